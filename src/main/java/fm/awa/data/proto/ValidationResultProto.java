/*
 * Carries a verification flag and a localized message string as an immutable message, and converts
 * it to and from protobuf wire bytes. The nested adapter writes tag 1 as a bool and tag 2 as a
 * string, then any unknown bytes. decode reads them back into a Builder, keeping unrecognized tags
 * so that re-encoding preserves them.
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

import java.io.IOException;


public final class ValidationResultProto extends Message<ValidationResultProto, ValidationResultProto.Builder> {
  public static final ProtoAdapter<ValidationResultProto> ADAPTER = new ProtoAdapter_ValidationResultProto();

  private static final long serialVersionUID = 0L;

  /**
   * Neither decode nor build substitutes these defaults, so an absent isVerified stays null rather
   * than false.
   */
  public static final Boolean DEFAULT_ISVERIFIED = false;

  public static final String DEFAULT_LOCALIZEDMESSAGE = "";

  /**
   * BOOL is a one-byte varint, so a non-null flag always costs 2 bytes with its tag.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isVerified;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String localizedMessage;

  public ValidationResultProto(Boolean isVerified, String localizedMessage) {
    // Uses empty unknown fields, so only non-null declared values are encoded.
    this(isVerified, localizedMessage, ByteString.EMPTY);
  }

  public ValidationResultProto(Boolean isVerified, String localizedMessage, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.isVerified = isVerified;
    this.localizedMessage = localizedMessage;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.isVerified = isVerified;
    builder.localizedMessage = localizedMessage;
    // Unknown bytes carry over so an edited copy still re-encodes tags this class ignores.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ValidationResultProto)) return false;
    ValidationResultProto o = (ValidationResultProto) other;
    // A null flag and a false flag are not equal here, because Internal.equals compares the boxed
    // values.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(isVerified, o.isVerified)
        && Internal.equals(localizedMessage, o.localizedMessage);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The cached 0 means uncomputed, so a genuine 0 is recomputed each call without harm.
      result = unknownFields().hashCode();
      result = result * 37 + (isVerified != null ? isVerified.hashCode() : 0);
      result = result * 37 + (localizedMessage != null ? localizedMessage.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (isVerified != null) builder.append(", isVerified=").append(isVerified);
    // Only the string is passed through Internal.sanitize; the flag is printed as "true" or
    // "false".
    if (localizedMessage != null) builder.append(", localizedMessage=").append(Internal.sanitize(localizedMessage));
    // The first ", " is replaced by the class name. For example, isVerified=true alone gives
    // "ValidationResultProto{isVerified=true}", and with both fields null the result is
    // "ValidationResultProto{}".
    return builder.replace(0, 2, "ValidationResultProto{").append('}').toString();
  }

  public static final class ProtoAdapter_ValidationResultProto extends ProtoAdapter<ValidationResultProto> {
    public ProtoAdapter_ValidationResultProto() {
      super(FieldEncoding.LENGTH_DELIMITED, ValidationResultProto.class, "type.googleapis.com/proto.ValidationResultProto");
    }

    @Override
    public int encodedSize(ValidationResultProto value) {
      // For example, isVerified=true with localizedMessage "ok" costs (1+1) + (1+1+2) = 6 bytes,
      // plus any unknown bytes.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.isVerified)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.localizedMessage)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ValidationResultProto value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.isVerified);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.localizedMessage);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ValidationResultProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags may arrive in any order. A repeated tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.isVerified(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.localizedMessage(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are skipped here and returned by endMessageAndGetUnknownFields
            // below.
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ValidationResultProto redact(ValidationResultProto value) {
      // Both declared fields are kept as they are, including the message text; only unknownFields
      // is cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ValidationResultProto, Builder> {
    public Boolean isVerified;

    public String localizedMessage;

    public Builder() {
    }

    public Builder isVerified(Boolean isVerified) {
      this.isVerified = isVerified;
      return this;
    }

    public Builder localizedMessage(String localizedMessage) {
      this.localizedMessage = localizedMessage;
      return this;
    }

    @Override
    public ValidationResultProto build() {
      // Nothing is validated, so either field may be null in the built message.
      return new ValidationResultProto(isVerified, localizedMessage, super.buildUnknownFields());
    }
  }
}
