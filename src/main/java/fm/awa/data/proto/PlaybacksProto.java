/*
 * Defines immutable protocol-buffer messages for a list of playback entries and converts them to
 * and from the binary wire format through Wire adapters. A PlaybacksProto holds repeated Playback
 * entries, and each Playback carries a Type label plus at most one payload: a Playlist under
 * either of two tags, an Artist, an Album or a Track. Messages are made through mutable Builders
 * whose build goes through the checking constructor. Each static ADAPTER writes known fields in
 * ascending tag order and then the kept unknown bytes, decodes tags into a fresh Builder, and
 * redacts by rebuilding a copy with nested messages redacted and unknown fields dropped.
 */
package fm.awa.data.proto;

import okio.ByteString;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;


/**
 * Top-level message whose only known field is the repeated playbacks list. Anything else read from
 * the wire is carried along as unknown fields, so it survives a decode and re-encode.
 */
public final class PlaybacksProto extends Message<PlaybacksProto, PlaybacksProto.Builder> {
  /**
   * Single shared adapter for this message. The constructor passes it to the Message base, and the
   * WireField annotations refer to adapters by this static field name, so the field must keep its
   * name and stay static.
   */
  public static final ProtoAdapter<PlaybacksProto> ADAPTER = new ProtoAdapter_PlaybacksProto();

  private static final long serialVersionUID = 0L;

  /**
   * Tag 1 is repeated. On the wire each element is written as its own tag-1 record, so decoding
   * appends one Playback per occurrence, in stream order.
   */
  @WireField(
      tag = 1,
      adapter = "fm.awa.data.proto.PlaybacksProto$Playback#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Playback> playbacks;

  /**
   * Convenience constructor for callers that have no unknown fields; it delegates with an empty
   * ByteString so both paths share the same copying logic.
   */
  public PlaybacksProto(List<Playback> playbacks) {
    this(playbacks, ByteString.EMPTY);
  }

  public PlaybacksProto(List<Playback> playbacks, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is copied into an immutable list here, so later changes to the caller's list or to
    // a Builder's list do not reach this message. The string labels the field in any error the
    // copy reports.
    this.playbacks = Internal.immutableCopyOf("playbacks", playbacks);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The message's list is immutable, so the builder gets a mutable copy. Edits made through the
    // builder therefore never alter this message.
    builder.playbacks = Internal.copyOf(this.playbacks);
    // Unknown fields are carried into the builder so that rebuilding, as redact does before
    // clearing them, starts from the complete message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PlaybacksProto)) return false;
    PlaybacksProto o = (PlaybacksProto) other;
    // Unknown fields take part in equality. Two messages with the same playbacks but different
    // unknown bytes compare unequal, and so do a freshly built message and one decoded from a
    // stream that had extra tags.
    return unknownFields().equals(o.unknownFields())
        && playbacks.equals(o.playbacks);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. For
    // example, with an unknown-fields hash of 5 and a list hash of 7 the result is 5 * 37 + 7 =
    // 192, which is stored and returned on later calls. A computed hash of exactly 0 is recomputed
    // on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + playbacks.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading ", ". An empty list is skipped, so a message
    // with no playbacks prints as PlaybacksProto{}.
    if (!playbacks.isEmpty()) builder.append(", playbacks=").append(playbacks);
    // Replacing the first two characters turns the leading ", " into the type name and brace. On
    // an empty builder the range end is clamped to the length, so the name is simply inserted,
    // giving PlaybacksProto{}.
    return builder.replace(0, 2, "PlaybacksProto{").append('}').toString();
  }

  /**
   * Mutable builder for PlaybacksProto. Its public list can be changed directly, and build copies
   * it, so the built message does not track later builder changes.
   */
  public static final class Builder extends Message.Builder<PlaybacksProto, Builder> {
    public List<Playback> playbacks;

    public Builder() {
      // Starting with a mutable list lets decode append elements straight to the field without
      // calling the setter.
      playbacks = Internal.newMutableList();
    }

    /**
     * Sets the value of {@link PlaybacksProto#playbacks}. Make sure to not include any
     * {@code null} values as these will result in a {@link NullPointerException}.
     */
    public Builder playbacks(List<Playback> playbacks) {
      // Null elements are rejected here, before storing. The caller's list is stored as is, not
      // copied, until build copies it into the message.
      Internal.checkElementsNotNull(playbacks);
      this.playbacks = playbacks;
      return this;
    }

    @Override
    public PlaybacksProto build() {
      // buildUnknownFields gathers the unknown fields added to this builder, whether from
      // newBuilder or from decoding, into the ByteString the constructor keeps.
      return new PlaybacksProto(playbacks, super.buildUnknownFields());
    }
  }

  /**
   * Wire adapter for PlaybacksProto. The message is length-delimited when nested, and the type URL
   * given to the base class names the message type.
   */
  public static final class ProtoAdapter_PlaybacksProto extends ProtoAdapter<PlaybacksProto> {
    public ProtoAdapter_PlaybacksProto() {
      super(FieldEncoding.LENGTH_DELIMITED, PlaybacksProto.class, "type.googleapis.com/proto.PlaybacksProto");
    }

    @Override
    public int encodedSize(PlaybacksProto value) {
      // Sums the tagged size of every list element and the raw byte count of the unknown fields.
      // It must match exactly what encode writes, because enclosing messages use it to write
      // length prefixes.
      return Playback.ADAPTER.asRepeated().encodedSizeWithTag(1, value.playbacks)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PlaybacksProto value) throws IOException {
      // Known elements go first and the unknown bytes are appended verbatim afterwards. Unknown
      // fields that arrived between known ones therefore come out after them when re-encoded.
      Playback.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.playbacks);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PlaybacksProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message starts. It must be handed back to
      // endMessageAndGetUnknownFields, which also gathers every field skipped by readUnknownField
      // below.
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record adds one more element. An empty message leaves the list empty rather
          // than null.
          case 1: builder.playbacks.add(Playback.ADAPTER.decode(reader)); break;
          default: {
            // Tags this version does not know are read and kept, not dropped, so newer fields
            // survive a round trip.
            reader.readUnknownField(tag);
          }
        }
      }
      // Unknown bytes must be attached before build, because build reads them from the builder.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public PlaybacksProto redact(PlaybacksProto value) {
      // Redaction works on a builder copy; the original value is never changed.
      Builder builder = value.newBuilder();
      // Each Playback in the copied list is replaced in place by its redacted form, using the
      // Playback adapter.
      Internal.redactElements(builder.playbacks, Playback.ADAPTER);
      // Unknown fields are dropped, because their contents cannot be redacted field by field.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * One playback entry: a Type label plus at most one payload among playlist, artist, album, track
   * and myPlaylist. The constructor enforces the limit on payloads, but nothing ties the type to
   * which payload is present.
   */
  public static final class Playback extends Message<Playback, Playback.Builder> {
    public static final ProtoAdapter<Playback> ADAPTER = new ProtoAdapter_Playback();

