/*
 * Models a message whose every field is carried as raw unknown bytes. The adapter's decode skips
 * each tag into the reader's unknown-field buffer, and the built message stores those bytes.
 * Encode writes them back unchanged, so a decode-then-encode round trip reproduces the fields it
 * read. Equality and the cached hash look only at those bytes, and redact drops them, leaving an
 * empty message.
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
 * An item on sale for paid messages; no field of it is read here, and what the server sends is kept as unknown fields.
 */
public final class PaidMessagePurchaseItemProto extends Message<PaidMessagePurchaseItemProto, PaidMessagePurchaseItemProto.Builder> {
  /**
   * Created once when the class loads; every constructor hands it to Message, so encoding any
   * instance goes through it.
   */
  public static final ProtoAdapter<PaidMessagePurchaseItemProto> ADAPTER = new ProtoAdapter_PaidMessagePurchaseItemProto();

  private static final long serialVersionUID = 0L;


  public PaidMessagePurchaseItemProto() {
    this(ByteString.EMPTY);
  }

  public PaidMessagePurchaseItemProto(ByteString unknownFields) {
    super(ADAPTER, unknownFields);

  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();

    // Unknown bytes are the whole content, so copying them is all a builder needs to rebuild an
    // equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PaidMessagePurchaseItemProto)) return false;
    PaidMessagePurchaseItemProto o = (PaidMessagePurchaseItemProto) other;
    // The comparison is byte for byte, so the same fields written in a different order compare
    // unequal.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero marks the cached hash as not yet computed, so a hash that really is zero is recomputed
    // on every call.
    if (result == 0) {
      result = unknownFields().hashCode();

      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();

    // No field is ever appended, so the builder is empty here; replace clamps its end to the
    // length and just yields the name followed by braces.
    return builder.replace(0, 2, "PaidMessagePurchaseItemProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PaidMessagePurchaseItemProto, Builder> {


    public Builder() {

    }



    @Override
    public PaidMessagePurchaseItemProto build() {
      return new PaidMessagePurchaseItemProto(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PaidMessagePurchaseItemProto extends ProtoAdapter<PaidMessagePurchaseItemProto> {
    ProtoAdapter_PaidMessagePurchaseItemProto() {
      super(FieldEncoding.LENGTH_DELIMITED, PaidMessagePurchaseItemProto.class, "type.googleapis.com/proto.PaidMessagePurchaseItemProto");
    }

    @Override
    public int encodedSize(PaidMessagePurchaseItemProto value) {
      // Size is only the unknown bytes, since the message declares no fields; an empty message
      // encodes to zero bytes.
      return 0
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PaidMessagePurchaseItemProto value) throws IOException {

      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PaidMessagePurchaseItemProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {

          default: {
            // Every tag, whatever its number, lands here and is kept by the reader until
            // endMessageAndGetUnknownFields hands it back below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public PaidMessagePurchaseItemProto redact(PaidMessagePurchaseItemProto value) {
      Builder builder = value.newBuilder();

      // Clearing the unknown bytes removes everything this message holds, so redacting any item
      // yields an empty one.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
