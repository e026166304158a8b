/*
 * Defines an immutable album entry, of nine optional fields, and its Wire ProtoAdapter, which
 * turns it to and from protobuf bytes. Decoding runs through the nested Builder: each tag read is
 * passed to a setter, unrecognised tags are collected as unknown fields, and build() produces the
 * value. Encoding walks the same tags in ascending order and then appends the unknown-field bytes,
 * so data the code does not understand survives a decode and re-encode. The value and its builder
 * convert into each other through newBuilder() and build(), and the cached hashCode relies on the
 * fields never changing after construction.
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
 * An album in search results.
 */
public final class SearchAlbumProto extends Message<SearchAlbumProto, SearchAlbumProto.Builder> {
  /**
   * Single shared adapter; every constructor passes it to Message, so serialising any instance
   * goes through this object.
   */
  public static final ProtoAdapter<SearchAlbumProto> ADAPTER = new ProtoAdapter_SearchAlbumProto();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String artist;

  /**
   * Encoded as protobuf int32, so a negative count still costs a full ten-byte varint on the wire,
   * while zero or small positives take one byte.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer tracks;

  /**
   * A nested message with its own adapter; a null here means tag 5 was absent and nothing is
   * written for it.
   */
  @WireField(
      tag = 5,
      adapter = "fm.awa.data.proto.AlbumImageProto#ADAPTER"
  )
  public final AlbumImageProto image;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long updatedAt;

  /**
   * Boxed so that null (field not sent) stays distinct from false, which is written explicitly
   * when set.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isNew;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isExplicit;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long releasedAt;

  /**
   * Convenience form for values built in code: no unknown fields are attached, so encoding
   * produces only the nine known tags.
   */
  public SearchAlbumProto(String id, String name, String artist, Integer tracks, AlbumImageProto image, Long updatedAt, Boolean isNew, Boolean isExplicit, Long releasedAt) {
    this(id, name, artist, tracks, image, updatedAt, isNew, isExplicit, releasedAt, ByteString.EMPTY);
  }

  /**
   * Full constructor used by build(); unknownFields carries bytes for tags this class does not
   * map, and every field is stored as given, nulls included.
   */
  public SearchAlbumProto(String id, String name, String artist, Integer tracks, AlbumImageProto image, Long updatedAt, Boolean isNew, Boolean isExplicit, Long releasedAt, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
    this.artist = artist;
    this.tracks = tracks;
    this.image = image;
    this.updatedAt = updatedAt;
    this.isNew = isNew;
    this.isExplicit = isExplicit;
    this.releasedAt = releasedAt;
  }

  /**
   * Copies each field reference and the unknown fields into a fresh mutable builder, so changing
   * the builder never alters this instance; build() on it yields an equal message until a setter
   * is called.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    builder.artist = artist;
    builder.tracks = tracks;
    builder.image = image;
    builder.updatedAt = updatedAt;
    builder.isNew = isNew;
    builder.isExplicit = isExplicit;
    builder.releasedAt = releasedAt;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two albums are equal only if their unknown-field bytes match as well as all nine fields, so a
   * copy that dropped unknown fields (for example through redact) is not equal to the original.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SearchAlbumProto)) return false;
    SearchAlbumProto o = (SearchAlbumProto) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(name, o.name)
        && Internal.equals(artist, o.artist)
        && Internal.equals(tracks, o.tracks)
        && Internal.equals(image, o.image)
        && Internal.equals(updatedAt, o.updatedAt)
        && Internal.equals(isNew, o.isNew)
        && Internal.equals(isExplicit, o.isExplicit)
        && Internal.equals(releasedAt, o.releasedAt);
  }

  /**
   * Result is cached in the inherited hashCode field, which is safe only because every field is
   * final; a combined hash that happens to be 0 is recomputed on each call since 0 marks "not
   * cached yet".
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with int overflow simply
      // wrapping; a null field adds 0 at its step.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (artist != null ? artist.hashCode() : 0);
      result = result * 37 + (tracks != null ? tracks.hashCode() : 0);
      result = result * 37 + (image != null ? image.hashCode() : 0);
      result = result * 37 + (updatedAt != null ? updatedAt.hashCode() : 0);
      result = result * 37 + (isNew != null ? isNew.hashCode() : 0);
      result = result * 37 + (isExplicit != null ? isExplicit.hashCode() : 0);
      result = result * 37 + (releasedAt != null ? releasedAt.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Only non-null fields are listed, each prefixed with ", "; with id "a1" and tracks 12 the
   * buffer is ", id=a1, tracks=12" and the replace below turns it into "SearchAlbumProto{id=a1,
   * tracks=12}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    if (name != null) builder.append(", name=").append(Internal.sanitize(name));
    if (artist != null) builder.append(", artist=").append(Internal.sanitize(artist));
    if (tracks != null) builder.append(", tracks=").append(tracks);
    if (image != null) builder.append(", image=").append(image);
    if (updatedAt != null) builder.append(", updatedAt=").append(updatedAt);
    if (isNew != null) builder.append(", isNew=").append(isNew);
    if (isExplicit != null) builder.append(", isExplicit=").append(isExplicit);
    if (releasedAt != null) builder.append(", releasedAt=").append(releasedAt);
    // Replacing the first two characters removes the leading ", " of the first field; when no
    // field is set the buffer is empty, the end index is clipped to 0 and the result is
    // "SearchAlbumProto{}".
    return builder.replace(0, 2, "SearchAlbumProto{").append('}').toString();
  }

  /**
   * Mutable counterpart with public fields and chaining setters; decode fills one of these, and it
   * can be reused since build() reads but does not reset the fields.
   */
  public static final class Builder extends Message.Builder<SearchAlbumProto, Builder> {
    public String id;

