/*
 * Defines an immutable Wire protobuf message holding five string-keyed maps of artist, album,
 * track, user and playlist messages. Its shape matches DataSetProto, but it keys each entity by
 * string instead of listing it, and tags 4 and 5 go to users and playlists in that order. Map
 * adapters are built once in ProtoAdapter_DataSetsProto's constructor and reused by encodedSize,
 * encode and decode. Decoding merges each map field's entries into a Builder, keeps unknown tags,
 * and builds the immutable copy.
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
import java.util.Map;


public final class DataSetsProto extends Message<DataSetsProto, DataSetsProto.Builder> {
  /**
   * Single shared adapter; it is created during class initialization, and its constructor also
   * builds the five map adapters.
   */
  public static final ProtoAdapter<DataSetsProto> ADAPTER = new ProtoAdapter_DataSetsProto();

  private static final long serialVersionUID = 0L;

  /**
   * Map fields are encoded as repeated key/value entries under the same tag; keys use the STRING
   * adapter and values use the entity's message adapter.
   */
  @WireField(
      tag = 1,
      adapter = "fm.awa.data.proto.ArtistProto#ADAPTER",
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, ArtistProto> artists;

  @WireField(
      tag = 2,
      adapter = "fm.awa.data.proto.AlbumProto#ADAPTER",
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, AlbumProto> albums;

  @WireField(
      tag = 3,
      adapter = "fm.awa.data.proto.TrackProto#ADAPTER",
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, TrackProto> tracks;

  /**
   * Users sit at tag 4 and playlists at tag 5 here, the reverse of DataSetProto, so the two
   * messages are not wire-compatible for those fields.
   */
  @WireField(
      tag = 4,
      adapter = "fm.awa.data.proto.UserProto#ADAPTER",
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, UserProto> users;

  @WireField(
      tag = 5,
      adapter = "fm.awa.data.proto.PlaylistProto#ADAPTER",
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, PlaylistProto> playlists;

  public DataSetsProto(Map<String, ArtistProto> artists, Map<String, AlbumProto> albums,
      Map<String, TrackProto> tracks, Map<String, UserProto> users,
      Map<String, PlaylistProto> playlists) {
    this(artists, albums, tracks, users, playlists, ByteString.EMPTY);
  }

  /**
   * Each map is copied into an unmodifiable map, so later changes to the argument maps or to a
   * Builder do not affect this message; a null map, key or value is rejected by immutableCopyOf.
   */
  public DataSetsProto(Map<String, ArtistProto> artists, Map<String, AlbumProto> albums,
      Map<String, TrackProto> tracks, Map<String, UserProto> users,
      Map<String, PlaylistProto> playlists, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.artists = Internal.immutableCopyOf("artists", artists);
    this.albums = Internal.immutableCopyOf("albums", albums);
    this.tracks = Internal.immutableCopyOf("tracks", tracks);
    this.users = Internal.immutableCopyOf("users", users);
    this.playlists = Internal.immutableCopyOf("playlists", playlists);
  }

  /**
   * Builds a Builder holding mutable copies of every map and the unknown fields, leaving this
   * instance untouched.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.artists = Internal.copyOf(artists);
    builder.albums = Internal.copyOf(albums);
    builder.tracks = Internal.copyOf(tracks);
    builder.users = Internal.copyOf(users);
    builder.playlists = Internal.copyOf(playlists);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Map equality ignores order and compares entries; unknown fields must also match for two
   * messages to be equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DataSetsProto)) return false;
    DataSetsProto o = (DataSetsProto) other;
    return unknownFields().equals(o.unknownFields())
        && artists.equals(o.artists)
        && albums.equals(o.albums)
        && tracks.equals(o.tracks)
        && users.equals(o.users)
        && playlists.equals(o.playlists);
  }

  /**
   * The hash is cached in the base class field with 0 meaning not computed, so a true hash of 0 is
   * simply recomputed on each call.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + artists.hashCode();
      result = result * 37 + albums.hashCode();
      result = result * 37 + tracks.hashCode();
      result = result * 37 + users.hashCode();
      result = result * 37 + playlists.hashCode();
      hashCode = result;
    }
    return result;
  }

  /**
   * Empty maps are left out, and replace(0, 2, ...) turns the first ", " into the prefix, e.g.
   * only users set gives "DataSetsProto{users={...}}", and no entries gives "DataSetsProto{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!artists.isEmpty()) builder.append(", artists=").append(artists);
    if (!albums.isEmpty()) builder.append(", albums=").append(albums);
    if (!tracks.isEmpty()) builder.append(", tracks=").append(tracks);
    if (!users.isEmpty()) builder.append(", users=").append(users);
    if (!playlists.isEmpty()) builder.append(", playlists=").append(playlists);
    return builder.replace(0, 2, "DataSetsProto{").append('}').toString();
  }

  /**
   * Mutable form used by callers and by decode, which puts entries into these maps directly.
   */
  public static final class Builder extends Message.Builder<DataSetsProto, Builder> {
    public Map<String, ArtistProto> artists;

    public Map<String, AlbumProto> albums;

    public Map<String, TrackProto> tracks;

    public Map<String, UserProto> users;

    public Map<String, PlaylistProto> playlists;

    /**
     * Maps start empty and mutable so decode can call putAll without a null check.
     */
    public Builder() {
      artists = Internal.newMutableMap();
      albums = Internal.newMutableMap();
      tracks = Internal.newMutableMap();
      users = Internal.newMutableMap();
      playlists = Internal.newMutableMap();
    }

    /**
     * checkElementsNotNull rejects null keys and values, but the map itself is stored by
     * reference, not copied, until build.
     */
    public Builder artists(Map<String, ArtistProto> artists) {
      Internal.checkElementsNotNull(artists);
      this.artists = artists;
      return this;
    }

    public Builder albums(Map<String, AlbumProto> albums) {
      Internal.checkElementsNotNull(albums);
      this.albums = albums;
      return this;
    }

    public Builder tracks(Map<String, TrackProto> tracks) {
      Internal.checkElementsNotNull(tracks);
      this.tracks = tracks;
      return this;
    }

    public Builder users(Map<String, UserProto> users) {
      Internal.checkElementsNotNull(users);
      this.users = users;
      return this;
    }

    public Builder playlists(Map<String, PlaylistProto> playlists) {
      Internal.checkElementsNotNull(playlists);
      this.playlists = playlists;
      return this;
    }

    @Override
    public DataSetsProto build() {
      return new DataSetsProto(artists, albums, tracks, users, playlists, super.buildUnknownFields());
    }
  }

  /**
   * The map adapters are stored as fields so each call reuses them instead of building new ones.
   */
  public static final class ProtoAdapter_DataSetsProto extends ProtoAdapter<DataSetsProto> {
    private final ProtoAdapter<Map<String, ArtistProto>> artists;

    private final ProtoAdapter<Map<String, AlbumProto>> albums;

    private final ProtoAdapter<Map<String, TrackProto>> tracks;

    private final ProtoAdapter<Map<String, UserProto>> users;

    private final ProtoAdapter<Map<String, PlaylistProto>> playlists;

    public ProtoAdapter_DataSetsProto() {
      super(FieldEncoding.LENGTH_DELIMITED, DataSetsProto.class, "type.googleapis.com/proto.DataSetsProto");
      artists = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ArtistProto.ADAPTER);
      albums = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, AlbumProto.ADAPTER);
      tracks = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, TrackProto.ADAPTER);
      users = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, UserProto.ADAPTER);
      playlists = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, PlaylistProto.ADAPTER);
    }

    /**
     * The total must equal what encode writes, since an enclosing message uses it as this
     * message's length prefix.
     */
    @Override
    public int encodedSize(DataSetsProto value) {
      return artists.encodedSizeWithTag(1, value.artists)
          + albums.encodedSizeWithTag(2, value.albums)
          + tracks.encodedSizeWithTag(3, value.tracks)
          + users.encodedSizeWithTag(4, value.users)
          + playlists.encodedSizeWithTag(5, value.playlists)
          + value.unknownFields().size();
    }

    /**
     * Writes the fields in tag order and then the retained unknown bytes, matching the parts
     * counted in encodedSize.
     */
    @Override
    public void encode(ProtoWriter writer, DataSetsProto value) throws IOException {
      artists.encodeWithTag(writer, 1, value.artists);
      albums.encodeWithTag(writer, 2, value.albums);
      tracks.encodeWithTag(writer, 3, value.tracks);
      users.encodeWithTag(writer, 4, value.users);
      playlists.encodeWithTag(writer, 5, value.playlists);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Every occurrence of a map tag decodes to a map that putAll merges into the builder; if two
     * entries share a key, the later one overwrites the earlier.
     */
    @Override
    public DataSetsProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.artists.putAll(artists.decode(reader)); break;
          case 2: builder.albums.putAll(albums.decode(reader)); break;
          case 3: builder.tracks.putAll(tracks.decode(reader)); break;
          case 4: builder.users.putAll(users.decode(reader)); break;
          case 5: builder.playlists.putAll(playlists.decode(reader)); break;
          default: {
            // Unknown tags are read so the stream stays aligned, and the reader buffers them until
            // endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Redacts every map value with its own adapter's redact and drops the unknown fields; keys are
     * kept as they are.
     */
    @Override
    public DataSetsProto redact(DataSetsProto value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.artists, ArtistProto.ADAPTER);
      Internal.redactElements(builder.albums, AlbumProto.ADAPTER);
      Internal.redactElements(builder.tracks, TrackProto.ADAPTER);
      Internal.redactElements(builder.users, UserProto.ADAPTER);
      Internal.redactElements(builder.playlists, PlaylistProto.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
