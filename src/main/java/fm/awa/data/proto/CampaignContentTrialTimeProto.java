/*
 * Holds one optional 64-bit field, second, as an immutable Wire message and converts it to and
 * from protobuf bytes. Instances come from the constructors, from Builder.build, or from
 * ADAPTER.decode, which fills a Builder tag by tag. newBuilder goes the other way so that a copy
 * can be edited. The nested adapter writes second under tag 1 as INT64 and then appends any
 * unknown-field bytes, so fields this class does not read survive a decode followed by an encode.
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


public final class CampaignContentTrialTimeProto extends Message<CampaignContentTrialTimeProto, CampaignContentTrialTimeProto.Builder> {
  /**
   * Single adapter handed to every instance through the superclass constructor; encoding, decoding
   * and redaction of this message all go through it.
   */
  public static final ProtoAdapter<CampaignContentTrialTimeProto> ADAPTER = new ProtoAdapter_CampaignContentTrialTimeProto();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_SECOND = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long second;

  public CampaignContentTrialTimeProto(Long second) {
    this(second, ByteString.EMPTY);
  }

  /**
   * unknownFields carries the bytes of tags this class does not read; the one-argument form passes
   * an empty ByteString.
   */
  public CampaignContentTrialTimeProto(Long second, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.second = second;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.second = second;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CampaignContentTrialTimeProto)) return false;
    CampaignContentTrialTimeProto o = (CampaignContentTrialTimeProto) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(second, o.second);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed; with second
    // = 5 the result is the unknown-fields hash times 37 plus 5. A result that really is 0 is
    // recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (second != null ? second.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (second != null) builder.append(", second=").append(second);
    // Each set field is appended with a leading ", " and the first two characters are then
    // replaced by the class prefix, so second = 5 prints CampaignContentTrialTimeProto{second=5},
    // and with second null the empty builder yields CampaignContentTrialTimeProto{}.
    return builder.replace(0, 2, "CampaignContentTrialTimeProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CampaignContentTrialTimeProto, Builder> {
    public Long second;

    public Builder() {
    }

    public Builder second(Long second) {
      this.second = second;
      return this;
    }

    @Override
    public CampaignContentTrialTimeProto build() {
      return new CampaignContentTrialTimeProto(second, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_CampaignContentTrialTimeProto extends ProtoAdapter<CampaignContentTrialTimeProto> {
    public ProtoAdapter_CampaignContentTrialTimeProto() {
      super(FieldEncoding.LENGTH_DELIMITED, CampaignContentTrialTimeProto.class, "type.googleapis.com/proto.CampaignContentTrialTimeProto");
    }

    @Override
    public int encodedSize(CampaignContentTrialTimeProto value) {
      // Must agree byte for byte with encode: the tagged INT64 size of second plus the raw length
      // of the unknown fields, which encode writes unchanged.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.second)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CampaignContentTrialTimeProto value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.second);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CampaignContentTrialTimeProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; tag 1 is read as INT64, and any other tag
      // is read and held by the reader so that endMessageAndGetUnknownFields can return it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.second(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CampaignContentTrialTimeProto redact(CampaignContentTrialTimeProto value) {
      // Copies the message but drops its unknown fields; there is no nested message to redact
      // here.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