    private static final long serialVersionUID = 0L;

    /**
     * Numeric value 0 of the Type enum. A constructed or decoded Playback keeps type as null when
     * none is set, unless the caller supplies one.
     */
    public static final Type DEFAULT_TYPE = Type.UNKNOWN;

    /**
     * Tag 1 holds the Type as a varint. Values without a matching constant are turned into unknown
     * fields in decode.
     */
    @WireField(
        tag = 1,
        adapter = "fm.awa.data.proto.PlaybacksProto$Playback$Type#ADAPTER"
    )
    public final Type type;

    /**
     * The playlist, artist, album, track and myPlaylist fields, tags 2 to 6, form a group of which
     * at most one may be non-null.
     */
    @WireField(
        tag = 2,
        adapter = "fm.awa.data.proto.PlaybacksProto$Playback$Playlist#ADAPTER"
    )
    public final Playlist playlist;

    @WireField(
        tag = 3,
        adapter = "fm.awa.data.proto.PlaybacksProto$Playback$Artist#ADAPTER"
    )
    public final Artist artist;

    @WireField(
        tag = 4,
        adapter = "fm.awa.data.proto.PlaybacksProto$Playback$Album#ADAPTER"
    )
    public final Album album;

    @WireField(
        tag = 5,
        adapter = "fm.awa.data.proto.PlaybacksProto$Playback$Track#ADAPTER"
    )
    public final Track track;

    /**
     * Uses the same Playlist message type as tag 2. Only the tag tells the two apart on the wire,
     * so swapping the tags would change what existing data means.
     */
    @WireField(
        tag = 6,
        adapter = "fm.awa.data.proto.PlaybacksProto$Playback$Playlist#ADAPTER"
    )
    public final Playlist myPlaylist;

    public Playback(Type type, Playlist playlist, Artist artist, Album album, Track track, Playlist myPlaylist) {
      this(type, playlist, artist, album, track, myPlaylist, ByteString.EMPTY);
    }

    public Playback(Type type, Playlist playlist, Artist artist, Album album, Track track, Playlist myPlaylist, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // Enforces the one-payload rule for every construction path, including Builder.build and
      // decode. For example, passing both a playlist and a track counts 2 non-null values and
      // throws IllegalArgumentException, while passing all nulls counts 0 and is accepted.
      if (Internal.countNonNull(playlist, artist, album, track, myPlaylist) > 1) {
        throw new IllegalArgumentException("at most one of playlist, artist, album, track, myPlaylist may be non-null");
      }
      this.type = type;
      this.playlist = playlist;
      this.artist = artist;
      this.album = album;
      this.track = track;
      this.myPlaylist = myPlaylist;
    }

