/*
 * Wraps paid-message content together with an in-app purchase receipt as one protobuf request,
 * encoded and decoded by the Wire runtime. Both fields are nested messages on tags 1 and 2, and
 * each is written and read by its own type's adapter. The adapter in this class handles the outer
 * framing and keeps any bytes it does not recognize as unknown fields for re-encoding. Messages
 * are immutable, so edits go through newBuilder(), the Builder setters and build().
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

public final class SendPaidMessageByInAppPurchaseRequestProto extends Message<SendPaidMessageByInAppPurchaseRequestProto, SendPaidMessageByInAppPurchaseRequestProto.Builder> {
  public static final ProtoAdapter<SendPaidMessageByInAppPurchaseRequestProto> ADAPTER = new ProtoAdapter_SendPaidMessageByInAppPurchaseRequestProto();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "fm.awa.data.proto.SendPaidMessageContentProto#ADAPTER"
  )
  public final SendPaidMessageContentProto content;

  @WireField(
      tag = 2,
      adapter = "fm.awa.data.proto.VerifyInAppPurchaseReceiptProto#ADAPTER"
  )
  public final VerifyInAppPurchaseReceiptProto purchase;

  public SendPaidMessageByInAppPurchaseRequestProto(SendPaidMessageContentProto content,
      VerifyInAppPurchaseReceiptProto purchase) {
    this(content, purchase, ByteString.EMPTY);
  }

  public SendPaidMessageByInAppPurchaseRequestProto(SendPaidMessageContentProto content,
      VerifyInAppPurchaseReceiptProto purchase, ByteString unknownFields) {
    // The content and purchase references are kept as passed. A null one is treated as absent when
    // the message is sized, encoded or printed.
    super(ADAPTER, unknownFields);
    this.content = content;
    this.purchase = purchase;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.content = content;
    builder.purchase = purchase;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SendPaidMessageByInAppPurchaseRequestProto)) return false;
    SendPaidMessageByInAppPurchaseRequestProto o = (SendPaidMessageByInAppPurchaseRequestProto) other;
    // Messages with the same content and purchase still differ if their unknown bytes differ,
    // because those bytes are checked first.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(content, o.content)
        && Internal.equals(purchase, o.purchase);
  }

  @Override
  public int hashCode() {
    // A zero cached value triggers recomputation. For unknown-field hash u, content hash c and
    // purchase hash p, the result is (u*37+c)*37+p, with 0 in place of a null field's hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (content != null ? content.hashCode() : 0);
      result = result * 37 + (purchase != null ? purchase.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (content != null) builder.append(", content=").append(content);
    if (purchase != null) builder.append(", purchase=").append(purchase);
    // Each present field adds a ", " prefix, and the first one is overwritten with the class name.
    // The nested messages supply their own text.
    return builder.replace(0, 2, "SendPaidMessageByInAppPurchaseRequestProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SendPaidMessageByInAppPurchaseRequestProto, Builder> {
    public SendPaidMessageContentProto content;

    public VerifyInAppPurchaseReceiptProto purchase;

    public Builder() {
    }

    public Builder content(SendPaidMessageContentProto content) {
      this.content = content;
      return this;
    }

    public Builder purchase(VerifyInAppPurchaseReceiptProto purchase) {
      this.purchase = purchase;
      return this;
    }

    @Override
    public SendPaidMessageByInAppPurchaseRequestProto build() {
      return new SendPaidMessageByInAppPurchaseRequestProto(content, purchase, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_SendPaidMessageByInAppPurchaseRequestProto extends ProtoAdapter<SendPaidMessageByInAppPurchaseRequestProto> {
    public ProtoAdapter_SendPaidMessageByInAppPurchaseRequestProto() {
      super(FieldEncoding.LENGTH_DELIMITED, SendPaidMessageByInAppPurchaseRequestProto.class, "type.googleapis.com/proto.SendPaidMessageByInAppPurchaseRequestProto");
    }

    @Override
    public int encodedSize(SendPaidMessageByInAppPurchaseRequestProto value) {
      // The sum must cover exactly the tags written by encode below, plus the unknown bytes, so
      // that a length prefix computed from it matches the output.
      return SendPaidMessageContentProto.ADAPTER.encodedSizeWithTag(1, value.content)
          + VerifyInAppPurchaseReceiptProto.ADAPTER.encodedSizeWithTag(2, value.purchase)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SendPaidMessageByInAppPurchaseRequestProto value) throws IOException {
      // Field order on the wire is content, purchase, then the preserved unknown bytes.
      SendPaidMessageContentProto.ADAPTER.encodeWithTag(writer, 1, value.content);
      VerifyInAppPurchaseReceiptProto.ADAPTER.encodeWithTag(writer, 2, value.purchase);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SendPaidMessageByInAppPurchaseRequestProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop stops when nextTag returns -1 at the end marked by the token from beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.content(SendPaidMessageContentProto.ADAPTER.decode(reader)); break;
          // Each nested adapter reads one length-delimited field. If a tag repeats, the setter
          // overwrites the earlier value, so the last message wins.
          case 2: builder.purchase(VerifyInAppPurchaseReceiptProto.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The unknown bytes collected during the loop are attached to the builder, so encoding the
      // result writes them out again.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SendPaidMessageByInAppPurchaseRequestProto redact(SendPaidMessageByInAppPurchaseRequestProto value) {
      Builder builder = value.newBuilder();
      // Each non-null nested message is replaced by its adapter's redacted copy, so any redaction
      // those types define also applies inside this request.
      if (builder.content != null) builder.content = SendPaidMessageContentProto.ADAPTER.redact(builder.content);
      if (builder.purchase != null) builder.purchase = VerifyInAppPurchaseReceiptProto.ADAPTER.redact(builder.purchase);
      // Unknown bytes are dropped from the redacted copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
