/*
 * Holds the five 64-bit figures of a payout report as an immutable Wire protobuf message and
 * converts it to and from the wire format. Instances come from the constructors, from
 * Builder.build, or from the nested adapter's decode, which fills a Builder tag by tag. newBuilder
 * copies a message back into a Builder so a changed copy can be built. The static ADAPTER is
 * passed to the Message superclass, so serialising any instance goes through its encode and
 * encodedSize, which must agree byte for byte. Fields absent on the wire stay null, and
 * unrecognised tags are kept as unknown fields and written back out.
 */
package fm.awa.data.proto;

import okio.ByteString;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import util.ToStringUtil;

import java.io.IOException;

public final class UserRoomSalesPayoutReportProto extends Message<UserRoomSalesPayoutReportProto, UserRoomSalesPayoutReportProto.Builder> {
  public static final ProtoAdapter<UserRoomSalesPayoutReportProto> ADAPTER = new ProtoAdapter_UserRoomSalesPayoutReportProto();

  private static final long serialVersionUID = 0L;

  /**
   * The defaults are only exposed as constants; neither the constructors nor decode substitute
   * them, so a field missing on the wire stays null rather than becoming 0.
   */
  public static final Long DEFAULT_YEAR = 0L;

  public static final Long DEFAULT_TOTALPAYOUTAMOUNT = 0L;

  public static final Long DEFAULT_TOTALINCOME = 0L;

  public static final Long DEFAULT_TOTALCONSUMPTIONTAX = 0L;

  public static final Long DEFAULT_TOTALWITHHOLDINGTAX = 0L;

  /**
   * Encoded as signed INT64, unlike the four totals, so a negative year is accepted but takes ten
   * bytes as a varint.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long year;

  /**
   * UINT64 maps onto a signed Java long, so a wire value above Long.MAX_VALUE reads back as a
   * negative Long; the same holds for the other three totals.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long totalPayoutAmount;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long totalIncome;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long totalConsumptionTax;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long totalWithholdingTax;

  /**
   * Starts with no unknown fields; the six-argument form is the one that keeps bytes carried over
   * from decoding.
   */
  public UserRoomSalesPayoutReportProto(Long year, Long totalPayoutAmount, Long totalIncome,
      Long totalConsumptionTax, Long totalWithholdingTax) {
    this(year, totalPayoutAmount, totalIncome, totalConsumptionTax, totalWithholdingTax, ByteString.EMPTY);
  }