    @Override
    public Builder newBuilder() {
      // Fields are copied by direct assignment rather than through the payload setters. Those
      // setters clear the other payload fields, so calling them in sequence could wipe the payload
      // that was already copied.
      Builder builder = new Builder();
      builder.type = type;
      builder.playlist = playlist;
      builder.artist = artist;
      builder.album = album;
      builder.track = track;
      builder.myPlaylist = myPlaylist;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Playback)) return false;
      Playback o = (Playback) other;
      // Every field, including the type and all five payload slots, plus the unknown bytes, must
      // match. Internal.equals treats two nulls as equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(type, o.type)
          && Internal.equals(playlist, o.playlist)
          && Internal.equals(artist, o.artist)
          && Internal.equals(album, o.album)
          && Internal.equals(track, o.track)
          && Internal.equals(myPlaylist, o.myPlaylist);
    }

    @Override
    public int hashCode() {
      // Same caching scheme as PlaybacksProto. Null fields contribute 0, and fields are folded in
      // declaration order, so reordering these lines changes every cached hash.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (type != null ? type.hashCode() : 0);
        result = result * 37 + (playlist != null ? playlist.hashCode() : 0);
        result = result * 37 + (artist != null ? artist.hashCode() : 0);
        result = result * 37 + (album != null ? album.hashCode() : 0);
        result = result * 37 + (track != null ? track.hashCode() : 0);
        result = result * 37 + (myPlaylist != null ? myPlaylist.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Only non-null fields are printed. With at most one payload set, the output shows the type
      // and a single payload, for example Playback{type=TRACK, track=Track{...}}.
      if (type != null) builder.append(", type=").append(type);
      if (playlist != null) builder.append(", playlist=").append(playlist);
      if (artist != null) builder.append(", artist=").append(artist);
      if (album != null) builder.append(", album=").append(album);
      if (track != null) builder.append(", track=").append(track);
      if (myPlaylist != null) builder.append(", myPlaylist=").append(myPlaylist);
      return builder.replace(0, 2, "Playback{").append('}').toString();
    }

    /**
     * Playback kinds, each bound to a fixed wire number. The numbers, not the declaration order,
     * are what is encoded.
     */
    public enum Type implements WireEnum {
      UNKNOWN(0),
      PLAYLIST(1),
      ARTIST(2),
      ALBUM(3),
      TRACK(4),
      MYPLAYLIST(5);

      public static final ProtoAdapter<Type> ADAPTER = new ProtoAdapter_Type();

      private final int value;

      Type(int value) {
        this.value = value;
      }

      /**
       * Maps a wire number to a constant. Any number outside 0 to 5 yields null, which the enum
       * adapter turns into the exception that decode catches.
       */
      public static Type fromValue(int value) {
        switch (value) {
          case 0: return UNKNOWN;
          case 1: return PLAYLIST;
          case 2: return ARTIST;
          case 3: return ALBUM;
          case 4: return TRACK;
          case 5: return MYPLAYLIST;
          default: return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }

      /**
       * Adapter that reads and writes Type as a varint, using fromValue for the number-to-constant
       * lookup.
       */
      public static final class ProtoAdapter_Type extends EnumAdapter<Type> {
        public ProtoAdapter_Type() {
          super(Type.class);
        }

        @Override
        public Type fromValue(int value) {
          return Type.fromValue(value);
        }
      }
    }

    /**
     * Mutable builder for Playback. The payload setters keep the at-most-one rule, but the public
     * fields can be assigned directly, and then build throws if more than one payload is set.
     */
    public static final class Builder extends Message.Builder<Playback, Builder> {
      public Type type;

      public Playlist playlist;

      public Artist artist;

      public Album album;

      public Track track;

      public Playlist myPlaylist;

      public Builder() {
      }

      /**
       * Setting the type does not touch the payload fields, so type and payload can be set in any
       * order.
       */
      public Builder type(Type type) {
        this.type = type;
        return this;
      }

      /**
       * Sets the value of {@link Playback#playlist}.
       *
       * <p>This method nulls out oneofs set on other fields in this builder.
       */
      public Builder playlist(Playlist playlist) {
        // Sets this payload and clears the other four. For example, builder.track(t).playlist(p)
        // leaves only the playlist. Passing null clears every payload, leaving none.
        this.playlist = playlist;
        artist = null;
        album = null;
        track = null;
        myPlaylist = null;
        return this;
      }

      /**
       * Sets the value of {@link Playback#artist}.
       *
       * <p>This method nulls out oneofs set on other fields in this builder.
       */
      public Builder artist(Artist artist) {
        // Same clearing rule as the playlist setter: the artist replaces any payload set before.
        this.artist = artist;
        playlist = null;
        album = null;
        track = null;
        myPlaylist = null;
        return this;
      }

      /**
       * Sets the value of {@link Playback#album}.
       *
       * <p>This method nulls out oneofs set on other fields in this builder.
       */
      public Builder album(Album album) {
        // Same clearing rule: the album replaces any payload set before.
        this.album = album;
        playlist = null;
        artist = null;
        track = null;
        myPlaylist = null;
        return this;
      }

      /**
       * Sets the value of {@link Playback#track}.
       *
       * <p>This method nulls out oneofs set on other fields in this builder.
       */
      public Builder track(Track track) {
        // Same clearing rule: the track replaces any payload set before.
        this.track = track;
        playlist = null;
        artist = null;
        album = null;
        myPlaylist = null;
        return this;
      }

      /**
       * Sets the value of {@link Playback#myPlaylist}.
       *
       * <p>This method nulls out oneofs set on other fields in this builder.
       */
      public Builder myPlaylist(Playlist myPlaylist) {
        // Same clearing rule. myPlaylist is a separate slot from playlist, so setting it clears
        // playlist even though both hold Playlist values.
        this.myPlaylist = myPlaylist;
        playlist = null;
        artist = null;
        album = null;
        track = null;
        return this;
      }

      @Override
      public Playback build() {
        // The constructor checks the payload rule again, so a builder whose public fields were set
        // directly to two payloads fails here.
        return new Playback(type, playlist, artist, album, track, myPlaylist, super.buildUnknownFields());
      }
    }

    /**
     * Wire adapter for Playback. Nested payload messages are delegated to their own adapters.
     */
    public static final class ProtoAdapter_Playback extends ProtoAdapter<Playback> {
      public ProtoAdapter_Playback() {
        super(FieldEncoding.LENGTH_DELIMITED, Playback.class, "type.googleapis.com/proto.PlaybacksProto.Playback");
      }

      @Override
      public int encodedSize(Playback value) {
        // Null fields add nothing to the size, so an entry with only a type and one payload costs
        // only those two fields plus the unknown bytes.
        return Type.ADAPTER.encodedSizeWithTag(1, value.type)
            + Playlist.ADAPTER.encodedSizeWithTag(2, value.playlist)
            + Artist.ADAPTER.encodedSizeWithTag(3, value.artist)
            + Album.ADAPTER.encodedSizeWithTag(4, value.album)
            + Track.ADAPTER.encodedSizeWithTag(5, value.track)
            + Playlist.ADAPTER.encodedSizeWithTag(6, value.myPlaylist)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Playback value) throws IOException {
        // Fields are written in ascending tag order and null fields are skipped, so at most one
        // payload tag appears in the output of a valid message.
        Type.ADAPTER.encodeWithTag(writer, 1, value.type);
        Playlist.ADAPTER.encodeWithTag(writer, 2, value.playlist);
        Artist.ADAPTER.encodeWithTag(writer, 3, value.artist);
        Album.ADAPTER.encodeWithTag(writer, 4, value.album);
        Track.ADAPTER.encodeWithTag(writer, 5, value.track);
        Playlist.ADAPTER.encodeWithTag(writer, 6, value.myPlaylist);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Playback decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: {
              try {
                // The payload setters are bypassed for the type, so reading the type never
                // disturbs an already read payload.
                builder.type(Type.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                // An unknown enum number, for example 9, is kept as a tag-1 varint unknown field
                // so it is written back on re-encode. The type field keeps its earlier value, or
                // null if none.
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            // Because the payload setters clear each other, if a stream carries several payload
            // tags only the last one read survives, and build never sees more than one.
            case 2: builder.playlist(Playlist.ADAPTER.decode(reader)); break;
            case 3: builder.artist(Artist.ADAPTER.decode(reader)); break;
            case 4: builder.album(Album.ADAPTER.decode(reader)); break;
            case 5: builder.track(Track.ADAPTER.decode(reader)); break;
            case 6: builder.myPlaylist(Playlist.ADAPTER.decode(reader)); break;
            default: {
              // Unrecognised tags are kept as unknown fields rather than failing the decode.
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Playback redact(Playback value) {
        Builder builder = value.newBuilder();
        // Only the payload that is present is redacted, through its own adapter. The type is left
        // as is.
        if (builder.playlist != null) builder.playlist = Playlist.ADAPTER.redact(builder.playlist);
        if (builder.artist != null) builder.artist = Artist.ADAPTER.redact(builder.artist);
        if (builder.album != null) builder.album = Album.ADAPTER.redact(builder.album);
        if (builder.track != null) builder.track = Track.ADAPTER.redact(builder.track);
        if (builder.myPlaylist != null) builder.myPlaylist = Playlist.ADAPTER.redact(builder.myPlaylist);
        // Unknown fields are dropped for the same reason as in PlaybacksProto.redact.
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * Playlist payload, used for both the playlist and myPlaylist slots of Playback. Strings, the
     * image and the flags are nullable, while thumbnails is always a list, possibly empty.
     */
    public static final class Playlist extends Message<Playlist, Playlist.Builder> {
      public static final ProtoAdapter<Playlist> ADAPTER = new ProtoAdapter_Playlist();

      private static final long serialVersionUID = 0L;

      public static final String DEFAULT_ID = "";

      public static final String DEFAULT_TITLE = "";

      public static final Boolean DEFAULT_ISDELETED = false;

      public static final Long DEFAULT_UPDATEDAT = 0L;

      public static final String DEFAULT_USERNAME = "";

      /**
       * Tags 1 to 5 hold the descriptive fields, and isDeleted and updatedAt sit at tags 14 and
       * 15. Tags in between are not known here and are kept as unknown fields when read.
       */
      @WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String id;

      @WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String title;

      @WireField(
          tag = 3,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String username;

      /**
       * Repeated tag 4. Each thumbnail is its own tag-4 record and is appended in stream order.
       */
      @WireField(
          tag = 4,
          adapter = "fm.awa.data.proto.PlaylistThumbnailProto#ADAPTER",
          label = WireField.Label.REPEATED
      )
      public final List<PlaylistThumbnailProto> thumbnails;

      @WireField(
          tag = 5,
          adapter = "fm.awa.data.proto.PlaylistImageProto#ADAPTER"
      )
      public final PlaylistImageProto image;

      @WireField(
          tag = 14,
          adapter = "com.squareup.wire.ProtoAdapter#BOOL"
      )
      public final Boolean isDeleted;

      /**
       * An INT64 varint, kept as a nullable Long so that absent and 0 can be told apart after
       * decoding.
       */
      @WireField(
          tag = 15,
          adapter = "com.squareup.wire.ProtoAdapter#INT64"
      )
      public final Long updatedAt;

      public Playlist(String id, String title, String username, List<PlaylistThumbnailProto> thumbnails, PlaylistImageProto image, Boolean isDeleted, Long updatedAt) {
        this(id, title, username, thumbnails, image, isDeleted, updatedAt, ByteString.EMPTY);
      }

      public Playlist(String id, String title, String username, List<PlaylistThumbnailProto> thumbnails, PlaylistImageProto image, Boolean isDeleted, Long updatedAt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.title = title;
        this.username = username;
        // Immutable copy, as in PlaybacksProto; this keeps thumbnails non-null for the lifetime of
        // the message.
        this.thumbnails = Internal.immutableCopyOf("thumbnails", thumbnails);
        this.image = image;
        this.isDeleted = isDeleted;
        this.updatedAt = updatedAt;
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = id;
        builder.title = title;
        builder.username = username;
        // Mutable copy so that builder edits do not reach this immutable message.
        builder.thumbnails = Internal.copyOf(this.thumbnails);
        builder.image = image;
        builder.isDeleted = isDeleted;
        builder.updatedAt = updatedAt;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Playlist)) return false;
        Playlist o = (Playlist) other;
        // thumbnails is compared with a plain equals, without a null check, because the
        // constructor guarantees a non-null list.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(id, o.id)
            && Internal.equals(title, o.title)
            && Internal.equals(username, o.username)
            && thumbnails.equals(o.thumbnails)
            && Internal.equals(image, o.image)
            && Internal.equals(isDeleted, o.isDeleted)
            && Internal.equals(updatedAt, o.updatedAt);
      }

      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (id != null ? id.hashCode() : 0);
          result = result * 37 + (title != null ? title.hashCode() : 0);
          result = result * 37 + (username != null ? username.hashCode() : 0);
          // No null check is needed for thumbnails because the constructor always stores a list.
          result = result * 37 + thumbnails.hashCode();
          result = result * 37 + (image != null ? image.hashCode() : 0);
          result = result * 37 + (isDeleted != null ? isDeleted.hashCode() : 0);
          result = result * 37 + (updatedAt != null ? updatedAt.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        // String fields go through Internal.sanitize before being printed, so values that contain
        // separator characters do not blur the field boundaries. Non-string fields are appended
        // directly.
        if (id != null) builder.append(", id=").append(Internal.sanitize(id));
        if (title != null) builder.append(", title=").append(Internal.sanitize(title));
        if (username != null) builder.append(", username=").append(Internal.sanitize(username));
        if (!thumbnails.isEmpty()) builder.append(", thumbnails=").append(thumbnails);
        if (image != null) builder.append(", image=").append(image);
        if (isDeleted != null) builder.append(", isDeleted=").append(isDeleted);
        if (updatedAt != null) builder.append(", updatedAt=").append(updatedAt);
        return builder.replace(0, 2, "Playlist{").append('}').toString();
      }

      /**
       * Mutable builder for Playlist. It starts with an empty mutable thumbnails list so decode
       * can append to it directly.
       */
      public static final class Builder extends Message.Builder<Playlist, Builder> {
        public String id;

        public String title;

        public String username;

        public List<PlaylistThumbnailProto> thumbnails;

        public PlaylistImageProto image;

        public Boolean isDeleted;

        public Long updatedAt;

        public Builder() {
          thumbnails = Internal.newMutableList();
        }

        public Builder id(String id) {
          this.id = id;
          return this;
        }

        public Builder title(String title) {
          this.title = title;
          return this;
        }

        public Builder username(String username) {
          this.username = username;
          return this;
        }

        /**
         * Sets the value of {@link Playlist#thumbnails}. Make sure to not include any
         * {@code null} values as these will result in a {@link NullPointerException}.
         */
        public Builder thumbnails(List<PlaylistThumbnailProto> thumbnails) {
          // Null elements are rejected here, but the caller's list is stored without a copy until
          // build.
          Internal.checkElementsNotNull(thumbnails);
          this.thumbnails = thumbnails;
          return this;
        }

        public Builder image(PlaylistImageProto image) {
          this.image = image;
          return this;
        }

        public Builder isDeleted(Boolean isDeleted) {
          this.isDeleted = isDeleted;
          return this;
        }

        public Builder updatedAt(Long updatedAt) {
          this.updatedAt = updatedAt;
          return this;
        }

        @Override
        public Playlist build() {
          // build copies thumbnails into an immutable list through the constructor, so later
          // changes to the builder's list do not reach the built message.
          return new Playlist(id, title, username, thumbnails, image, isDeleted, updatedAt, super.buildUnknownFields());
        }
      }

      /**
       * Wire adapter for Playlist, shared by Playback tags 2 and 6.
       */
      public static final class ProtoAdapter_Playlist extends ProtoAdapter<Playlist> {
        public ProtoAdapter_Playlist() {
          super(FieldEncoding.LENGTH_DELIMITED, Playlist.class, "type.googleapis.com/proto.PlaybacksProto.Playback.Playlist");
        }

        @Override
        public int encodedSize(Playlist value) {
          // Must stay in step with encode: the same adapters, tags and fields, in the same order,
          // plus the unknown byte count.
          return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
              + ProtoAdapter.STRING.encodedSizeWithTag(2, value.title)
              + ProtoAdapter.STRING.encodedSizeWithTag(3, value.username)
              + PlaylistThumbnailProto.ADAPTER.asRepeated().encodedSizeWithTag(4, value.thumbnails)
              + PlaylistImageProto.ADAPTER.encodedSizeWithTag(5, value.image)
              + ProtoAdapter.BOOL.encodedSizeWithTag(14, value.isDeleted)
              + ProtoAdapter.INT64.encodedSizeWithTag(15, value.updatedAt)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Playlist value) throws IOException {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title);
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.username);
          // The repeated adapter writes one tag-4 record per thumbnail and nothing for an empty
          // list.
          PlaylistThumbnailProto.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.thumbnails);
          PlaylistImageProto.ADAPTER.encodeWithTag(writer, 5, value.image);
          ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.isDeleted);
          ProtoAdapter.INT64.encodeWithTag(writer, 15, value.updatedAt);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public Playlist decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
              case 2: builder.title(ProtoAdapter.STRING.decode(reader)); break;
              case 3: builder.username(ProtoAdapter.STRING.decode(reader)); break;
              // Appends one thumbnail per tag-4 record, so the list order follows the stream.
              case 4: builder.thumbnails.add(PlaylistThumbnailProto.ADAPTER.decode(reader)); break;
              case 5: builder.image(PlaylistImageProto.ADAPTER.decode(reader)); break;
              case 14: builder.isDeleted(ProtoAdapter.BOOL.decode(reader)); break;
              // A repeated scalar tag overwrites the earlier value, so the last updatedAt read
              // wins.
              case 15: builder.updatedAt(ProtoAdapter.INT64.decode(reader)); break;
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public Playlist redact(Playlist value) {
          Builder builder = value.newBuilder();
          // Each thumbnail in the builder's copied list is replaced in place by its redacted form.
          Internal.redactElements(builder.thumbnails, PlaylistThumbnailProto.ADAPTER);
          // The image is redacted only when present, since passing a null would have nothing to
          // redact.
          if (builder.image != null) builder.image = PlaylistImageProto.ADAPTER.redact(builder.image);
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * Artist payload of a Playback. All fields are nullable, and the nested image is the only
     * message-typed field.
     */
    public static final class Artist extends Message<Artist, Artist.Builder> {
      public static final ProtoAdapter<Artist> ADAPTER = new ProtoAdapter_Artist();

      private static final long serialVersionUID = 0L;

      public static final String DEFAULT_ID = "";

      public static final String DEFAULT_NAME = "";

      public static final Integer DEFAULT_FAVORITED = 0;

      public static final Boolean DEFAULT_ISDELETED = false;

      public static final Long DEFAULT_UPDATEDAT = 0L;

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
       * A 32-bit varint held as a nullable Integer, so an absent value stays null rather than 0.
       */
      @WireField(
          tag = 3,
          adapter = "com.squareup.wire.ProtoAdapter#INT32"
      )
      public final Integer favorited;

      @WireField(
          tag = 4,
          adapter = "fm.awa.data.proto.ArtistImageProto#ADAPTER"
      )
      public final ArtistImageProto image;

      /**
       * isDeleted and updatedAt use tags 14 and 15, as in the other payload types. Tags 5 to 13
       * are kept as unknown fields if they appear.
       */
      @WireField(
          tag = 14,
          adapter = "com.squareup.wire.ProtoAdapter#BOOL"
      )
      public final Boolean isDeleted;

      @WireField(
          tag = 15,
          adapter = "com.squareup.wire.ProtoAdapter#INT64"
      )
      public final Long updatedAt;

      public Artist(String id, String name, Integer favorited, ArtistImageProto image, Boolean isDeleted, Long updatedAt) {
        this(id, name, favorited, image, isDeleted, updatedAt, ByteString.EMPTY);
      }

      public Artist(String id, String name, Integer favorited, ArtistImageProto image, Boolean isDeleted, Long updatedAt, ByteString unknownFields) {
        // No list fields here, so every value is stored as given and nothing is copied or checked.
        super(ADAPTER, unknownFields);
        this.id = id;
        this.name = name;
        this.favorited = favorited;
        this.image = image;
        this.isDeleted = isDeleted;
        this.updatedAt = updatedAt;
      }

      @Override
      public Builder newBuilder() {
        // Plain field copies plus the unknown bytes. The builder starts out equal to this message.
        Builder builder = new Builder();
        builder.id = id;
        builder.name = name;
        builder.favorited = favorited;
        builder.image = image;
        builder.isDeleted = isDeleted;
        builder.updatedAt = updatedAt;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Artist)) return false;
        Artist o = (Artist) other;
        // All six fields and the unknown bytes must match for two Artist values to be equal.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(id, o.id)
            && Internal.equals(name, o.name)
            && Internal.equals(favorited, o.favorited)
            && Internal.equals(image, o.image)
            && Internal.equals(isDeleted, o.isDeleted)
            && Internal.equals(updatedAt, o.updatedAt);
      }

      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (id != null ? id.hashCode() : 0);
          result = result * 37 + (name != null ? name.hashCode() : 0);
          result = result * 37 + (favorited != null ? favorited.hashCode() : 0);
          result = result * 37 + (image != null ? image.hashCode() : 0);
          result = result * 37 + (isDeleted != null ? isDeleted.hashCode() : 0);
          result = result * 37 + (updatedAt != null ? updatedAt.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        // Strings are sanitized for printing, and the count, image and flags are appended as is.
        if (id != null) builder.append(", id=").append(Internal.sanitize(id));
        if (name != null) builder.append(", name=").append(Internal.sanitize(name));
        if (favorited != null) builder.append(", favorited=").append(favorited);
        if (image != null) builder.append(", image=").append(image);
        if (isDeleted != null) builder.append(", isDeleted=").append(isDeleted);
        if (updatedAt != null) builder.append(", updatedAt=").append(updatedAt);
        return builder.replace(0, 2, "Artist{").append('}').toString();
      }

      /**
       * Mutable builder for Artist. Its setters only assign and return the builder for chaining.
       */
      public static final class Builder extends Message.Builder<Artist, Builder> {
        public String id;

        public String name;

        public Integer favorited;

        public ArtistImageProto image;

        public Boolean isDeleted;

        public Long updatedAt;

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

        public Builder favorited(Integer favorited) {
          this.favorited = favorited;
          return this;
        }

        public Builder image(ArtistImageProto image) {
          this.image = image;
          return this;
        }

        public Builder isDeleted(Boolean isDeleted) {
          this.isDeleted = isDeleted;
          return this;
        }

        public Builder updatedAt(Long updatedAt) {
          this.updatedAt = updatedAt;
          return this;
        }

        @Override
        public Artist build() {
          return new Artist(id, name, favorited, image, isDeleted, updatedAt, super.buildUnknownFields());
        }
      }

      /**
       * Wire adapter for Artist.
       */
      public static final class ProtoAdapter_Artist extends ProtoAdapter<Artist> {
        public ProtoAdapter_Artist() {
          super(FieldEncoding.LENGTH_DELIMITED, Artist.class, "type.googleapis.com/proto.PlaybacksProto.Playback.Artist");
        }

        @Override
        public int encodedSize(Artist value) {
          // Null fields add 0 bytes. For example, an Artist with only an id contributes just that
          // string's tagged size plus any unknown bytes.
          return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
              + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
              + ProtoAdapter.INT32.encodedSizeWithTag(3, value.favorited)
              + ArtistImageProto.ADAPTER.encodedSizeWithTag(4, value.image)
              + ProtoAdapter.BOOL.encodedSizeWithTag(14, value.isDeleted)
              + ProtoAdapter.INT64.encodedSizeWithTag(15, value.updatedAt)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Artist value) throws IOException {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
          ProtoAdapter.INT32.encodeWithTag(writer, 3, value.favorited);
          ArtistImageProto.ADAPTER.encodeWithTag(writer, 4, value.image);
          ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.isDeleted);
          ProtoAdapter.INT64.encodeWithTag(writer, 15, value.updatedAt);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public Artist decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
              case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
              // The favorited count is decoded as INT32, matching the annotation on the field.
              case 3: builder.favorited(ProtoAdapter.INT32.decode(reader)); break;
              case 4: builder.image(ArtistImageProto.ADAPTER.decode(reader)); break;
              case 14: builder.isDeleted(ProtoAdapter.BOOL.decode(reader)); break;
              case 15: builder.updatedAt(ProtoAdapter.INT64.decode(reader)); break;
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public Artist redact(Artist value) {
          Builder builder = value.newBuilder();
          // Only the nested image can be redacted; the scalar fields pass through unchanged.
          if (builder.image != null) builder.image = ArtistImageProto.ADAPTER.redact(builder.image);
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * Album payload of a Playback, with nullable descriptive fields, flags and timestamps.
     */
    public static final class Album extends Message<Album, Album.Builder> {
      public static final ProtoAdapter<Album> ADAPTER = new ProtoAdapter_Album();

      private static final long serialVersionUID = 0L;

      public static final String DEFAULT_ID = "";

      public static final String DEFAULT_NAME = "";

      public static final Integer DEFAULT_TRACKS = 0;

      public static final Boolean DEFAULT_ISEXPLICIT = false;

      public static final Boolean DEFAULT_ISDELETED = false;

      public static final Long DEFAULT_UPDATEDAT = 0L;

      public static final Long DEFAULT_RELEASEDAT = 0L;

      public static final String DEFAULT_ARTISTNAME = "";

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
       * artistName is tag 3, between name and tracks. Tags, not declaration order, decide the wire
       * layout.
       */
      @WireField(
          tag = 3,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String artistName;

      @WireField(
          tag = 4,
          adapter = "com.squareup.wire.ProtoAdapter#INT32"
      )
      public final Integer tracks;

      @WireField(
          tag = 5,
          adapter = "fm.awa.data.proto.AlbumImageProto#ADAPTER"
      )
      public final AlbumImageProto image;

      @WireField(
          tag = 6,
          adapter = "com.squareup.wire.ProtoAdapter#BOOL"
      )
      public final Boolean isExplicit;

      /**
       * releasedAt at tag 13 is a second INT64 timestamp, separate from updatedAt at tag 15.
       */
      @WireField(
          tag = 13,
          adapter = "com.squareup.wire.ProtoAdapter#INT64"
      )
      public final Long releasedAt;

      @WireField(
          tag = 14,
          adapter = "com.squareup.wire.ProtoAdapter#BOOL"
      )
      public final Boolean isDeleted;

      @WireField(
          tag = 15,
          adapter = "com.squareup.wire.ProtoAdapter#INT64"
      )
      public final Long updatedAt;

      public Album(String id, String name, String artistName, Integer tracks, AlbumImageProto image, Boolean isExplicit, Long releasedAt, Boolean isDeleted, Long updatedAt) {
        this(id, name, artistName, tracks, image, isExplicit, releasedAt, isDeleted, updatedAt, ByteString.EMPTY);
      }

      public Album(String id, String name, String artistName, Integer tracks, AlbumImageProto image, Boolean isExplicit, Long releasedAt, Boolean isDeleted, Long updatedAt, ByteString unknownFields) {
        // No validation or copying is done: every value, including null, is stored as passed.
        super(ADAPTER, unknownFields);
        this.id = id;
        this.name = name;
        this.artistName = artistName;
        this.tracks = tracks;
        this.image = image;
        this.isExplicit = isExplicit;
        this.releasedAt = releasedAt;
        this.isDeleted = isDeleted;
        this.updatedAt = updatedAt;
      }

      @Override
      public Builder newBuilder() {
        // Direct field copies, so the builder reproduces this Album exactly, unknown bytes
        // included.
        Builder builder = new Builder();
        builder.id = id;
        builder.name = name;
        builder.artistName = artistName;
        builder.tracks = tracks;
        builder.image = image;
        builder.isExplicit = isExplicit;
        builder.releasedAt = releasedAt;
        builder.isDeleted = isDeleted;
        builder.updatedAt = updatedAt;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Album)) return false;
        Album o = (Album) other;
        // Equality covers all nine known fields plus the unknown bytes.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(id, o.id)
            && Internal.equals(name, o.name)
            && Internal.equals(artistName, o.artistName)
            && Internal.equals(tracks, o.tracks)
            && Internal.equals(image, o.image)
            && Internal.equals(isExplicit, o.isExplicit)
            && Internal.equals(releasedAt, o.releasedAt)
            && Internal.equals(isDeleted, o.isDeleted)
            && Internal.equals(updatedAt, o.updatedAt);
      }

      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          // Fields are folded into the hash in declaration order, and each null contributes 0.
          result = unknownFields().hashCode();
          result = result * 37 + (id != null ? id.hashCode() : 0);
          result = result * 37 + (name != null ? name.hashCode() : 0);
          result = result * 37 + (artistName != null ? artistName.hashCode() : 0);
          result = result * 37 + (tracks != null ? tracks.hashCode() : 0);
          result = result * 37 + (image != null ? image.hashCode() : 0);
          result = result * 37 + (isExplicit != null ? isExplicit.hashCode() : 0);
          result = result * 37 + (releasedAt != null ? releasedAt.hashCode() : 0);
          result = result * 37 + (isDeleted != null ? isDeleted.hashCode() : 0);
          result = result * 37 + (updatedAt != null ? updatedAt.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        // id, name and artistName are sanitized; the remaining fields are printed with their own
        // toString.
        if (id != null) builder.append(", id=").append(Internal.sanitize(id));
        if (name != null) builder.append(", name=").append(Internal.sanitize(name));
        if (artistName != null) builder.append(", artistName=").append(Internal.sanitize(artistName));
        if (tracks != null) builder.append(", tracks=").append(tracks);
        if (image != null) builder.append(", image=").append(image);
        if (isExplicit != null) builder.append(", isExplicit=").append(isExplicit);
        if (releasedAt != null) builder.append(", releasedAt=").append(releasedAt);
        if (isDeleted != null) builder.append(", isDeleted=").append(isDeleted);
        if (updatedAt != null) builder.append(", updatedAt=").append(updatedAt);
        return builder.replace(0, 2, "Album{").append('}').toString();
      }

      /**
       * Mutable builder for Album, with one chaining setter per field.
       */
      public static final class Builder extends Message.Builder<Album, Builder> {
        public String id;

        public String name;

        public String artistName;

        public Integer tracks;

        public AlbumImageProto image;

        public Boolean isExplicit;

        public Long releasedAt;

        public Boolean isDeleted;

        public Long updatedAt;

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

        public Builder artistName(String artistName) {
          this.artistName = artistName;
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

        public Builder isExplicit(Boolean isExplicit) {
          this.isExplicit = isExplicit;
          return this;
        }

        public Builder releasedAt(Long releasedAt) {
          this.releasedAt = releasedAt;
          return this;
        }

        public Builder isDeleted(Boolean isDeleted) {
          this.isDeleted = isDeleted;
          return this;
        }

        public Builder updatedAt(Long updatedAt) {
          this.updatedAt = updatedAt;
          return this;
        }

        @Override
        public Album build() {
          return new Album(id, name, artistName, tracks, image, isExplicit, releasedAt, isDeleted, updatedAt, super.buildUnknownFields());
        }
      }

      /**
       * Wire adapter for Album.
       */
      public static final class ProtoAdapter_Album extends ProtoAdapter<Album> {
        public ProtoAdapter_Album() {
          super(FieldEncoding.LENGTH_DELIMITED, Album.class, "type.googleapis.com/proto.PlaybacksProto.Playback.Album");
        }

        @Override
        public int encodedSize(Album value) {
          // Mirrors encode field for field, so any field added to one method must be added to the
          // other or the length prefixes written by enclosing messages will be wrong.
          return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
              + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
              + ProtoAdapter.STRING.encodedSizeWithTag(3, value.artistName)
              + ProtoAdapter.INT32.encodedSizeWithTag(4, value.tracks)
              + AlbumImageProto.ADAPTER.encodedSizeWithTag(5, value.image)
              + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.isExplicit)
              + ProtoAdapter.INT64.encodedSizeWithTag(13, value.releasedAt)
              + ProtoAdapter.BOOL.encodedSizeWithTag(14, value.isDeleted)
              + ProtoAdapter.INT64.encodedSizeWithTag(15, value.updatedAt)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Album value) throws IOException {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.artistName);
          ProtoAdapter.INT32.encodeWithTag(writer, 4, value.tracks);
          AlbumImageProto.ADAPTER.encodeWithTag(writer, 5, value.image);
          ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.isExplicit);
          ProtoAdapter.INT64.encodeWithTag(writer, 13, value.releasedAt);
          ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.isDeleted);
          ProtoAdapter.INT64.encodeWithTag(writer, 15, value.updatedAt);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public Album decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
              case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
              case 3: builder.artistName(ProtoAdapter.STRING.decode(reader)); break;
              case 4: builder.tracks(ProtoAdapter.INT32.decode(reader)); break;
              case 5: builder.image(AlbumImageProto.ADAPTER.decode(reader)); break;
              case 6: builder.isExplicit(ProtoAdapter.BOOL.decode(reader)); break;
              // Tag 13 maps to releasedAt. Tags between 7 and 12 fall to the default branch and
              // are kept as unknown fields.
              case 13: builder.releasedAt(ProtoAdapter.INT64.decode(reader)); break;
              case 14: builder.isDeleted(ProtoAdapter.BOOL.decode(reader)); break;
              case 15: builder.updatedAt(ProtoAdapter.INT64.decode(reader)); break;
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public Album redact(Album value) {
          Builder builder = value.newBuilder();
          // Only the image is redacted. Strings such as artistName are left unchanged.
          if (builder.image != null) builder.image = AlbumImageProto.ADAPTER.redact(builder.image);
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * Track payload of a Playback. Besides its own id and name it carries denormalised artist and
     * album details and several flags, all nullable.
     */
    public static final class Track extends Message<Track, Track.Builder> {
      public static final ProtoAdapter<Track> ADAPTER = new ProtoAdapter_Track();

      private static final long serialVersionUID = 0L;

      public static final String DEFAULT_ID = "";

      public static final String DEFAULT_NAME = "";

      public static final String DEFAULT_ARTISTID = "";

      public static final String DEFAULT_ARTISTNAME = "";

      public static final Boolean DEFAULT_ISEXPLICIT = false;

      public static final Boolean DEFAULT_ISAVAILABLE = false;

      public static final Boolean DEFAULT_ISDELETED = false;

      public static final Long DEFAULT_UPDATEDAT = 0L;

      public static final String DEFAULT_ALBUMID = "";

      public static final Long DEFAULT_ALBUMUPDATEDAT = 0L;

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
      public final String artistId;

      @WireField(
          tag = 4,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String artistName;

      /**
       * Tags 5 to 7 describe the track's album: its id, its image and its own update time.
       */
      @WireField(
          tag = 5,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String albumId;

      /**
       * Uses the same image message type as Album.image, so both are handled by the
       * AlbumImageProto adapter.
       */
      @WireField(
          tag = 6,
          adapter = "fm.awa.data.proto.AlbumImageProto#ADAPTER"
      )
      public final AlbumImageProto albumImage;

      @WireField(
          tag = 7,
          adapter = "com.squareup.wire.ProtoAdapter#INT64"
      )
      public final Long albumUpdatedAt;

      @WireField(
          tag = 8,
          adapter = "com.squareup.wire.ProtoAdapter#BOOL"
      )
      public final Boolean isExplicit;

      /**
       * isAvailable at tag 13 sits apart from isExplicit at tag 8; tags 9 to 12 are kept as
       * unknown fields if present.
       */
      @WireField(
          tag = 13,
          adapter = "com.squareup.wire.ProtoAdapter#BOOL"
      )
      public final Boolean isAvailable;

      @WireField(
          tag = 14,
          adapter = "com.squareup.wire.ProtoAdapter#BOOL"
      )
      public final Boolean isDeleted;

      @WireField(
          tag = 15,
          adapter = "com.squareup.wire.ProtoAdapter#INT64"
      )
      public final Long updatedAt;

      public Track(String id, String name, String artistId, String artistName, String albumId, AlbumImageProto albumImage, Long albumUpdatedAt, Boolean isExplicit, Boolean isAvailable, Boolean isDeleted, Long updatedAt) {
        this(id, name, artistId, artistName, albumId, albumImage, albumUpdatedAt, isExplicit, isAvailable, isDeleted, updatedAt, ByteString.EMPTY);
      }

      public Track(String id, String name, String artistId, String artistName, String albumId, AlbumImageProto albumImage, Long albumUpdatedAt, Boolean isExplicit, Boolean isAvailable, Boolean isDeleted, Long updatedAt, ByteString unknownFields) {
        // Stores all eleven values as given, with no copying or checks.
        super(ADAPTER, unknownFields);
        this.id = id;
        this.name = name;
        this.artistId = artistId;
        this.artistName = artistName;
        this.albumId = albumId;
        this.albumImage = albumImage;
        this.albumUpdatedAt = albumUpdatedAt;
        this.isExplicit = isExplicit;
        this.isAvailable = isAvailable;
        this.isDeleted = isDeleted;
        this.updatedAt = updatedAt;
      }

      @Override
      public Builder newBuilder() {
        // Direct copies of every field plus the unknown bytes, so build on an unchanged builder
        // yields an equal Track.
        Builder builder = new Builder();
        builder.id = id;
        builder.name = name;
        builder.artistId = artistId;
        builder.artistName = artistName;
        builder.albumId = albumId;
        builder.albumImage = albumImage;
        builder.albumUpdatedAt = albumUpdatedAt;
        builder.isExplicit = isExplicit;
        builder.isAvailable = isAvailable;
        builder.isDeleted = isDeleted;
        builder.updatedAt = updatedAt;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Track)) return false;
        Track o = (Track) other;
        // Every field, including the album details and all three flags, plus the unknown bytes,
        // must match.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(id, o.id)
            && Internal.equals(name, o.name)
            && Internal.equals(artistId, o.artistId)
            && Internal.equals(artistName, o.artistName)
            && Internal.equals(albumId, o.albumId)
            && Internal.equals(albumImage, o.albumImage)
            && Internal.equals(albumUpdatedAt, o.albumUpdatedAt)
            && Internal.equals(isExplicit, o.isExplicit)
            && Internal.equals(isAvailable, o.isAvailable)
            && Internal.equals(isDeleted, o.isDeleted)
            && Internal.equals(updatedAt, o.updatedAt);
      }

      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          // Same cached hash scheme as the other messages, folding eleven fields in declaration
          // order.
          result = unknownFields().hashCode();
          result = result * 37 + (id != null ? id.hashCode() : 0);
          result = result * 37 + (name != null ? name.hashCode() : 0);
          result = result * 37 + (artistId != null ? artistId.hashCode() : 0);
          result = result * 37 + (artistName != null ? artistName.hashCode() : 0);
          result = result * 37 + (albumId != null ? albumId.hashCode() : 0);
          result = result * 37 + (albumImage != null ? albumImage.hashCode() : 0);
          result = result * 37 + (albumUpdatedAt != null ? albumUpdatedAt.hashCode() : 0);
          result = result * 37 + (isExplicit != null ? isExplicit.hashCode() : 0);
          result = result * 37 + (isAvailable != null ? isAvailable.hashCode() : 0);
          result = result * 37 + (isDeleted != null ? isDeleted.hashCode() : 0);
          result = result * 37 + (updatedAt != null ? updatedAt.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        // The five string fields are sanitized for printing. The image, timestamps and flags are
        // appended directly.
        if (id != null) builder.append(", id=").append(Internal.sanitize(id));
        if (name != null) builder.append(", name=").append(Internal.sanitize(name));
        if (artistId != null) builder.append(", artistId=").append(Internal.sanitize(artistId));
        if (artistName != null) builder.append(", artistName=").append(Internal.sanitize(artistName));
        if (albumId != null) builder.append(", albumId=").append(Internal.sanitize(albumId));
        if (albumImage != null) builder.append(", albumImage=").append(albumImage);
        if (albumUpdatedAt != null) builder.append(", albumUpdatedAt=").append(albumUpdatedAt);
        if (isExplicit != null) builder.append(", isExplicit=").append(isExplicit);
        if (isAvailable != null) builder.append(", isAvailable=").append(isAvailable);
        if (isDeleted != null) builder.append(", isDeleted=").append(isDeleted);
        if (updatedAt != null) builder.append(", updatedAt=").append(updatedAt);
        return builder.replace(0, 2, "Track{").append('}').toString();
      }

      /**
       * Mutable builder for Track, with one chaining setter per field.
       */
      public static final class Builder extends Message.Builder<Track, Builder> {
        public String id;

        public String name;

        public String artistId;

        public String artistName;

        public String albumId;

        public AlbumImageProto albumImage;

        public Long albumUpdatedAt;

        public Boolean isExplicit;

        public Boolean isAvailable;

        public Boolean isDeleted;

        public Long updatedAt;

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

        public Builder artistName(String artistName) {
          this.artistName = artistName;
          return this;
        }

        public Builder albumId(String albumId) {
          this.albumId = albumId;
          return this;
        }

        public Builder albumImage(AlbumImageProto albumImage) {
          this.albumImage = albumImage;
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

        public Builder isAvailable(Boolean isAvailable) {
          this.isAvailable = isAvailable;
          return this;
        }

        public Builder isDeleted(Boolean isDeleted) {
          this.isDeleted = isDeleted;
          return this;
        }

        public Builder updatedAt(Long updatedAt) {
          this.updatedAt = updatedAt;
          return this;
        }

        @Override
        public Track build() {
          return new Track(id, name, artistId, artistName, albumId, albumImage, albumUpdatedAt, isExplicit, isAvailable, isDeleted, updatedAt, super.buildUnknownFields());
        }
      }

      /**
       * Wire adapter for Track.
       */
      public static final class ProtoAdapter_Track extends ProtoAdapter<Track> {
        public ProtoAdapter_Track() {
          super(FieldEncoding.LENGTH_DELIMITED, Track.class, "type.googleapis.com/proto.PlaybacksProto.Playback.Track");
        }

        @Override
        public int encodedSize(Track value) {
          // Sums the tagged sizes of all eleven fields plus the unknown bytes. A null field costs
          // nothing, so a Track with only an id encodes to that single string field.
          return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
              + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
              + ProtoAdapter.STRING.encodedSizeWithTag(3, value.artistId)
              + ProtoAdapter.STRING.encodedSizeWithTag(4, value.artistName)
              + ProtoAdapter.STRING.encodedSizeWithTag(5, value.albumId)
              + AlbumImageProto.ADAPTER.encodedSizeWithTag(6, value.albumImage)
              + ProtoAdapter.INT64.encodedSizeWithTag(7, value.albumUpdatedAt)
              + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.isExplicit)
              + ProtoAdapter.BOOL.encodedSizeWithTag(13, value.isAvailable)
              + ProtoAdapter.BOOL.encodedSizeWithTag(14, value.isDeleted)
              + ProtoAdapter.INT64.encodedSizeWithTag(15, value.updatedAt)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Track value) throws IOException {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.artistId);
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.artistName);
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.albumId);
          AlbumImageProto.ADAPTER.encodeWithTag(writer, 6, value.albumImage);
          ProtoAdapter.INT64.encodeWithTag(writer, 7, value.albumUpdatedAt);
          ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.isExplicit);
          ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.isAvailable);
          ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.isDeleted);
          ProtoAdapter.INT64.encodeWithTag(writer, 15, value.updatedAt);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public Track decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
              case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
              case 3: builder.artistId(ProtoAdapter.STRING.decode(reader)); break;
              case 4: builder.artistName(ProtoAdapter.STRING.decode(reader)); break;
              case 5: builder.albumId(ProtoAdapter.STRING.decode(reader)); break;
              // The album image is decoded as a nested message into the builder's albumImage
              // field.
              case 6: builder.albumImage(AlbumImageProto.ADAPTER.decode(reader)); break;
              case 7: builder.albumUpdatedAt(ProtoAdapter.INT64.decode(reader)); break;
              case 8: builder.isExplicit(ProtoAdapter.BOOL.decode(reader)); break;
              case 13: builder.isAvailable(ProtoAdapter.BOOL.decode(reader)); break;
              case 14: builder.isDeleted(ProtoAdapter.BOOL.decode(reader)); break;
              case 15: builder.updatedAt(ProtoAdapter.INT64.decode(reader)); break;
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public Track redact(Track value) {
          Builder builder = value.newBuilder();
          // Only the nested album image is redacted; ids, names and flags stay as they are, and
          // unknown fields are dropped next.
          if (builder.albumImage != null) builder.albumImage = AlbumImageProto.ADAPTER.redact(builder.albumImage);
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }
  }
}