    public String name;

    public String artist;

    public Integer tracks;

    public AlbumImageProto image;

    public Long updatedAt;

    public Boolean isNew;

    public Boolean isExplicit;

    public Long releasedAt;

    public Builder() {

    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder artist(String artist) {
      this.artist = artist;
      return this;
    }

    public Builder tracks(Integer tracks) {
      this.tracks = tracks;
      return this;
    }

    public Builder image(AlbumImageProto image) {
      this.image = image;
      return this;
    }

    public Builder updatedAt(Long updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }

    public Builder isNew(Boolean isNew) {
      this.isNew = isNew;
      return this;
    }

    public Builder isExplicit(Boolean isExplicit) {
      this.isExplicit = isExplicit;
      return this;
    }

    public Builder releasedAt(Long releasedAt) {
      this.releasedAt = releasedAt;
      return this;
    }

    /**
     * Passes the accumulated unknown fields from the base builder, so tags skipped during decoding
     * are kept in the result.
     */
    @Override
    public SearchAlbumProto build() {
      return new SearchAlbumProto(id, name, artist, tracks, image, updatedAt, isNew, isExplicit, releasedAt, super.buildUnknownFields());
    }
  }

  /**
   * Declared length-delimited, so when an album is embedded in another message it is written as a
   * length prefix followed by these bytes.
   */
  private static final class ProtoAdapter_SearchAlbumProto extends ProtoAdapter<SearchAlbumProto> {
    ProtoAdapter_SearchAlbumProto() {
      // The third argument is the type URL under which this message type is identified, for
      // example when packed into an Any.
      super(FieldEncoding.LENGTH_DELIMITED, SearchAlbumProto.class, "type.googleapis.com/proto.SearchAlbumProto");
    }

    /**
     * Must agree byte for byte with encode below, because a containing message writes this size as
     * the length prefix; a null field contributes 0 since nothing is written for it.
     */
    @Override
    public int encodedSize(SearchAlbumProto value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.artist)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.tracks)
          + AlbumImageProto.ADAPTER.encodedSizeWithTag(5, value.image)
          + ProtoAdapter.INT64.encodedSizeWithTag(6, value.updatedAt)
          + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.isNew)
          + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.isExplicit)
          + ProtoAdapter.INT64.encodedSizeWithTag(9, value.releasedAt)
          + value.unknownFields().size();
    }

    /**
     * Known fields go out in tag order 1 to 9 and unknown fields last, so re-encoded unknown tags
     * end up after the known ones regardless of where they originally appeared.
     */
    @Override
    public void encode(ProtoWriter writer, SearchAlbumProto value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.artist);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.tracks);
      AlbumImageProto.ADAPTER.encodeWithTag(writer, 5, value.image);
      ProtoAdapter.INT64.encodeWithTag(writer, 6, value.updatedAt);
      ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.isNew);
      ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.isExplicit);
      ProtoAdapter.INT64.encodeWithTag(writer, 9, value.releasedAt);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads one message body between beginMessage and the matching endMessage call; the token ties
     * the two together so nested messages such as the image are read within their own bounds.
     */
    @Override
    public SearchAlbumProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag that appears twice is passed to its setter twice and the later value replaces
          // the earlier one; for the image at tag 5 this replaces rather than merges the nested
          // message.
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.artist(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.tracks(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.image(AlbumImageProto.ADAPTER.decode(reader)); break;
          case 6: builder.updatedAt(ProtoAdapter.INT64.decode(reader)); break;
          case 7: builder.isNew(ProtoAdapter.BOOL.decode(reader)); break;
          case 8: builder.isExplicit(ProtoAdapter.BOOL.decode(reader)); break;
          case 9: builder.releasedAt(ProtoAdapter.INT64.decode(reader)); break;
          // Tags other than 1 to 9 are not discarded: readUnknownField stores them so they can be
          // returned by the call below.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Must run after the loop, since it closes the message opened by beginMessage and hands back
      // every unknown field read in between.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Builds a copy suitable for logging: no field of its own is marked for redaction, so all nine
     * stay as they are, only the nested image is redacted and unknown fields are dropped.
     */
    @Override
    public SearchAlbumProto redact(SearchAlbumProto value) {
      Builder builder = value.newBuilder();
      if (builder.image != null) builder.image = AlbumImageProto.ADAPTER.redact(builder.image);
      // Unknown fields are cleared because their content cannot be inspected, so none of it may
      // leak through the redacted copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
