/*
 * Holds two optional strings, type under tag 1 and value under tag 2, and carries them between the
 * wire and Java through the nested adapter. Decoding fills a Builder tag by tag, and build() makes
 * the immutable message. newBuilder() goes the other way for edits, copying both strings and the
 * unknown bytes. No field is required, so build() accepts nulls and a null field is left out when
 * encoding.
 */
package fm.awa.data.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * How a subscription is paid: the kind of source and its value.
 */
public final class PaymentSourceProto extends Message<PaymentSourceProto, PaymentSourceProto.Builder> {
  public static final ProtoAdapter<PaymentSourceProto> ADAPTER = new ProtoAdapter_PaymentSourceProto();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String value;

  /**
   * Convenience form for callers with no extra bytes to carry; decode uses the three-argument form
   * through the builder.
   */
  public PaymentSourceProto(String type, String value) {
    this(type, value, ByteString.EMPTY);
  }

  public PaymentSourceProto(String type, String value, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.value = value;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.value = value;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PaymentSourceProto)) return false;
    PaymentSourceProto o = (PaymentSourceProto) other;
    // Unknown bytes count too, so two sources with the same type and value but different extra
    // fields are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(value, o.value);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Multiplying by 37 before each field makes the hash depend on field order; a null field
      // adds zero.
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (value != null ? value.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Strings pass through Internal.sanitize before being printed, and a null field is left out of
    // the text entirely.
    if (type != null) builder.append(", type=").append(Internal.sanitize(type));
    if (value != null) builder.append(", value=").append(Internal.sanitize(value));
    // The ', ' before the first field printed is replaced by the class name and brace; with both
    // fields null the result is PaymentSourceProto{}.
    return builder.replace(0, 2, "PaymentSourceProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PaymentSourceProto, Builder> {
    /**
     * Public fields let newBuilder() copy values directly; the setters below assign the same
     * fields and return the builder for chaining.
     */
    public String type;

    public String value;

    public Builder() {

    }

    public Builder type(String type) {
      this.type = type;
      return this;
    }

    public Builder value(String value) {
      this.value = value;
      return this;
    }

    @Override
    public PaymentSourceProto build() {
      return new PaymentSourceProto(type, value, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PaymentSourceProto extends ProtoAdapter<PaymentSourceProto> {
    ProtoAdapter_PaymentSourceProto() {
      super(FieldEncoding.LENGTH_DELIMITED, PaymentSourceProto.class, "type.googleapis.com/proto.PaymentSourceProto");
    }

    @Override
    public int encodedSize(PaymentSourceProto value) {
      // A null field adds nothing. Example: type "abc" with value null gives 1 key byte, 1 length
      // byte and 3 UTF-8 bytes, so 5 bytes plus the unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.type)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.value)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PaymentSourceProto value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value);
      // Unknown fields always follow the known ones, so a field that arrived between tags 1 and 2
      // moves to the end after a round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PaymentSourceProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessageAndGetUnknownFields after the
      // loop, which closes this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears twice, the second decode overwrites the builder, so the last
          // occurrence wins.
          case 1: builder.type(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.value(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public PaymentSourceProto redact(PaymentSourceProto value) {
      Builder builder = value.newBuilder();

      // Only the unknown bytes are dropped; type and value are kept as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
