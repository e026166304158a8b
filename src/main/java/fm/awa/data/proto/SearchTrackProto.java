/*
 * Defines an immutable search-result track of eleven optional fields, covering names and ids for
 * track, artist and album, an album image, flags and a play count, plus its Wire ProtoAdapter.
 * Bytes are decoded tag by tag into the nested Builder, with unmapped tags kept as unknown fields,
 * and build() freezes them into the value. Encoding writes tags 1 to 11 in order and then the
 * stored unknown bytes, so fields this class does not know pass through a decode and re-encode.
 * newBuilder() and build() move data between the value and the builder, and hashCode is cached
 * because every field is final.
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
 * A track in search results.
 */
public final class SearchTrackProto extends Message<SearchTrackProto, SearchTrackProto.Builder> {
  /**
   * Shared adapter handed to Message by every constructor and used by containing messages for this
   * type.
   */
  public static final ProtoAdapter<SearchTrackProto> ADAPTER = new ProtoAdapter_SearchTrackProto();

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

  /**
   * Kept separate from the display string at tag 4, so the id and the name of the artist each
   * travel under their own tag.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String artistId;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String artist;

  /**
   * Like artistId, the album's id and its display string at tag 6 are independent fields; either
   * may be null without the other.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String albumId;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String album;

  /**
   * Nested message read and written through its own adapter; redact below also redacts it.
   */
  @WireField(
      tag = 7,
      adapter = "fm.awa.data.proto.AlbumImageProto#ADAPTER"
  )
  public final AlbumImageProto image;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long albumUpdatedAt;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isExplicit;

  /**
   * Boxed Boolean: null means the flag was not sent, which differs from an explicit false that is
   * written to the wire.
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isDeleted;

  /**
   * Protobuf int64 count, null when absent; an explicit 0 is still encoded.
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long played;

  /**
   * Shorthand that attaches no unknown fields, so only the eleven known tags are encoded.
   */
  public SearchTrackProto(String id, String name, String artistId, String artist, String albumId, String album, AlbumImageProto image, Long albumUpdatedAt, Boolean isExplicit, Boolean isDeleted, Long played) {
    this(id, name, artistId, artist, albumId, album, image, albumUpdatedAt, isExplicit, isDeleted, played, ByteString.EMPTY);
  }

  /**
   * Constructor used by build(); it stores every argument as given, nulls included, and hands the
   * unknown bytes to Message.
   */
  public SearchTrackProto(String id, String name, String artistId, String artist, String albumId, String album, AlbumImageProto image, Long albumUpdatedAt, Boolean isExplicit, Boolean isDeleted, Long played, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
    this.artistId = artistId;
    this.artist = artist;
    this.albumId = albumId;
    this.album = album;
    this.image = image;
    this.albumUpdatedAt = albumUpdatedAt;
    this.isExplicit = isExplicit;
    this.isDeleted = isDeleted;
    this.played = played;
  }

  /**
   * Copies the eleven field references and the unknown bytes into a new builder; the nested image
   * is shared by reference rather than rebuilt.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    builder.artistId = artistId;
    builder.artist = artist;
    builder.albumId = albumId;
    builder.album = album;
    builder.image = image;
    builder.albumUpdatedAt = albumUpdatedAt;
    builder.isExplicit = isExplicit;
    builder.isDeleted = isDeleted;
    builder.played = played;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Compares the unknown bytes first and then each of the eleven fields with null-tolerant
   * equality, so null equals only null.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SearchTrackProto)) return false;
    SearchTrackProto o = (SearchTrackProto) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(name, o.name)
        && Internal.equals(artistId, o.artistId)
        && Internal.equals(artist, o.artist)
        && Internal.equals(albumId, o.albumId)
        && Internal.equals(album, o.album)
        && Internal.equals(image, o.image)
        && Internal.equals(albumUpdatedAt, o.albumUpdatedAt)
        && Internal.equals(isExplicit, o.isExplicit)
        && Internal.equals(isDeleted, o.isDeleted)
        && Internal.equals(played, o.played);
  }

  /**
   * Computed once and stored in the inherited hashCode field; if the combination comes out as
   * exactly 0 it is recomputed on every call.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Folds the fields in declaration order as result * 37 + hash, with null adding 0 and
      // overflow wrapping silently, so swapping two fields' values usually changes the hash.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (artistId != null ? artistId.hashCode() : 0);
      result = result * 37 + (artist != null ? artist.hashCode() : 0);
      result = result * 37 + (albumId != null ? albumId.hashCode() : 0);
      result = result * 37 + (album != null ? album.hashCode() : 0);
      result = result * 37 + (image != null ? image.hashCode() : 0);
      result = result * 37 + (albumUpdatedAt != null ? albumUpdatedAt.hashCode() : 0);
      result = result * 37 + (isExplicit != null ? isExplicit.hashCode() : 0);
      result = result * 37 + (isDeleted != null ? isDeleted.hashCode() : 0);
      result = result * 37 + (played != null ? played.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Lists non-null fields only; with name "x" and played 3 the buffer is ", name=x, played=3",
   * which becomes "SearchTrackProto{name=x, played=3}" after the prefix replacement.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    if (name != null) builder.append(", name=").append(Internal.sanitize(name));
    if (artistId != null) builder.append(", artistId=").append(Internal.sanitize(artistId));
    if (artist != null) builder.append(", artist=").append(Internal.sanitize(artist));
    if (albumId != null) builder.append(", albumId=").append(Internal.sanitize(albumId));
    if (album != null) builder.append(", album=").append(Internal.sanitize(album));
    if (image != null) builder.append(", image=").append(image);
    if (albumUpdatedAt != null) builder.append(", albumUpdatedAt=").append(albumUpdatedAt);
    if (isExplicit != null) builder.append(", isExplicit=").append(isExplicit);
    if (isDeleted != null) builder.append(", isDeleted=").append(isDeleted);
    if (played != null) builder.append(", played=").append(played);
    // The replace drops the first field's leading ", "; when nothing is set it acts on an empty
    // buffer and yields "SearchTrackProto{}".
    return builder.replace(0, 2, "SearchTrackProto{").append('}').toString();
  }

  /**
   * Mutable builder whose public fields can be set directly or through the chaining setters;
   * decode fills it field by field before calling build().
   */
  public static final class Builder extends Message.Builder<SearchTrackProto, Builder> {
    public String id;

