/*
 * Holds two optional strings, author and deepLink, as an immutable Wire message with a Builder for
 * editing and a nested adapter that maps them to protobuf tags 1 and 2. Decoding fills a Builder
 * as tags arrive, so a repeated tag leaves the last value read, and unrecognised tags are kept as
 * unknown-field bytes. Encoding writes author, then deepLink, then those kept bytes, so data this
 * class does not model survives a round trip. CampaignErrorProto embeds two of these under its
 * fields ja and en.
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


public final class CampaignErrorLangProto extends Message<CampaignErrorLangProto, CampaignErrorLangProto.Builder> {
  public static final ProtoAdapter<CampaignErrorLangProto> ADAPTER = new ProtoAdapter_CampaignErrorLangProto();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_AUTHOR = "";

  public static final String DEFAULT_DEEPLINK = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String author;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String deepLink;

  public CampaignErrorLangProto(String author, String deepLink) {
    this(author, deepLink, ByteString.EMPTY);
  }

  /**
   * Both constructors go through the superclass with ADAPTER, so every instance encodes through
   * the same adapter; null marks a field as unset, and toString skips it.
   */
  public CampaignErrorLangProto(String author, String deepLink, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.author = author;
    this.deepLink = deepLink;
  }

  @Override
  public Builder newBuilder() {
    // Copies both fields and the unknown bytes, so build on an unchanged builder returns a message
    // equal to this one.
    Builder builder = new Builder();
    builder.author = author;
    builder.deepLink = deepLink;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CampaignErrorLangProto)) return false;
    CampaignErrorLangProto o = (CampaignErrorLangProto) other;
    // Unknown fields take part in equality, so two messages with the same author and deepLink but
    // different unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(author, o.author)
        && Internal.equals(deepLink, o.deepLink);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Folds the fields in declaration order with multiplier 37: with unknown hash u, author hash
      // a and deepLink null, the result is (u*37 + a)*37 + 0. The value is cached in the inherited
      // hashCode field, where 0 means not computed.
      result = result * 37 + (author != null ? author.hashCode() : 0);
      result = result * 37 + (deepLink != null ? deepLink.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Both strings pass through Internal.sanitize before printing; each set field adds a ", name="
    // piece, and the leading ", " is replaced by the class prefix below.
    if (author != null) builder.append(", author=").append(Internal.sanitize(author));
    if (deepLink != null) builder.append(", deepLink=").append(Internal.sanitize(deepLink));
    return builder.replace(0, 2, "CampaignErrorLangProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CampaignErrorLangProto, Builder> {
    public String author;

    public String deepLink;

    public Builder() {
    }

    public Builder author(String author) {
      this.author = author;
      return this;
    }

    public Builder deepLink(String deepLink) {
      this.deepLink = deepLink;
      return this;
    }

    @Override
    public CampaignErrorLangProto build() {
      // buildUnknownFields collects the bytes added through addUnknownFields, whether they came
      // from newBuilder or from decode.
      return new CampaignErrorLangProto(author, deepLink, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_CampaignErrorLangProto extends ProtoAdapter<CampaignErrorLangProto> {
    public ProtoAdapter_CampaignErrorLangProto() {
      super(FieldEncoding.LENGTH_DELIMITED, CampaignErrorLangProto.class, "type.googleapis.com/proto.CampaignErrorLangProto");
    }

    @Override
    public int encodedSize(CampaignErrorLangProto value) {
      // The size is the sum of the two tagged STRING sizes and the unknown-field length, matching
      // exactly what encode writes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.author)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.deepLink)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CampaignErrorLangProto value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.author);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.deepLink);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CampaignErrorLangProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1; tags other than 1 and 2 are consumed and held by
      // the reader until endMessageAndGetUnknownFields hands them to the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.author(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.deepLink(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CampaignErrorLangProto redact(CampaignErrorLangProto value) {
      // Only the unknown fields are removed; author and deepLink are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
