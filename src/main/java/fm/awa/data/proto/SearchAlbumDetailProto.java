/*
 * Holds an album record with an id, name, artist, repeated tracks, release time, image, explicit
 * flag and update time, and converts it to and from protobuf wire format using the Wire library.
 * Builder collects values, build freezes them into an immutable message, and ADAPTER sizes,
 * encodes, decodes and redacts instances, passing tracks to SearchTrackProto.ADAPTER and the image
 * to AlbumImageProto.ADAPTER. Fields left unset stay null and are left out of the encoding, while
 * unrecognised tags are kept as unknown fields and written back after the known ones.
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
import java.util.List;

import okio.ByteString;

public final class SearchAlbumDetailProto extends Message<SearchAlbumDetailProto, SearchAlbumDetailProto.Builder> {
  public static final String DEFAULT_ARTIST = "";

  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_NAME = "";

  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<SearchAlbumDetailProto> ADAPTER = new ProtoAdapter_SearchAlbumDetailProto();

  /**
   * These defaults are not applied by the constructor, builder or decoder, which all leave an
   * absent field null; DEFAULT_UPDATEDAT reuses this 0L.
   */
  public static final Long DEFAULT_RELEASEDAT = 0L;

  public static final Boolean DEFAULT_ISEXPLICIT = false;

  public static final Long DEFAULT_UPDATEDAT = SearchAlbumDetailProto.DEFAULT_RELEASEDAT;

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

  /**
   * アルバムのアーティスト
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String artist;

  @WireField(
      tag = 4,
      adapter = "fm.awa.data.proto.SearchTrackProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SearchTrackProto> tracks;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long releasedAt;

  @WireField(
      tag = 6,
      adapter = "fm.awa.data.proto.AlbumImageProto#ADAPTER"
  )
  public final AlbumImageProto image;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isExplicit;

  /**
   * With tag 15 here, incoming fields tagged 8 to 14 have no case in decode and end up in unknown
   * fields.
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long updatedAt;

  public SearchAlbumDetailProto(String id, String name, String artist,
      List<SearchTrackProto> tracks, Long releasedAt, AlbumImageProto image, Boolean isExplicit,
      Long updatedAt) {
    this(id, name, artist, tracks, releasedAt, image, isExplicit, updatedAt, ByteString.EMPTY);
  }

  public SearchAlbumDetailProto(String id, String name, String artist,
      List<SearchTrackProto> tracks, Long releasedAt, AlbumImageProto image, Boolean isExplicit,
      Long updatedAt, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
    this.artist = artist;
    // Only tracks is copied, into an unmodifiable list; the other fields are stored as passed,
    // nulls included.
    this.tracks = Internal.immutableCopyOf("tracks", tracks);
    this.releasedAt = releasedAt;
    this.image = image;
    this.isExplicit = isExplicit;
    this.updatedAt = updatedAt;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    builder.artist = artist;
    // The builder gets its own list, so appending or redacting tracks there leaves this message
    // unchanged.
    builder.tracks = Internal.copyOf(this.tracks);
    builder.releasedAt = releasedAt;
    builder.image = image;
    builder.isExplicit = isExplicit;
    builder.updatedAt = updatedAt;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SearchAlbumDetailProto)) return false;
    SearchAlbumDetailProto o = (SearchAlbumDetailProto) other;
    // Unknown fields take part in equality, and Internal.equals treats two nulls as equal, so two
    // empty messages match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(name, o.name)
        && Internal.equals(artist, o.artist)
        && tracks.equals(o.tracks)
        && Internal.equals(releasedAt, o.releasedAt)
        && Internal.equals(image, o.image)
        && Internal.equals(isExplicit, o.isExplicit)
        && Internal.equals(updatedAt, o.updatedAt);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Each step multiplies by 37 and adds one field's hash, with null adding 0; with every field
      // null and no tracks, the empty list adds 1 at the fourth step, giving unknownHash·37^8 +
      // 37^4, that is unknownHash·37^8 + 1874161, wrapping on int overflow. The result is cached
      // in the inherited field unless it comes out 0.
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (artist != null ? artist.hashCode() : 0);
      result = result * 37 + tracks.hashCode();
      result = result * 37 + (releasedAt != null ? releasedAt.hashCode() : 0);
      result = result * 37 + (image != null ? image.hashCode() : 0);
      result = result * 37 + (isExplicit != null ? isExplicit.hashCode() : 0);
      result = result * 37 + (updatedAt != null ? updatedAt.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    if (name != null) builder.append(", name=").append(Internal.sanitize(name));
    if (artist != null) builder.append(", artist=").append(Internal.sanitize(artist));
    if (!tracks.isEmpty()) builder.append(", tracks=").append(tracks);
    if (releasedAt != null) builder.append(", releasedAt=").append(releasedAt);
    if (image != null) builder.append(", image=").append(image);
    if (isExplicit != null) builder.append(", isExplicit=").append(isExplicit);
    if (updatedAt != null) builder.append(", updatedAt=").append(updatedAt);
    // Only non-null fields and a non-empty track list are printed, and the first ", " becomes the
    // type name: with only releasedAt = 5 set, the result is
    // "SearchAlbumDetailProto{releasedAt=5}".
    return builder.replace(0, 2, "SearchAlbumDetailProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SearchAlbumDetailProto, Builder> {
    public String id;

    public String name;

    public String artist;

    public List<SearchTrackProto> tracks;

    public Long releasedAt;

    public AlbumImageProto image;

    public Boolean isExplicit;

    public Long updatedAt;

    public Builder() {
      // tracks starts as an empty mutable list so decode can append to it directly.
      tracks = Internal.newMutableList();
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * アルバムのアーティスト
     */
    public Builder artist(String artist) {
      this.artist = artist;
      return this;
    }

    public Builder tracks(List<SearchTrackProto> tracks) {
      // The list is checked for null elements and then stored without copying; build makes the
      // copy.
      Internal.checkElementsNotNull(tracks);
      this.tracks = tracks;
      return this;
    }

    public Builder releasedAt(Long releasedAt) {
      this.releasedAt = releasedAt;
      return this;
    }

    public Builder image(AlbumImageProto image) {
      this.image = image;
      return this;
    }

    public Builder isExplicit(Boolean isExplicit) {
      this.isExplicit = isExplicit;
      return this;
    }

    public Builder updatedAt(Long updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }

    @Override
    public SearchAlbumDetailProto build() {
      // The constructor copies tracks, so reusing this builder after build does not alter the
      // built message.
      return new SearchAlbumDetailProto(id, name, artist, tracks, releasedAt, image, isExplicit, updatedAt, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_SearchAlbumDetailProto extends ProtoAdapter<SearchAlbumDetailProto> {
    public ProtoAdapter_SearchAlbumDetailProto() {
      super(FieldEncoding.LENGTH_DELIMITED, SearchAlbumDetailProto.class, "type.googleapis.com/proto.SearchAlbumDetailProto");
    }

    @Override
    public int encodedSize(SearchAlbumDetailProto value) {
      // Null fields and an empty track list add nothing, and the total must equal what encode
      // writes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.artist)
          + SearchTrackProto.ADAPTER.asRepeated().encodedSizeWithTag(4, value.tracks)
          + ProtoAdapter.INT64.encodedSizeWithTag(5, value.releasedAt)
          + AlbumImageProto.ADAPTER.encodedSizeWithTag(6, value.image)
          + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.isExplicit)
          + ProtoAdapter.INT64.encodedSizeWithTag(15, value.updatedAt)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SearchAlbumDetailProto value) throws IOException {
      // Fields go out in tag order with unknown bytes last; a null value is skipped by its
      // adapter.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.artist);
      SearchTrackProto.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.tracks);
      ProtoAdapter.INT64.encodeWithTag(writer, 5, value.releasedAt);
      AlbumImageProto.ADAPTER.encodeWithTag(writer, 6, value.image);
      ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.isExplicit);
      ProtoAdapter.INT64.encodeWithTag(writer, 15, value.updatedAt);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SearchAlbumDetailProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A repeated scalar tag overwrites the earlier value, so the last one wins, while each tag-4
      // entry appends another track.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.artist(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.tracks.add(SearchTrackProto.ADAPTER.decode(reader)); break;
          case 5: builder.releasedAt(ProtoAdapter.INT64.decode(reader)); break;
          case 6: builder.image(AlbumImageProto.ADAPTER.decode(reader)); break;
          case 7: builder.isExplicit(ProtoAdapter.BOOL.decode(reader)); break;
          case 15: builder.updatedAt(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // The skipped field is recorded by the reader and returned by
            // endMessageAndGetUnknownFields below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SearchAlbumDetailProto redact(SearchAlbumDetailProto value) {
      Builder builder = value.newBuilder();
      // redactElements rewrites the builder's copy in place; the image is redacted only when
      // present, and the scalar fields are kept unchanged.
      Internal.redactElements(builder.tracks, SearchTrackProto.ADAPTER);
      if (builder.image != null) builder.image = AlbumImageProto.ADAPTER.redact(builder.image);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