    public String name;

    public String artistId;

    public String artist;

    public String albumId;

    public String album;

    public AlbumImageProto image;

    public Long albumUpdatedAt;

    public Boolean isExplicit;

    public Boolean isDeleted;

    public Long played;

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

    public Builder artistId(String artistId) {
      this.artistId = artistId;
      return this;
    }

    public Builder artist(String artist) {
      this.artist = artist;
      return this;
    }

    public Builder albumId(String albumId) {
      this.albumId = albumId;
      return this;
    }

    public Builder album(String album) {
      this.album = album;
      return this;
    }

    public Builder image(AlbumImageProto image) {
      this.image = image;
      return this;
    }

    public Builder albumUpdatedAt(Long albumUpdatedAt) {
      this.albumUpdatedAt = albumUpdatedAt;
      return this;
    }

    public Builder isExplicit(Boolean isExplicit) {
      this.isExplicit = isExplicit;
      return this;
    }

    public Builder isDeleted(Boolean isDeleted) {
      this.isDeleted = isDeleted;
      return this;
    }

    public Builder played(Long played) {
      this.played = played;
      return this;
    }

    /**
     * Includes the unknown fields collected by the base builder, so decoded extra tags stay
     * attached to the track.
     */
    @Override
    public SearchTrackProto build() {
      return new SearchTrackProto(id, name, artistId, artist, albumId, album, image, albumUpdatedAt, isExplicit, isDeleted, played, super.buildUnknownFields());
    }
  }

  /**
   * Length-delimited, so as a nested field this message is written as its size followed by its
   * bytes.
   */
  private static final class ProtoAdapter_SearchTrackProto extends ProtoAdapter<SearchTrackProto> {
    ProtoAdapter_SearchTrackProto() {
      super(FieldEncoding.LENGTH_DELIMITED, SearchTrackProto.class, "type.googleapis.com/proto.SearchTrackProto");
    }

    /**
     * Each term is 0 for a null field; the total must match what encode writes, since it becomes
     * the length prefix when this track is nested.
     */
    @Override
    public int encodedSize(SearchTrackProto value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.artistId)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.artist)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.albumId)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.album)
          + AlbumImageProto.ADAPTER.encodedSizeWithTag(7, value.image)
          + ProtoAdapter.INT64.encodedSizeWithTag(8, value.albumUpdatedAt)
          + ProtoAdapter.BOOL.encodedSizeWithTag(9, value.isExplicit)
          + ProtoAdapter.BOOL.encodedSizeWithTag(10, value.isDeleted)
          + ProtoAdapter.INT64.encodedSizeWithTag(11, value.played)
          + value.unknownFields().size();
    }

    /**
     * Writes tags 1 to 11 in ascending order, skipping nulls, then appends unknown fields, so
     * their original position among the known tags is not kept.
     */
    @Override
    public void encode(ProtoWriter writer, SearchTrackProto value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.artistId);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.artist);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.albumId);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.album);
      AlbumImageProto.ADAPTER.encodeWithTag(writer, 7, value.image);
      ProtoAdapter.INT64.encodeWithTag(writer, 8, value.albumUpdatedAt);
      ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.isExplicit);
      ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.isDeleted);
      ProtoAdapter.INT64.encodeWithTag(writer, 11, value.played);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * beginMessage and the token-matched end call bound the read to this message, which lets the
     * nested image at tag 7 be decoded within its own length.
     */
    @Override
    public SearchTrackProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Runs until nextTag reports -1 at the end of the message's bytes.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.artistId(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.artist(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.albumId(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.album(ProtoAdapter.STRING.decode(reader)); break;
          // A second occurrence of tag 7 replaces the first image instead of merging into it; the
          // same last-one-wins rule applies to every other tag.
          case 7: builder.image(AlbumImageProto.ADAPTER.decode(reader)); break;
          case 8: builder.albumUpdatedAt(ProtoAdapter.INT64.decode(reader)); break;
          case 9: builder.isExplicit(ProtoAdapter.BOOL.decode(reader)); break;
          case 10: builder.isDeleted(ProtoAdapter.BOOL.decode(reader)); break;
          case 11: builder.played(ProtoAdapter.INT64.decode(reader)); break;
          // Tags above 11, or any not listed, are read and saved rather than causing a failure.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Called after the loop to close the message and attach every unknown field read during it.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Returns a copy for logging in which all eleven fields are kept, the nested image is redacted
     * through its own adapter and unknown bytes are removed.
     */
    @Override
    public SearchTrackProto redact(SearchTrackProto value) {
      Builder builder = value.newBuilder();
      if (builder.image != null) builder.image = AlbumImageProto.ADAPTER.redact(builder.image);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
