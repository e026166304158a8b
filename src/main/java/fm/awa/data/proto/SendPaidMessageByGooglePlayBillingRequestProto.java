/*
 * Pairs paid-message content with a Google Play Billing receipt in one protobuf request message
 * that the Wire runtime builds and parses. Both fields are nested messages, each encoded by its
 * own adapter as a length-delimited tag (1 and 2). The outer adapter sizes, writes and reads those
 * tags and keeps unrecognized bytes as unknown fields. Instances are immutable; to change one,
 * copy it into a Builder with newBuilder() and call build().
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

public final class SendPaidMessageByGooglePlayBillingRequestProto extends Message<SendPaidMessageByGooglePlayBillingRequestProto, SendPaidMessageByGooglePlayBillingRequestProto.Builder> {
  public static final ProtoAdapter<SendPaidMessageByGooglePlayBillingRequestProto> ADAPTER = new ProtoAdapter_SendPaidMessageByGooglePlayBillingRequestProto();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "fm.awa.data.proto.SendPaidMessageContentProto#ADAPTER"
  )
  public final SendPaidMessageContentProto content;

  @WireField(
      tag = 2,
      adapter = "fm.awa.data.proto.VerifyGooglePlayBillingReceiptProto#ADAPTER"
  )
  public final VerifyGooglePlayBillingReceiptProto purchase;

  public SendPaidMessageByGooglePlayBillingRequestProto(SendPaidMessageContentProto content, VerifyGooglePlayBillingReceiptProto purchase) {
    this(content, purchase, ByteString.EMPTY);
  }

  /**
   * The nested messages are stored by reference. Either may be null, which leaves its tag out of
   * the encoding.
   */
  public SendPaidMessageByGooglePlayBillingRequestProto(SendPaidMessageContentProto content, VerifyGooglePlayBillingReceiptProto purchase, ByteString unknownFields) {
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
    if (!(other instanceof SendPaidMessageByGooglePlayBillingRequestProto)) return false;
    SendPaidMessageByGooglePlayBillingRequestProto o = (SendPaidMessageByGooglePlayBillingRequestProto) other;
    // Unknown bytes are compared first, then each nested message is compared through its own
    // equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(content, o.content)
        && Internal.equals(purchase, o.purchase);
  }

  @Override
  public int hashCode() {
    // With unknown-field hash u and nested hashes c and p, the value is (u*37+c)*37+p, where a
    // null field contributes 0. A result of 0 is not kept as cached and is recomputed on each
    // call.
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
    // Nested messages are printed through their own toString. If both are null, only the class
    // name and braces remain, because replace clamps to the empty buffer.
    if (content != null) builder.append(", content=").append(content);
    if (purchase != null) builder.append(", purchase=").append(purchase);
    return builder.replace(0, 2, "SendPaidMessageByGooglePlayBillingRequestProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SendPaidMessageByGooglePlayBillingRequestProto, Builder> {
    public SendPaidMessageContentProto content;

    public VerifyGooglePlayBillingReceiptProto purchase;

    public Builder() {
    }

    public Builder content(SendPaidMessageContentProto content) {
      this.content = content;
      return this;
    }

    public Builder purchase(VerifyGooglePlayBillingReceiptProto purchase) {
      this.purchase = purchase;
      return this;
    }

    @Override
    public SendPaidMessageByGooglePlayBillingRequestProto build() {
      return new SendPaidMessageByGooglePlayBillingRequestProto(content, purchase, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_SendPaidMessageByGooglePlayBillingRequestProto extends ProtoAdapter<SendPaidMessageByGooglePlayBillingRequestProto> {
    public ProtoAdapter_SendPaidMessageByGooglePlayBillingRequestProto() {
      super(FieldEncoding.LENGTH_DELIMITED, SendPaidMessageByGooglePlayBillingRequestProto.class, "type.googleapis.com/proto.SendPaidMessageByGooglePlayBillingRequestProto");
    }

    @Override
    public int encodedSize(SendPaidMessageByGooglePlayBillingRequestProto value) {
      // encodedSizeWithTag covers each field's tag, length prefix and body. The total has to match
      // the bytes encode produces, since an enclosing message writes it as this message's length.
      return SendPaidMessageContentProto.ADAPTER.encodedSizeWithTag(1, value.content)
          + VerifyGooglePlayBillingReceiptProto.ADAPTER.encodedSizeWithTag(2, value.purchase)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SendPaidMessageByGooglePlayBillingRequestProto value) throws IOException {
      SendPaidMessageContentProto.ADAPTER.encodeWithTag(writer, 1, value.content);
      VerifyGooglePlayBillingReceiptProto.ADAPTER.encodeWithTag(writer, 2, value.purchase);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SendPaidMessageByGooglePlayBillingRequestProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each nested decode consumes only that field's length-delimited bytes. A repeated tag 1
          // or 2 replaces the earlier message instead of merging into it.
          case 1: builder.content(SendPaidMessageContentProto.ADAPTER.decode(reader)); break;
          case 2: builder.purchase(VerifyGooglePlayBillingReceiptProto.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognized tags are kept by the reader, not rejected.
            reader.readUnknownField(tag);
          }
        }
      }
      // The unknown bytes gathered since beginMessage are attached here, so a later encode writes
      // them back after tags 1 and 2.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SendPaidMessageByGooglePlayBillingRequestProto redact(SendPaidMessageByGooglePlayBillingRequestProto value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into each non-null nested message with that message's own adapter, so
      // whatever those types redact is removed from the copy as well. A null field is left null.
      if (builder.content != null) builder.content = SendPaidMessageContentProto.ADAPTER.redact(builder.content);
      if (builder.purchase != null) builder.purchase = VerifyGooglePlayBillingReceiptProto.ADAPTER.redact(builder.purchase);
      // Unknown fields are also cleared, so the redacted copy holds only the two known tags.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
