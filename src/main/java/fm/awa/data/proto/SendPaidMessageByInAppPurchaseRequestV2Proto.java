/*
 * Holds a request that pairs message content (tag 1) with in-app purchase data (tag 2), and
 * converts it to and from protobuf bytes with Wire. Instances are immutable. To change one, call
 * newBuilder, which copies both fields and the unknown fields into a Builder, then call build to
 * get a new instance. The adapter's decode fills a Builder tag by tag and keeps any other tag as
 * raw bytes, which encode writes back after the known fields, so a round trip keeps data it does
 * not understand. Either field may be null, and null fields are left out of the encoding.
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

public final class SendPaidMessageByInAppPurchaseRequestV2Proto extends Message<SendPaidMessageByInAppPurchaseRequestV2Proto, SendPaidMessageByInAppPurchaseRequestV2Proto.Builder> {
  /**
   * This is the single adapter for the type. It is created at class initialisation, before any
   * constructor runs, because every constructor passes it to Message through super.
   */
  public static final ProtoAdapter<SendPaidMessageByInAppPurchaseRequestV2Proto> ADAPTER = new ProtoAdapter_SendPaidMessageByInAppPurchaseRequestV2Proto();

  private static final long serialVersionUID = 0L;

  /**
   * Tag numbers, not field names, identify fields on the wire, so changing 1 or 2 breaks reading
   * of data that is already encoded.
   */
  @WireField(
      tag = 1,
      adapter = "fm.awa.data.proto.SendPaidMessageContentProto#ADAPTER"
  )
  public final SendPaidMessageContentProto content;

  /**
   * In-App Purchase 決済情報
   */
  @WireField(
      tag = 2,
      adapter = "fm.awa.data.proto.VerifyInAppPurchaseTransactionProto#ADAPTER"
  )
  public final VerifyInAppPurchaseTransactionProto purchase;

  public SendPaidMessageByInAppPurchaseRequestV2Proto(SendPaidMessageContentProto content, VerifyInAppPurchaseTransactionProto purchase) {
    this(content, purchase, ByteString.EMPTY);
  }

  /**
   * unknownFields carries the raw bytes of tags this class does not know, so they survive
   * re-encoding; the two-argument constructor passes an empty ByteString.
   */
  public SendPaidMessageByInAppPurchaseRequestV2Proto(SendPaidMessageContentProto content, VerifyInAppPurchaseTransactionProto purchase, ByteString unknownFields) {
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
    if (!(other instanceof SendPaidMessageByInAppPurchaseRequestV2Proto)) return false;
    SendPaidMessageByInAppPurchaseRequestV2Proto o = (SendPaidMessageByInAppPurchaseRequestV2Proto) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(content, o.content)
        && Internal.equals(purchase, o.purchase);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the hashCode field inherited from Message, where 0 means not yet
    // computed. With both fields null the result is unknownFields().hashCode() * 37 * 37. A hash
    // that really is 0 is recomputed on every call.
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
    // Each present field adds a leading ", ", and replace swaps the first two characters for the
    // class name and brace, so content alone gives
    // SendPaidMessageByInAppPurchaseRequestV2Proto{content=...}. With both fields null, replace on
    // the empty builder clamps its end index and the result is the name followed by {}.
    return builder.replace(0, 2, "SendPaidMessageByInAppPurchaseRequestV2Proto{").append('}').toString();
  }

  /**
   * Mutable counterpart with public fields. Its setters return the builder for chaining, and build
   * passes the current values plus any collected unknown fields to a new immutable message.
   */
  public static final class Builder extends com.squareup.wire.Message.Builder<SendPaidMessageByInAppPurchaseRequestV2Proto, Builder> {
    public SendPaidMessageContentProto content;

    public VerifyInAppPurchaseTransactionProto purchase;

    public Builder() {
    }

    public Builder content(SendPaidMessageContentProto content) {
      this.content = content;
      return this;
    }

    public Builder purchase(VerifyInAppPurchaseTransactionProto purchase) {
      this.purchase = purchase;
      return this;
    }

    @Override
    public SendPaidMessageByInAppPurchaseRequestV2Proto build() {
      return new SendPaidMessageByInAppPurchaseRequestV2Proto(content, purchase, buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_SendPaidMessageByInAppPurchaseRequestV2Proto extends ProtoAdapter<SendPaidMessageByInAppPurchaseRequestV2Proto> {
    public ProtoAdapter_SendPaidMessageByInAppPurchaseRequestV2Proto() {
      // LENGTH_DELIMITED is how this message is framed when nested inside another one; the string
      // is the type URL used when it is packed into google.protobuf.Any.
      super(FieldEncoding.LENGTH_DELIMITED, SendPaidMessageByInAppPurchaseRequestV2Proto.class, "type.googleapis.com/proto.SendPaidMessageByInAppPurchaseRequestV2Proto");
    }

    @Override
    public int encodedSize(SendPaidMessageByInAppPurchaseRequestV2Proto value) {
      // encodedSizeWithTag returns 0 for a null field, so only present fields count. Each nested
      // field costs a key byte, a varint length and the nested message's own size.
      return SendPaidMessageContentProto.ADAPTER.encodedSizeWithTag(1, value.content)
          + VerifyInAppPurchaseTransactionProto.ADAPTER.encodedSizeWithTag(2, value.purchase)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SendPaidMessageByInAppPurchaseRequestV2Proto value) throws IOException {
      // Known fields are written in tag order, then the unknown bytes verbatim; encodeWithTag
      // writes nothing for a null value.
      SendPaidMessageContentProto.ADAPTER.encodeWithTag(writer, 1, value.content);
      VerifyInAppPurchaseTransactionProto.ADAPTER.encodeWithTag(writer, 2, value.purchase);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SendPaidMessageByInAppPurchaseRequestV2Proto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage is needed by endMessageAndGetUnknownFields to close this same
      // nesting level; nextTag returns -1 once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears twice, the setter overwrites the first value, so the last occurrence
          // wins.
          case 1: builder.content(SendPaidMessageContentProto.ADAPTER.decode(reader)); break;
          case 2: builder.purchase(VerifyInAppPurchaseTransactionProto.ADAPTER.decode(reader)); break;
          // Other tags are read and buffered rather than dropped, so encode can write them out
          // again.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SendPaidMessageByInAppPurchaseRequestV2Proto redact(SendPaidMessageByInAppPurchaseRequestV2Proto value) {
      // Redaction recurses into each present nested message so its redacted fields are stripped,
      // then drops the unknown fields, whose contents cannot be inspected.
      Builder builder = value.newBuilder();
      if (builder.content != null) builder.content = SendPaidMessageContentProto.ADAPTER.redact(builder.content);
      if (builder.purchase != null) builder.purchase = VerifyInAppPurchaseTransactionProto.ADAPTER.redact(builder.purchase);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
