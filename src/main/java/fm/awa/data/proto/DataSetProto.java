/*
 * Defines an immutable protobuf message built on the Wire library, holding five repeated lists of
 * artist, album, track, playlist and user messages plus an optional 64-bit loadedAt value.
 * Instances come from the constructors, from Builder.build, or from
 * ProtoAdapter_DataSetProto.decode, which fills a Builder tag by tag. The adapter's encodedSize
 * and encode walk the same fields in the same tag order and then append any unknown fields kept
 * from decoding. This lets unrecognised tags survive a decode and re-encode.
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


public final class DataSetProto extends Message<DataSetProto, DataSetProto.Builder> {
  /**
   * One adapter instance is shared by every message; the constructor hands it to Message so the
   * base class serializes through it.
   */
  public static final ProtoAdapter<DataSetProto> ADAPTER = new ProtoAdapter_DataSetProto();

  /**
   * Zero default for loadedAt, while the field itself is a nullable Long, so in this class null
   * rather than 0 marks an absent value.
   */
  public static final Long DEFAULT_LOADEDAT = 0L;

  private static final long serialVersionUID = 0L;

  /**
   * Tags 1 to 5 are repeated message fields; decode appends one element per occurrence of a tag,
   * so each list keeps the order in which elements appeared on the wire.
   */
  @WireField(
      tag = 1,
      adapter = "fm.awa.data.proto.ArtistProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ArtistProto> artists;

  @WireField(
      tag = 2,
      adapter = "fm.awa.data.proto.AlbumProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AlbumProto> albums;

  @WireField(
      tag = 3,
      adapter = "fm.awa.data.proto.TrackProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<TrackProto> tracks;

  @WireField(
      tag = 4,
      adapter = "fm.awa.data.proto.PlaylistProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PlaylistProto> playlists;

  @WireField(
      tag = 5,
      adapter = "fm.awa.data.proto.UserProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<UserProto> users;

  /**
   * Optional int64 at tag 15; when it is null, the INT64 adapter writes nothing for it and adds
   * nothing to the encoded size.
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long loadedAt;

  public DataSetProto(List<ArtistProto> artists, List<AlbumProto> albums, List<TrackProto> tracks,
      List<PlaylistProto> playlists, List<UserProto> users, Long loadedAt) {
    // Uses ByteString.EMPTY as the unknown fields for messages built directly rather than decoded.
    this(artists, albums, tracks, playlists, users, loadedAt, ByteString.EMPTY);
  }

  /**
   * Each list is copied into an unmodifiable list, so later changes to the caller's lists or to a
   * Builder do not reach this message; a null list or a null element makes immutableCopyOf throw,
   * with the field name in the message.
   */
  public DataSetProto(List<ArtistProto> artists, List<AlbumProto> albums, List<TrackProto> tracks,
      List<PlaylistProto> playlists, List<UserProto> users, Long loadedAt, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.artists = Internal.immutableCopyOf("artists", artists);
    this.albums = Internal.immutableCopyOf("albums", albums);
    this.tracks = Internal.immutableCopyOf("tracks", tracks);
    this.playlists = Internal.immutableCopyOf("playlists", playlists);
    this.users = Internal.immutableCopyOf("users", users);
    this.loadedAt = loadedAt;
  }

  /**
   * Returns a Builder with fresh mutable copies of every list plus the unknown fields, so edits on
   * the builder never touch this immutable instance.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.artists = Internal.copyOf(artists);
    builder.albums = Internal.copyOf(albums);
    builder.tracks = Internal.copyOf(tracks);
    builder.playlists = Internal.copyOf(playlists);
    builder.users = Internal.copyOf(users);
    builder.loadedAt = loadedAt;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields take part in equality, so two messages with identical known fields but
   * different retained unknown bytes are not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DataSetProto)) return false;
    DataSetProto o = (DataSetProto) other;
    return unknownFields().equals(o.unknownFields())
        && artists.equals(o.artists)
        && albums.equals(o.albums)
        && tracks.equals(o.tracks)
        && playlists.equals(o.playlists)
        && users.equals(o.users)
        && Internal.equals(loadedAt, o.loadedAt);
  }

  /**
   * Caches the hash in the base class's hashCode field, using 0 to mean not yet computed; a
   * message whose hash really is 0 is recomputed on each call, which is correct, only slower.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + artists.hashCode();
      result = result * 37 + albums.hashCode();
      result = result * 37 + tracks.hashCode();
      result = result * 37 + playlists.hashCode();
      result = result * 37 + users.hashCode();
      result = result * 37 + (loadedAt != null ? loadedAt.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Each part starts with ", " and empty lists or a null loadedAt are skipped; replace(0, 2, ...)
   * swaps the first separator for the prefix, e.g. only loadedAt=5 gives
   * "DataSetProto{loadedAt=5}", and with nothing set it gives "DataSetProto{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!artists.isEmpty()) builder.append(", artists=").append(artists);
    if (!albums.isEmpty()) builder.append(", albums=").append(albums);
    if (!tracks.isEmpty()) builder.append(", tracks=").append(tracks);
    if (!playlists.isEmpty()) builder.append(", playlists=").append(playlists);
    if (!users.isEmpty()) builder.append(", users=").append(users);
    if (loadedAt != null) builder.append(", loadedAt=").append(loadedAt);
    return builder.replace(0, 2, "DataSetProto{").append('}').toString();
  }

  /**
   * Mutable counterpart used both by callers and by decode.
   */
  public static final class Builder extends Message.Builder<DataSetProto, Builder> {
    public List<ArtistProto> artists;

    public List<AlbumProto> albums;

    public List<TrackProto> tracks;

    public List<PlaylistProto> playlists;

    public List<UserProto> users;

    public Long loadedAt;

    /**
     * Starts every list empty and mutable, which decode relies on when it calls add without a null
     * check.
     */
    public Builder() {
      artists = Internal.newMutableList();
      albums = Internal.newMutableList();
      tracks = Internal.newMutableList();
      playlists = Internal.newMutableList();
      users = Internal.newMutableList();
    }

    /**
     * Validates that no element is null but keeps the caller's list reference rather than copying
     * it, so changes to that list before build still show up.
     */
    public Builder artists(List<ArtistProto> artists) {
      Internal.checkElementsNotNull(artists);
      this.artists = artists;
      return this;
    }

    public Builder albums(List<AlbumProto> albums) {
      Internal.checkElementsNotNull(albums);
      this.albums = albums;
      return this;
    }

    public Builder tracks(List<TrackProto> tracks) {
      Internal.checkElementsNotNull(tracks);
      this.tracks = tracks;
      return this;
    }

    public Builder playlists(List<PlaylistProto> playlists) {
      Internal.checkElementsNotNull(playlists);
      this.playlists = playlists;
      return this;
    }

    public Builder users(List<UserProto> users) {
      Internal.checkElementsNotNull(users);
      this.users = users;
      return this;
    }

    public Builder loadedAt(Long loadedAt) {
      this.loadedAt = loadedAt;
      return this;
    }

    /**
     * Attaches the unknown fields gathered through addUnknownFields; the constructor then makes
     * the immutable copies.
     */
    @Override
    public DataSetProto build() {
      return new DataSetProto(artists, albums, tracks, playlists, users, loadedAt, super.buildUnknownFields());
    }
  }

  /**
   * Encodes the message as a length-delimited field; the type URL string identifies it when packed
   * into an Any-style wrapper.
   */
  public static final class ProtoAdapter_DataSetProto extends ProtoAdapter<DataSetProto> {
    public ProtoAdapter_DataSetProto() {
      super(FieldEncoding.LENGTH_DELIMITED, DataSetProto.class, "type.googleapis.com/proto.DataSetProto");
    }

    /**
     * Has to add up exactly the same parts that encode writes, because a parent message uses this
     * size as the length prefix.
     */
    @Override
    public int encodedSize(DataSetProto value) {
      return ArtistProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.artists)
          + AlbumProto.ADAPTER.asRepeated().encodedSizeWithTag(2, value.albums)
          + TrackProto.ADAPTER.asRepeated().encodedSizeWithTag(3, value.tracks)
          + PlaylistProto.ADAPTER.asRepeated().encodedSizeWithTag(4, value.playlists)
          + UserProto.ADAPTER.asRepeated().encodedSizeWithTag(5, value.users)
          + ProtoAdapter.INT64.encodedSizeWithTag(15, value.loadedAt)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DataSetProto value) throws IOException {
      ArtistProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.artists);
      AlbumProto.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.albums);
      TrackProto.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.tracks);
      PlaylistProto.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.playlists);
      UserProto.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.users);
      ProtoAdapter.INT64.encodeWithTag(writer, 15, value.loadedAt);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * nextTag returns -1 at the end of this message's bytes; each known tag feeds the builder, and
     * for repeated tags that means one element per occurrence.
     */
    @Override
    public DataSetProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.artists.add(ArtistProto.ADAPTER.decode(reader)); break;
          case 2: builder.albums.add(AlbumProto.ADAPTER.decode(reader)); break;
          case 3: builder.tracks.add(TrackProto.ADAPTER.decode(reader)); break;
          case 4: builder.playlists.add(PlaylistProto.ADAPTER.decode(reader)); break;
          case 5: builder.users.add(UserProto.ADAPTER.decode(reader)); break;
          case 15: builder.loadedAt(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Unrecognised tags are consumed here and buffered by the reader instead of being
            // dropped.
            reader.readUnknownField(tag);
          }
        }
      }
      // Collects the buffered unknown tags into the message, and encode writes them back after the
      // known fields.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Replaces each nested element with its own adapter's redacted form and clears the unknown
     * fields; loadedAt is kept because it carries no redaction mark.
     */
    @Override
    public DataSetProto redact(DataSetProto value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.artists, ArtistProto.ADAPTER);
      Internal.redactElements(builder.albums, AlbumProto.ADAPTER);
      Internal.redactElements(builder.tracks, TrackProto.ADAPTER);
      Internal.redactElements(builder.playlists, PlaylistProto.ADAPTER);
      Internal.redactElements(builder.users, UserProto.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
