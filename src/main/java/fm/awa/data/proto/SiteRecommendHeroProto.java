/*
 * Holds an immutable protobuf message made of a string id, an ordered list of ContentCaptionProto
 * entries and two 64-bit numeric fields, and converts it to and from wire bytes. The mutable
 * Builder collects values, build() freezes them into a message, and newBuilder() copies a message
 * back into a fresh builder. The nested adapter sizes, writes and reads the fields by tags 1, 2,
 * 14 and 15, preserving any other tag as unknown bytes.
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
import java.util.List;


public final class SiteRecommendHeroProto extends Message<SiteRecommendHeroProto, SiteRecommendHeroProto.Builder> {
  /**
   * Shared codec instance, handed to the Message superclass by the constructor and used for every
   * encode and decode of this type.
   */
  public static final ProtoAdapter<SiteRecommendHeroProto> ADAPTER = new ProtoAdapter_SiteRecommendHeroProto();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  public static final Long DEFAULT_UPDATEDAT = 0L;

  /**
   * Points at the same boxed zero as DEFAULT_UPDATEDAT, so both numeric fields have one default.
   */
  public static final Long DEFAULT_CACHEDAT = DEFAULT_UPDATEDAT;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * Repeated field: every element becomes its own tag-2 entry on the wire, and the order of the
   * list is kept.
   */
  @WireField(
      tag = 2,
      adapter = "fm.awa.data.proto.ContentCaptionProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ContentCaptionProto> contents;

  /**
   * Tag numbers 14 and 15 are fixed by the binary format; changing them would misread data already
   * encoded with them.
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long updatedAt;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long cachedAt;

  public SiteRecommendHeroProto(String id, List<ContentCaptionProto> contents, Long updatedAt,
      Long cachedAt) {
    this(id, contents, updatedAt, cachedAt, ByteString.EMPTY);
  }

  public SiteRecommendHeroProto(String id, List<ContentCaptionProto> contents, Long updatedAt,
      Long cachedAt, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    // Fails on a null list or null element and keeps an unmodifiable copy, so the message cannot
    // be changed through the list passed in.
    this.contents = Internal.immutableCopyOf("contents", contents);
    this.updatedAt = updatedAt;
    this.cachedAt = cachedAt;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    // Mutable copy, so edits made through the builder never reach this message's list.
    builder.contents = Internal.copyOf(contents);
    builder.updatedAt = updatedAt;
    builder.cachedAt = cachedAt;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SiteRecommendHeroProto)) return false;
    SiteRecommendHeroProto o = (SiteRecommendHeroProto) other;
    // Unrecognised bytes count toward equality; contents can be compared without a null check
    // because the constructor never leaves it null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && contents.equals(o.contents)
        && Internal.equals(updatedAt, o.updatedAt)
        && Internal.equals(cachedAt, o.cachedAt);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field after the first call; because 0 marks the cache as
    // empty, a true hash of 0 is recomputed every time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + contents.hashCode();
      result = result * 37 + (updatedAt != null ? updatedAt.hashCode() : 0);
      result = result * 37 + (cachedAt != null ? cachedAt.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    if (!contents.isEmpty()) builder.append(", contents=").append(contents);
    if (updatedAt != null) builder.append(", updatedAt=").append(updatedAt);
    if (cachedAt != null) builder.append(", cachedAt=").append(cachedAt);
    // Every present field starts with a comma and space, and replacing the first two characters
    // turns that first separator into the class prefix. With nothing set, the buffer is empty,
    // replace clamps its range, and the output is SiteRecommendHeroProto{}.
    return builder.replace(0, 2, "SiteRecommendHeroProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SiteRecommendHeroProto, Builder> {
    public String id;

    public List<ContentCaptionProto> contents;

    public Long updatedAt;

    public Long cachedAt;

    public Builder() {
      // Initialised non-null so decode can add entries without checking.
      contents = Internal.newMutableList();
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Checks only the elements for null and keeps the given list without copying, so the caller's
     * later edits to it are seen until build().
     */
    public Builder contents(List<ContentCaptionProto> contents) {
      Internal.checkElementsNotNull(contents);
      this.contents = contents;
      return this;
    }

    public Builder updatedAt(Long updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }

    public Builder cachedAt(Long cachedAt) {
      this.cachedAt = cachedAt;
      return this;
    }

    @Override
    public SiteRecommendHeroProto build() {
      // The constructor takes an immutable copy of contents, so this builder stays usable after
      // building.
      return new SiteRecommendHeroProto(id, contents, updatedAt, cachedAt, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_SiteRecommendHeroProto extends ProtoAdapter<SiteRecommendHeroProto> {
    public ProtoAdapter_SiteRecommendHeroProto() {
      // Length-delimited wire encoding; the string is the type URL that identifies this message
      // type.
      super(FieldEncoding.LENGTH_DELIMITED, SiteRecommendHeroProto.class, "type.googleapis.com/proto.SiteRecommendHeroProto");
    }

    @Override
    public int encodedSize(SiteRecommendHeroProto value) {
      // Has to match what encode writes byte for byte; null values and an empty contents list add
      // nothing, just as encode writes nothing for them.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ContentCaptionProto.ADAPTER.asRepeated().encodedSizeWithTag(2, value.contents)
          + ProtoAdapter.INT64.encodedSizeWithTag(14, value.updatedAt)
          + ProtoAdapter.INT64.encodedSizeWithTag(15, value.cachedAt)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SiteRecommendHeroProto value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ContentCaptionProto.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.contents);
      ProtoAdapter.INT64.encodeWithTag(writer, 14, value.updatedAt);
      ProtoAdapter.INT64.encodeWithTag(writer, 15, value.cachedAt);
      // Unknown fields kept from decoding follow the known fields unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SiteRecommendHeroProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at the end of this message; a repeated scalar tag
      // overwrites the earlier value (two tag-14 entries keep the second), while each tag-2 entry
      // appends one caption.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.contents.add(ContentCaptionProto.ADAPTER.decode(reader)); break;
          case 14: builder.updatedAt(ProtoAdapter.INT64.decode(reader)); break;
          case 15: builder.cachedAt(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Unrecognised tags are not dropped: the reader keeps their bytes for the
            // unknown-field collection below.
            reader.readUnknownField(tag);
          }
        }
      }
      // Ends this message with the token from beginMessage and hands every skipped field to the
      // builder.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SiteRecommendHeroProto redact(SiteRecommendHeroProto value) {
      Builder builder = value.newBuilder();
      // Swaps each caption for its redacted version and discards unknown fields; id and the
      // numeric fields pass through unchanged.
      Internal.redactElements(builder.contents, ContentCaptionProto.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
