/*
 * Holds five repeated lists of CampaignContentExclusiveProto entries (tracks, albums, artists,
 * playlists, users) as an immutable Wire protobuf message, plus any unrecognized wire bytes.
 * Values come either from the mutable Builder, whose build() hands its lists to the constructor
 * for immutable copying, or from the nested adapter's decode, which appends each tagged entry to
 * the builder's lists. The adapter's encodedSize and encode walk tags 1 to 5 in the same order and
 * then emit the unknown-field bytes, so the computed size matches what is written. redact rebuilds
 * the message with every element redacted and unknown fields dropped.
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

public final class CampaignContentExclusivesProto extends Message<CampaignContentExclusivesProto, CampaignContentExclusivesProto.Builder> {
  /**
   * Singleton adapter shared by every instance; it is handed to the Message superclass in the
   * constructor and is also the adapter that CampaignContentProto uses for its field 5.
   */
  public static final ProtoAdapter<CampaignContentExclusivesProto> ADAPTER = new ProtoAdapter_CampaignContentExclusivesProto();

  private static final long serialVersionUID = 0L;

  /**
   * Tag 1 on the wire; the constructor stores an immutable copy, so this and the four lists below
   * (tags 2 to 5) are never reassigned or modified after construction.
   */
  @WireField(
      tag = 1,
      adapter = "fm.awa.data.proto.CampaignContentExclusiveProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CampaignContentExclusiveProto> tracks;

  @WireField(
      tag = 2,
      adapter = "fm.awa.data.proto.CampaignContentExclusiveProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CampaignContentExclusiveProto> albums;

  @WireField(
      tag = 3,
      adapter = "fm.awa.data.proto.CampaignContentExclusiveProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CampaignContentExclusiveProto> artists;

  @WireField(
      tag = 4,
      adapter = "fm.awa.data.proto.CampaignContentExclusiveProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CampaignContentExclusiveProto> playlists;

  @WireField(
      tag = 5,
      adapter = "fm.awa.data.proto.CampaignContentExclusiveProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CampaignContentExclusiveProto> users;

  /**
   * Convenience form for messages built in code, with ByteString.EMPTY meaning no unknown fields
   * to carry.
   */
  public CampaignContentExclusivesProto(List<CampaignContentExclusiveProto> tracks,
      List<CampaignContentExclusiveProto> albums, List<CampaignContentExclusiveProto> artists,
      List<CampaignContentExclusiveProto> playlists, List<CampaignContentExclusiveProto> users) {
    this(tracks, albums, artists, playlists, users, ByteString.EMPTY);
  }

  /**
   * Each list is copied through Internal.immutableCopyOf, whose name argument labels the error if
   * a list or one of its elements is null; later edits to the caller's or builder's lists
   * therefore cannot reach this message.
   */
  public CampaignContentExclusivesProto(List<CampaignContentExclusiveProto> tracks,
      List<CampaignContentExclusiveProto> albums, List<CampaignContentExclusiveProto> artists,
      List<CampaignContentExclusiveProto> playlists, List<CampaignContentExclusiveProto> users,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.tracks = Internal.immutableCopyOf("tracks", tracks);
    this.albums = Internal.immutableCopyOf("albums", albums);
    this.artists = Internal.immutableCopyOf("artists", artists);
    this.playlists = Internal.immutableCopyOf("playlists", playlists);
    this.users = Internal.immutableCopyOf("users", users);
  }

  /**
   * Gives the builder mutable copies of the five lists plus the unknown bytes, so editing the
   * builder and calling build() yields a new message while this one stays unchanged.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.tracks = Internal.copyOf(tracks);
    builder.albums = Internal.copyOf(albums);
    builder.artists = Internal.copyOf(artists);
    builder.playlists = Internal.copyOf(playlists);
    builder.users = Internal.copyOf(users);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two messages are equal only if their unknown bytes and all five lists match element by element
   * in order, so the same entries in a different order are not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CampaignContentExclusivesProto)) return false;
    CampaignContentExclusivesProto o = (CampaignContentExclusivesProto) other;
    return unknownFields().equals(o.unknownFields())
        && tracks.equals(o.tracks)
        && albums.equals(o.albums)
        && artists.equals(o.artists)
        && playlists.equals(o.playlists)
        && users.equals(o.users);
  }

  /**
   * Lazily computes and caches the hash in the inherited hashCode field, combining unknown fields
   * and the five lists with a multiplier of 37 in declaration order.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero marks "not computed yet"; a message whose real hash happens to be 0 is simply
    // recomputed on every call, which is still correct.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + tracks.hashCode();
      result = result * 37 + albums.hashCode();
      result = result * 37 + artists.hashCode();
      result = result * 37 + playlists.hashCode();
      result = result * 37 + users.hashCode();
      hashCode = result;
    }
    return result;
  }

  /**
   * Only non-empty lists are printed; for example, with just one track the builder holds ",
   * tracks=[...]" before the prefix swap below.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!tracks.isEmpty()) builder.append(", tracks=").append(tracks);
    if (!albums.isEmpty()) builder.append(", albums=").append(albums);
    if (!artists.isEmpty()) builder.append(", artists=").append(artists);
    if (!playlists.isEmpty()) builder.append(", playlists=").append(playlists);
    if (!users.isEmpty()) builder.append(", users=").append(users);
    // Swaps the leading ", " for the class name and brace; with every list empty the builder is
    // empty, replace clamps the end index to 0, and the result is
    // "CampaignContentExclusivesProto{}".
    return builder.replace(0, 2, "CampaignContentExclusivesProto{").append('}').toString();
  }

  /**
   * Mutable counterpart used both by callers and by decode; its public list fields can be appended
   * to directly, which is how decode fills them.
   */
  public static final class Builder extends Message.Builder<CampaignContentExclusivesProto, Builder> {
    public List<CampaignContentExclusiveProto> tracks;

    public List<CampaignContentExclusiveProto> albums;

    public List<CampaignContentExclusiveProto> artists;

    public List<CampaignContentExclusiveProto> playlists;

    public List<CampaignContentExclusiveProto> users;

    /**
     * Starts with empty mutable lists so decode can call add() on them without a null check.
     */
    public Builder() {
      tracks = Internal.newMutableList();
      albums = Internal.newMutableList();
      artists = Internal.newMutableList();
      playlists = Internal.newMutableList();
      users = Internal.newMutableList();
    }

    /**
     * Rejects null elements up front but keeps the given list by reference; the immutable copy
     * happens only when build() runs the message constructor.
     */
    public Builder tracks(List<CampaignContentExclusiveProto> tracks) {
      Internal.checkElementsNotNull(tracks);
      this.tracks = tracks;
      return this;
    }

    public Builder albums(List<CampaignContentExclusiveProto> albums) {
      Internal.checkElementsNotNull(albums);
      this.albums = albums;
      return this;
    }

    public Builder artists(List<CampaignContentExclusiveProto> artists) {
      Internal.checkElementsNotNull(artists);
      this.artists = artists;
      return this;
    }

    public Builder playlists(List<CampaignContentExclusiveProto> playlists) {
      Internal.checkElementsNotNull(playlists);
      this.playlists = playlists;
      return this;
    }

    public Builder users(List<CampaignContentExclusiveProto> users) {
      Internal.checkElementsNotNull(users);
      this.users = users;
      return this;
    }

    /**
     * Passes the current lists and any accumulated unknown fields to the copying constructor; the
     * builder stays usable afterwards.
     */
    @Override
    public CampaignContentExclusivesProto build() {
      return new CampaignContentExclusivesProto(tracks, albums, artists, playlists, users, super.buildUnknownFields());
    }
  }

  /**
   * Adapter for the whole message; LENGTH_DELIMITED is the wire encoding used when this message is
   * itself embedded as a field of another message.
   */
  public static final class ProtoAdapter_CampaignContentExclusivesProto extends ProtoAdapter<CampaignContentExclusivesProto> {
    public ProtoAdapter_CampaignContentExclusivesProto() {
      super(FieldEncoding.LENGTH_DELIMITED, CampaignContentExclusivesProto.class, "type.googleapis.com/proto.CampaignContentExclusivesProto");
    }

    /**
     * Sums each repeated field's tagged size (an empty list contributes 0) plus the raw unknown
     * bytes; this must agree with encode so enclosing messages write a correct length prefix.
     */
    @Override
    public int encodedSize(CampaignContentExclusivesProto value) {
      return CampaignContentExclusiveProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.tracks)
          + CampaignContentExclusiveProto.ADAPTER.asRepeated().encodedSizeWithTag(2, value.albums)
          + CampaignContentExclusiveProto.ADAPTER.asRepeated().encodedSizeWithTag(3, value.artists)
          + CampaignContentExclusiveProto.ADAPTER.asRepeated().encodedSizeWithTag(4, value.playlists)
          + CampaignContentExclusiveProto.ADAPTER.asRepeated().encodedSizeWithTag(5, value.users)
          + value.unknownFields().size();
    }

    /**
     * Writes tags 1 to 5 in order, each list element as its own tagged entry, then appends the
     * preserved unknown bytes unchanged.
     */
    @Override
    public void encode(ProtoWriter writer, CampaignContentExclusivesProto value) throws IOException {
      CampaignContentExclusiveProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.tracks);
      CampaignContentExclusiveProto.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.albums);
      CampaignContentExclusiveProto.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.artists);
      CampaignContentExclusiveProto.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.playlists);
      CampaignContentExclusiveProto.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.users);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads one message by looping over tags until the reader reports the end (-1), then builds
     * through the Builder.
     */
    @Override
    public CampaignContentExclusivesProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Repeated fields accumulate, so three occurrences of tag 1 on the wire give a tracks
          // list of three entries in wire order.
          case 1: builder.tracks.add(CampaignContentExclusiveProto.ADAPTER.decode(reader)); break;
          case 2: builder.albums.add(CampaignContentExclusiveProto.ADAPTER.decode(reader)); break;
          case 3: builder.artists.add(CampaignContentExclusiveProto.ADAPTER.decode(reader)); break;
          case 4: builder.playlists.add(CampaignContentExclusiveProto.ADAPTER.decode(reader)); break;
          case 5: builder.users.add(CampaignContentExclusiveProto.ADAPTER.decode(reader)); break;
          // Unrecognized tags are skipped here but captured by the reader, so they survive into
          // the message and are re-emitted by encode.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Must follow the loop: ending the message with the token from beginMessage returns the
      // unknown bytes gathered since then.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Works on a builder copy so the input message is untouched, replacing each element of all
     * five lists with its redacted form.
     */
    @Override
    public CampaignContentExclusivesProto redact(CampaignContentExclusivesProto value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.tracks, CampaignContentExclusiveProto.ADAPTER);
      Internal.redactElements(builder.albums, CampaignContentExclusiveProto.ADAPTER);
      Internal.redactElements(builder.artists, CampaignContentExclusiveProto.ADAPTER);
      Internal.redactElements(builder.playlists, CampaignContentExclusiveProto.ADAPTER);
      Internal.redactElements(builder.users, CampaignContentExclusiveProto.ADAPTER);
      // Unknown bytes are dropped because their content cannot be inspected for redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
