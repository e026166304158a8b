/*
 * Carries a balance, an unfixed amount, an expiry value and a near-expiry flag as an immutable
 * Wire protobuf message, and converts it to and from the wire format. The nested adapter's decode
 * fills a Builder tag by tag and builds the message. Its encode and encodedSize walk the same four
 * tags in order and append the preserved unknown bytes, so the two must stay in step. newBuilder
 * and Builder.build round-trip a message for copying with changes. The static ADAPTER handed to
 * the Message superclass is what serialisation of any instance uses.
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

public final class UserRoomSalesStatusGetResponseProto extends Message<UserRoomSalesStatusGetResponseProto, UserRoomSalesStatusGetResponseProto.Builder> {
  public static final ProtoAdapter<UserRoomSalesStatusGetResponseProto> ADAPTER = new ProtoAdapter_UserRoomSalesStatusGetResponseProto();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by construction or decoding, so fields absent on the wire
   * remain null; callers needing 0 or false must substitute it themselves.
   */
  public static final Long DEFAULT_BALANCE = 0L;

  public static final Long DEFAULT_UNFIXEDAMOUNT = 0L;

  public static final Long DEFAULT_EXPIRESAT = 0L;

  public static final Boolean DEFAULT_ISNEAREXPIRE = false;

  /**
   * Decoded with UINT64 into a signed Java long, so a wire value above Long.MAX_VALUE appears
   * negative; unfixedAmount behaves the same.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long balance;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long unfixedAmount;

  /**
   * Signed INT64, unlike the two amounts, so negative values are allowed, each one occupying ten
   * varint bytes.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long expiresAt;

  /**
   * A nullable Boolean, so a missing flag can be told apart from an explicit false.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isNearExpire;

  public UserRoomSalesStatusGetResponseProto(Long balance, Long unfixedAmount, Long expiresAt,
      Boolean isNearExpire) {
    this(balance, unfixedAmount, expiresAt, isNearExpire, ByteString.EMPTY);
  }

  public UserRoomSalesStatusGetResponseProto(Long balance, Long unfixedAmount, Long expiresAt,
      Boolean isNearExpire, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.balance = balance;
    this.unfixedAmount = unfixedAmount;
    this.expiresAt = expiresAt;
    this.isNearExpire = isNearExpire;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.balance = balance;
    builder.unfixedAmount = unfixedAmount;
    builder.expiresAt = expiresAt;
    builder.isNearExpire = isNearExpire;
    // Carrying unknown fields into the builder keeps them when a modified copy is built and
    // encoded again.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserRoomSalesStatusGetResponseProto)) return false;
    UserRoomSalesStatusGetResponseProto o = (UserRoomSalesStatusGetResponseProto) other;
    // Equality includes unknown fields, so messages that differ only in unrecognised bytes are
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(balance, o.balance)
        && Internal.equals(unfixedAmount, o.unfixedAmount)
        && Internal.equals(expiresAt, o.expiresAt)
        && Internal.equals(isNearExpire, o.isNearExpire);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 marks it as not computed; a genuine zero
    // hash is recomputed each time, with the same result since every field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (balance != null ? balance.hashCode() : 0);
      result = result * 37 + (unfixedAmount != null ? unfixedAmount.hashCode() : 0);
      result = result * 37 + (expiresAt != null ? expiresAt.hashCode() : 0);
      result = result * 37 + (isNearExpire != null ? isNearExpire.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Null fields are left out of the text, so a message with no fields set lists none.
    if (balance != null) builder.append(", balance=").append(balance);
    if (unfixedAmount != null) builder.append(", unfixedAmount=").append(unfixedAmount);
    if (expiresAt != null) builder.append(", expiresAt=").append(expiresAt);
    if (isNearExpire != null) builder.append(", isNearExpire=").append(isNearExpire);
    return ToStringUtil.replaceAndAppend(builder,  0, 2, "UserRoomSalesStatusGetResponseProto{", '}');
  }

  public static final class Builder extends Message.Builder<UserRoomSalesStatusGetResponseProto, Builder> {
    public Long balance;

    public Long unfixedAmount;

    public Long expiresAt;

    public Boolean isNearExpire;

    public Builder() {
    }

    public Builder balance(Long balance) {
      this.balance = balance;
      return this;
    }

    public Builder unfixedAmount(Long unfixedAmount) {
      this.unfixedAmount = unfixedAmount;
      return this;
    }

    public Builder expiresAt(Long expiresAt) {
      this.expiresAt = expiresAt;
      return this;
    }

    public Builder isNearExpire(Boolean isNearExpire) {
      this.isNearExpire = isNearExpire;
      return this;
    }

    @Override
    public UserRoomSalesStatusGetResponseProto build() {
      // Builds without validation, so every field may be null.
      return new UserRoomSalesStatusGetResponseProto(balance, unfixedAmount, expiresAt, isNearExpire, buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_UserRoomSalesStatusGetResponseProto extends ProtoAdapter<UserRoomSalesStatusGetResponseProto> {
    public ProtoAdapter_UserRoomSalesStatusGetResponseProto() {
      super(FieldEncoding.LENGTH_DELIMITED, UserRoomSalesStatusGetResponseProto.class, "type.googleapis.com/proto.UserRoomSalesStatusGetResponseProto");
    }

    @Override
    public UserRoomSalesStatusGetResponseProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1; a repeated tag overwrites, e.g. isNearExpire sent as true
      // then false ends as false.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.balance(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.unfixedAmount(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.expiresAt(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.isNearExpire(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Unknown tags are captured by the reader rather than discarded, and handed to the
            // builder after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      // endMessageAndGetUnknownFields needs the token from beginMessage to close this message and
      // return the unknown bytes gathered inside it.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public void encode(ProtoWriter writer, UserRoomSalesStatusGetResponseProto value) throws IOException {
      // Null fields are not written, and the unknown bytes follow the known tags.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.balance);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.unfixedAmount);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.expiresAt);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.isNearExpire);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(UserRoomSalesStatusGetResponseProto value) {
      // Must equal the byte count encode produces: isNearExpire true costs one tag byte plus one
      // value byte, 2 in total, and a null field adds 0.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.balance)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.unfixedAmount)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.expiresAt)
          + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.isNearExpire)
          + value.unknownFields().size();
    }

    @Override
    public UserRoomSalesStatusGetResponseProto redact(UserRoomSalesStatusGetResponseProto value) {
      // Only unknown fields are cleared; all four values remain in the redacted copy.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
