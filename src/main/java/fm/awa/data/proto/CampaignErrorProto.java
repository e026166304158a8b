/*
 * Groups two CampaignErrorLangProto values, ja and en, into one immutable Wire message with a
 * Builder and a nested adapter. Each nested value is written as a length-delimited submessage
 * under tag 1 or 2 by handing it to CampaignErrorLangProto.ADAPTER, so sizing, encoding and
 * decoding of the inner strings happen there. Bytes for tags not read here are kept and written
 * back after the two fields. Redaction walks into both nested messages before dropping this
 * message's own unknown fields.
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


public final class CampaignErrorProto extends Message<CampaignErrorProto, CampaignErrorProto.Builder> {
  public static final ProtoAdapter<CampaignErrorProto> ADAPTER = new ProtoAdapter_CampaignErrorProto();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "fm.awa.data.proto.CampaignErrorLangProto#ADAPTER"
  )
  public final CampaignErrorLangProto ja;

  @WireField(
      tag = 2,
      adapter = "fm.awa.data.proto.CampaignErrorLangProto#ADAPTER"
  )
  public final CampaignErrorLangProto en;

  public CampaignErrorProto(CampaignErrorLangProto ja, CampaignErrorLangProto en) {
    this(ja, en, ByteString.EMPTY);
  }

  /**
   * Either nested message may be null to leave that language unset; unknownFields holds the bytes
   * of other tags.
   */
  public CampaignErrorProto(CampaignErrorLangProto ja, CampaignErrorLangProto en,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ja = ja;
    this.en = en;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The nested messages are assigned by reference, not copied; setting ja or en on the builder
    // replaces the reference rather than changing the nested message.
    builder.ja = ja;
    builder.en = en;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CampaignErrorProto)) return false;
    CampaignErrorProto o = (CampaignErrorProto) other;
    // Nested values are compared with their own equals, so two errors match only when both
    // language blocks and all unknown bytes match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ja, o.ja)
        && Internal.equals(en, o.en);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each nested hash comes from CampaignErrorLangProto.hashCode, which caches its own value; a
      // null language contributes 0, so with only ja set (hash j) the result is (u*37 + j)*37.
      result = result * 37 + (ja != null ? ja.hashCode() : 0);
      result = result * 37 + (en != null ? en.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nested messages print through their own toString, giving output such as
    // CampaignErrorProto{en=CampaignErrorLangProto{deepLink=x}}.
    if (ja != null) builder.append(", ja=").append(ja);
    if (en != null) builder.append(", en=").append(en);
    return builder.replace(0, 2, "CampaignErrorProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CampaignErrorProto, Builder> {
    public CampaignErrorLangProto ja;

    public CampaignErrorLangProto en;

    public Builder() {
    }

    public Builder ja(CampaignErrorLangProto ja) {
      this.ja = ja;
      return this;
    }

    public Builder en(CampaignErrorLangProto en) {
      this.en = en;
      return this;
    }

    @Override
    public CampaignErrorProto build() {
      return new CampaignErrorProto(ja, en, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_CampaignErrorProto extends ProtoAdapter<CampaignErrorProto> {
    public ProtoAdapter_CampaignErrorProto() {
      super(FieldEncoding.LENGTH_DELIMITED, CampaignErrorProto.class, "type.googleapis.com/proto.CampaignErrorProto");
    }

    @Override
    public int encodedSize(CampaignErrorProto value) {
      // Leaves the size of each submessage, including its tag and length prefix, to the nested
      // adapter; the total must match what encode writes.
      return CampaignErrorLangProto.ADAPTER.encodedSizeWithTag(1, value.ja)
          + CampaignErrorLangProto.ADAPTER.encodedSizeWithTag(2, value.en)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CampaignErrorProto value) throws IOException {
      CampaignErrorLangProto.ADAPTER.encodeWithTag(writer, 1, value.ja);
      CampaignErrorLangProto.ADAPTER.encodeWithTag(writer, 2, value.en);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CampaignErrorProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each nested decode reads one length-delimited submessage; if tag 1 appears twice, the
          // later ja replaces the earlier one.
          case 1: builder.ja(CampaignErrorLangProto.ADAPTER.decode(reader)); break;
          case 2: builder.en(CampaignErrorLangProto.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CampaignErrorProto redact(CampaignErrorProto value) {
      Builder builder = value.newBuilder();
      // Nested messages are redacted through their own adapter, which strips their unknown fields
      // too; the null checks skip a language that is not set.
      if (builder.ja != null) builder.ja = CampaignErrorLangProto.ADAPTER.redact(builder.ja);
      if (builder.en != null) builder.en = CampaignErrorLangProto.ADAPTER.redact(builder.en);
      // Clearing follows the nested step, so the rebuilt message carries no unknown bytes at
      // either level.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