  public UserRoomSalesPayoutReportProto(Long year, Long totalPayoutAmount, Long totalIncome,
      Long totalConsumptionTax, Long totalWithholdingTax, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.year = year;
    this.totalPayoutAmount = totalPayoutAmount;
    this.totalIncome = totalIncome;
    this.totalConsumptionTax = totalConsumptionTax;
    this.totalWithholdingTax = totalWithholdingTax;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.year = year;
    builder.totalPayoutAmount = totalPayoutAmount;
    builder.totalIncome = totalIncome;
    builder.totalConsumptionTax = totalConsumptionTax;
    builder.totalWithholdingTax = totalWithholdingTax;
    // Copying the unknown fields means a message rebuilt from this builder still re-encodes tags
    // this class does not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserRoomSalesPayoutReportProto)) return false;
    UserRoomSalesPayoutReportProto o = (UserRoomSalesPayoutReportProto) other;
    // Unknown fields take part in equality, so two reports with identical totals but different
    // unrecognised bytes compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(year, o.year)
        && Internal.equals(totalPayoutAmount, o.totalPayoutAmount)
        && Internal.equals(totalIncome, o.totalIncome)
        && Internal.equals(totalConsumptionTax, o.totalConsumptionTax)
        && Internal.equals(totalWithholdingTax, o.totalWithholdingTax);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed; a message
    // whose hash really is 0 is recomputed on each call, giving the same value because every field
    // is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (year != null ? year.hashCode() : 0);
      result = result * 37 + (totalPayoutAmount != null ? totalPayoutAmount.hashCode() : 0);
      result = result * 37 + (totalIncome != null ? totalIncome.hashCode() : 0);
      result = result * 37 + (totalConsumptionTax != null ? totalConsumptionTax.hashCode() : 0);
      result = result * 37 + (totalWithholdingTax != null ? totalWithholdingTax.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only non-null fields are listed, and each entry is prefixed with a comma and space; the call
    // below receives the offsets 0 and 2 together with the class-name prefix and closing brace.
    if (year != null) builder.append(", year=").append(year);
    if (totalPayoutAmount != null) builder.append(", totalPayoutAmount=").append(totalPayoutAmount);
    if (totalIncome != null) builder.append(", totalIncome=").append(totalIncome);
    if (totalConsumptionTax != null) builder.append(", totalConsumptionTax=").append(totalConsumptionTax);
    if (totalWithholdingTax != null) builder.append(", totalWithholdingTax=").append(totalWithholdingTax);
    return ToStringUtil.replaceAndAppend(builder,  0, 2, "UserRoomSalesPayoutReportProto{", '}');
  }

  public static final class Builder extends Message.Builder<UserRoomSalesPayoutReportProto, Builder> {
    public Long year;

    public Long totalPayoutAmount;

    public Long totalIncome;

    public Long totalConsumptionTax;

    public Long totalWithholdingTax;

    public Builder() {
    }

    /**
     * Each setter returns the builder for chaining and accepts null, which leaves that field
     * unwritten when encoded.
     */
    public Builder year(Long year) {
      this.year = year;
      return this;
    }

    public Builder totalPayoutAmount(Long totalPayoutAmount) {
      this.totalPayoutAmount = totalPayoutAmount;
      return this;
    }

    public Builder totalIncome(Long totalIncome) {
      this.totalIncome = totalIncome;
      return this;
    }

    public Builder totalConsumptionTax(Long totalConsumptionTax) {
      this.totalConsumptionTax = totalConsumptionTax;
      return this;
    }

    public Builder totalWithholdingTax(Long totalWithholdingTax) {
      this.totalWithholdingTax = totalWithholdingTax;
      return this;
    }

    @Override
    public UserRoomSalesPayoutReportProto build() {
      // No validation is done here, so any combination of null fields builds.
      return new UserRoomSalesPayoutReportProto(year, totalPayoutAmount, totalIncome, totalConsumptionTax, totalWithholdingTax, buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_UserRoomSalesPayoutReportProto extends ProtoAdapter<UserRoomSalesPayoutReportProto> {
    public ProtoAdapter_UserRoomSalesPayoutReportProto() {
      super(FieldEncoding.LENGTH_DELIMITED, UserRoomSalesPayoutReportProto.class, "type.googleapis.com/proto.UserRoomSalesPayoutReportProto");
    }

    @Override
    public UserRoomSalesPayoutReportProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessageAndGetUnknownFields so the
      // reader can close this message and return the bytes gathered for unhandled tags.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message. A repeated tag overwrites through its
      // setter, e.g. tag 2 read as 10 then 20 leaves totalPayoutAmount at 20.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.year(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.totalPayoutAmount(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.totalIncome(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.totalConsumptionTax(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: builder.totalWithholdingTax(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Unrecognised tags are not dropped; the reader keeps their bytes so they reach the
            // built message.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public void encode(ProtoWriter writer, UserRoomSalesPayoutReportProto value) throws IOException {
      // Null fields write nothing; fields go out in tag order, followed by the preserved unknown
      // bytes.
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.year);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.totalPayoutAmount);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.totalIncome);
      ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.totalConsumptionTax);
      ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.totalWithholdingTax);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(UserRoomSalesPayoutReportProto value) {
      // Must sum exactly what encode writes: year 100 costs one tag byte plus one varint byte, 2
      // in total, while year -1 costs 1 plus 10, 11; a null field adds 0.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.year)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.totalPayoutAmount)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.totalIncome)
          + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.totalConsumptionTax)
          + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.totalWithholdingTax)
          + value.unknownFields().size();
    }

    @Override
    public UserRoomSalesPayoutReportProto redact(UserRoomSalesPayoutReportProto value) {
      // Redaction only clears unknown fields; no field is marked as redacted, so all five values
      // survive in the copy.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
