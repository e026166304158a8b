/*
 * Holds per-category hit counts for a search (albums, artists, tracks, playlists, users) as an
 * immutable Wire message with protobuf encoding. All five fields are int32 values tagged 1 to 5,
 * and any unrecognised bytes are kept alongside them. Builder is what the adapter fills while
 * decoding, and newBuilder seeds a Builder from an existing message. The adapter's encodedSize and
 * encode must stay in step: both cover the five counts in tag order and then the unknown bytes.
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

public final class SearchHitsProto extends Message<SearchHitsProto, SearchHitsProto.Builder> {
  public static final ProtoAdapter<SearchHitsProto> ADAPTER = new ProtoAdapter_SearchHitsProto();

  private static final long serialVersionUID = 0L;

  /**
   * Zero defaults are exposed but never filled in here; a count missing from the wire decodes as
   * null, not 0.
   */
  public static final Integer DEFAULT_ALBUMS = 0;

  public static final Integer DEFAULT_ARTISTS = 0;

  public static final Integer DEFAULT_TRACKS = 0;

  public static final Integer DEFAULT_PLAYLISTS = 0;

  public static final Integer DEFAULT_USERS = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer albums;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer artists;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer tracks;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer playlists;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer users;

  /**
   * Delegates with ByteString.EMPTY, so directly built messages carry no unknown fields.
   */
  public SearchHitsProto(Integer albums, Integer artists, Integer tracks, Integer playlists,
      Integer users) {
    this(albums, artists, tracks, playlists, users, ByteString.EMPTY);
  }

  /**
   * Counts are stored as given, including null or negative values; nothing validates them.
   */
  public SearchHitsProto(Integer albums, Integer artists, Integer tracks, Integer playlists,
      Integer users, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.albums = albums;
    this.artists = artists;
    this.tracks = tracks;
    this.playlists = playlists;
    this.users = users;
  }

  /**
   * Field references and unknown bytes are copied, so an unmodified builder rebuilds an equal
   * message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.albums = albums;
    builder.artists = artists;
    builder.tracks = tracks;
    builder.playlists = playlists;
    builder.users = users;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SearchHitsProto)) return false;
    SearchHitsProto o = (SearchHitsProto) other;
    // Unknown bytes take part in equality, not only the five counts.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(albums, o.albums)
        && Internal.equals(artists, o.artists)
        && Internal.equals(tracks, o.tracks)
        && Internal.equals(playlists, o.playlists)
        && Internal.equals(users, o.users);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field and only recomputed while it is 0, so a hash that
    // truly equals 0 is computed on every call.
    int result = hashCode;
    if (result == 0) {
      // Folds each field in with the factor 37, treating null as 0, so field order matters:
      // swapping two different counts usually changes the hash.
      result = unknownFields().hashCode();
      result = result * 37 + (albums != null ? albums.hashCode() : 0);
      result = result * 37 + (artists != null ? artists.hashCode() : 0);
      result = result * 37 + (tracks != null ? tracks.hashCode() : 0);
      result = result * 37 + (playlists != null ? playlists.hashCode() : 0);
      result = result * 37 + (users != null ? users.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (albums != null) builder.append(", albums=").append(albums);
    if (artists != null) builder.append(", artists=").append(artists);
    if (tracks != null) builder.append(", tracks=").append(tracks);
    if (playlists != null) builder.append(", playlists=").append(playlists);
    if (users != null) builder.append(", users=").append(users);
    // The first ", " is replaced by the class name; for albums=3 only, the output is
    // "SearchHitsProto{albums=3}", and with nothing set it is "SearchHitsProto{}".
    return builder.replace(0, 2, "SearchHitsProto{").append('}').toString();
  }

  /**
   * Setters return the builder for chaining; build() accepts any mix of null counts.
   */
  public static final class Builder extends Message.Builder<SearchHitsProto, Builder> {
    public Integer albums;

    public Integer artists;

    public Integer tracks;

    public Integer playlists;

    public Integer users;

    public Builder() {
    }

    public Builder albums(Integer albums) {
      this.albums = albums;
      return this;
    }

    public Builder artists(Integer artists) {
      this.artists = artists;
      return this;
    }

    public Builder tracks(Integer tracks) {
      this.tracks = tracks;
      return this;
    }

    public Builder playlists(Integer playlists) {
      this.playlists = playlists;
      return this;
    }

    public Builder users(Integer users) {
      this.users = users;
      return this;
    }

    @Override
    public SearchHitsProto build() {
      // Attaches the unknown fields gathered through addUnknownFields.
      return new SearchHitsProto(albums, artists, tracks, playlists, users, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_SearchHitsProto extends ProtoAdapter<SearchHitsProto> {
    public ProtoAdapter_SearchHitsProto() {
      // Messages of this type are framed as length-delimited when nested, and the type URL
      // identifies it inside an Any.
      super(FieldEncoding.LENGTH_DELIMITED, SearchHitsProto.class, "type.googleapis.com/proto.SearchHitsProto");
    }

    @Override
    public int encodedSize(SearchHitsProto value) {
      // A null count contributes 0; a negative int32 count is written as a ten-byte varint, which
      // this size accounts for through the INT32 adapter.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.albums)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.artists)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.tracks)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.playlists)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.users)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SearchHitsProto value) throws IOException {
      // Null counts are omitted, and the remaining ones are written in tag order before the
      // unknown bytes.
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.albums);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.artists);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.tracks);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.playlists);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.users);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SearchHitsProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessageAndGetUnknownFields bracket the loop with the same token;
      // reading past this message's end would otherwise run into the enclosing data.
      long token = reader.beginMessage();
      // Repeated tags overwrite the earlier count, so the last value on the wire wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.albums(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.artists(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.tracks(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.playlists(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.users(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unknown tags are captured by the reader and returned with the message end below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * No count is cleared; redaction here only removes the unknown fields, so the result still
     * matches the input field for field.
     */
    @Override
    public SearchHitsProto redact(SearchHitsProto value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
