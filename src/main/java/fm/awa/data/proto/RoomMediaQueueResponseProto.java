/*
 * Defines an immutable protobuf message for a room's media queue response and the codecs that turn
 * it into wire bytes and back, using the Wire runtime. The outer message holds a queue, a player
 * state and two strings. The queue holds an id and a playlist, and the playlist holds repeated
 * media tracks (a type from RoomEventProto), a current track index and an update time. Each
 * message type pairs a Builder that collects values with a ProtoAdapter whose decode reads tags
 * into a fresh Builder and then calls build(), and whose encode writes present fields in tag
 * order. Bytes for field numbers this schema does not know are kept in unknownFields and written
 * back out, so they survive a decode/encode round trip.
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

/**
 * Top-level response message; all four fields are optional and hold null when absent, so every
 * reader of mediaQueue, playerState, next or id must handle null.
 */
public final class RoomMediaQueueResponseProto extends Message<RoomMediaQueueResponseProto, RoomMediaQueueResponseProto.Builder> {
  /**
   * The one codec for this type. It is handed to the Message superclass in the constructor so that
   * the inherited encoding and serialization go through it, and the WireField annotations of
   * enclosing types refer to it by name.
   */
  public static final ProtoAdapter<RoomMediaQueueResponseProto> ADAPTER = new ProtoAdapter_RoomMediaQueueResponseProto();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor the decoder substitute this value for a missing field; an absent
   * field stays null.
   */
  public static final String DEFAULT_NEXT = "";

  public static final String DEFAULT_ID = "";

  /**
   * Field 1, an embedded message written length-delimited through MediaQueueProto.ADAPTER.
   */
  @WireField(
      tag = 1,
      adapter = "fm.awa.data.proto.RoomMediaQueueResponseProto$MediaQueueProto#ADAPTER"
  )
  public final RoomMediaQueueResponseProto.MediaQueueProto mediaQueue;

  /**
   * Field 2, an embedded message written through PlayerState.ADAPTER.
   */
  @WireField(
      tag = 2,
      adapter = "fm.awa.data.proto.RoomMediaQueueResponseProto$PlayerState#ADAPTER"
  )
  public final RoomMediaQueueResponseProto.PlayerState playerState;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String next;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * Builds a message with no unknown fields, for values assembled by hand rather than decoded.
   */
  public RoomMediaQueueResponseProto(MediaQueueProto mediaQueue, PlayerState playerState,
      String next, String id) {
    this(mediaQueue, playerState, next, id, ByteString.EMPTY);
  }

  /**
   * unknownFields carries the raw bytes of unrecognised fields; the adapter's encode appends them
   * after the known fields.
   */
  public RoomMediaQueueResponseProto(MediaQueueProto mediaQueue, PlayerState playerState,
      String next, String id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.mediaQueue = mediaQueue;
    this.playerState = playerState;
    this.next = next;
    this.id = id;
  }

  /**
   * Copies every field and the unknown bytes, so calling build() on the untouched builder yields a
   * message equal to this one. Nested messages are shared rather than copied, which works because
   * they are immutable too.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.mediaQueue = mediaQueue;
    builder.playerState = playerState;
    builder.next = next;
    builder.id = id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RoomMediaQueueResponseProto)) return false;
    RoomMediaQueueResponseProto o = (RoomMediaQueueResponseProto) other;
    // Unknown bytes count toward equality, so two messages with the same known fields but
    // different unrecognised data are unequal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(mediaQueue, o.mediaQueue)
        && Internal.equals(playerState, o.playerState)
        && Internal.equals(next, o.next)
        && Internal.equals(id, o.id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
    // message whose combined hash really is 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field folds in with a multiplier of 37, and a null field adds 0, so the order of
      // these lines fixes the hash value.
      result = result * 37 + (mediaQueue != null ? mediaQueue.hashCode() : 0);
      result = result * 37 + (playerState != null ? playerState.hashCode() : 0);
      result = result * 37 + (next != null ? next.hashCode() : 0);
      result = result * 37 + (id != null ? id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is prefixed with ", "; the replace below swaps the first two characters
    // for the type name. With only id set to "a" the buffer is ", id=a" and becomes
    // "RoomMediaQueueResponseProto{id=a}". With no fields set, replace on an empty buffer just
    // inserts the prefix, giving "RoomMediaQueueResponseProto{}".
    if (mediaQueue != null) builder.append(", mediaQueue=").append(mediaQueue);
    if (playerState != null) builder.append(", playerState=").append(playerState);
    // Strings go through Internal.sanitize before being appended, unlike the nested messages,
    // which print through their own toString.
    if (next != null) builder.append(", next=").append(Internal.sanitize(next));
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    return builder.replace(0, 2, "RoomMediaQueueResponseProto{").append('}').toString();
  }

  /**
   * Mutable collector for a response; its setters do no checks and return this for chaining, and
   * its public fields may also be assigned directly.
   */
  public static final class Builder extends Message.Builder<RoomMediaQueueResponseProto, Builder> {
    public RoomMediaQueueResponseProto.MediaQueueProto mediaQueue;

    public RoomMediaQueueResponseProto.PlayerState playerState;

    public String next;

    public String id;

    public Builder() {
    }

    public Builder mediaQueue(RoomMediaQueueResponseProto.MediaQueueProto mediaQueue) {
      this.mediaQueue = mediaQueue;
      return this;
    }

    public Builder playerState(RoomMediaQueueResponseProto.PlayerState playerState) {
      this.playerState = playerState;
      return this;
    }

    public Builder next(String next) {
      this.next = next;
      return this;
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    @Override
    public RoomMediaQueueResponseProto build() {
      // buildUnknownFields gathers whatever unknown bytes were added to this builder, either by
      // newBuilder() or by the decoder.
      return new RoomMediaQueueResponseProto(mediaQueue, playerState, next, id, super.buildUnknownFields());
    }
  }

  /**
   * Queue message: an id and an optional playlist, with the same null-means-absent rule as the
   * outer message.
   */
  public static final class MediaQueueProto extends Message<MediaQueueProto, MediaQueueProto.Builder> {
    public static final ProtoAdapter<MediaQueueProto> ADAPTER = new ProtoAdapter_MediaQueueProto();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ID = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String id;

    /**
     * Field 2 refers to the nested MediaPlaylist type below.
     */
    @WireField(
        tag = 2,
        adapter = "fm.awa.data.proto.RoomMediaQueueResponseProto$MediaQueueProto$MediaPlaylist#ADAPTER"
    )
    public final MediaPlaylist mediaPlaylist;

    public MediaQueueProto(String id, MediaPlaylist mediaPlaylist) {
      this(id, mediaPlaylist, ByteString.EMPTY);
    }

    public MediaQueueProto(String id, MediaPlaylist mediaPlaylist, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.id = id;
      this.mediaPlaylist = mediaPlaylist;
    }

    /**
     * Same copying contract as the outer newBuilder: scalar and message fields are shared, and
     * unknown bytes are carried over.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.id = id;
      builder.mediaPlaylist = mediaPlaylist;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof MediaQueueProto)) return false;
      MediaQueueProto o = (MediaQueueProto) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(id, o.id)
          && Internal.equals(mediaPlaylist, o.mediaPlaylist);
    }

    /**
     * Same cached hash scheme as the outer message, combining id and mediaPlaylist in that order.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (id != null ? id.hashCode() : 0);
        result = result * 37 + (mediaPlaylist != null ? mediaPlaylist.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (id != null) builder.append(", id=").append(Internal.sanitize(id));
      if (mediaPlaylist != null) builder.append(", mediaPlaylist=").append(mediaPlaylist);
      return builder.replace(0, 2, "MediaQueueProto{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<MediaQueueProto, Builder> {
      public String id;

      public MediaPlaylist mediaPlaylist;

      public Builder() {
      }

      public Builder id(String id) {
        this.id = id;
        return this;
      }

      public Builder mediaPlaylist(MediaPlaylist mediaPlaylist) {
        this.mediaPlaylist = mediaPlaylist;
        return this;
      }

      @Override
      public MediaQueueProto build() {
        // Builds even when both fields are null; no field is required.
        return new MediaQueueProto(id, mediaPlaylist, super.buildUnknownFields());
      }
    }

    /**
     * Playlist message. Unlike the scalar fields, mediaTracks is never null in a built message,
     * and an absent field gives an empty list.
     */
    public static final class MediaPlaylist extends Message<MediaPlaylist, MediaPlaylist.Builder> {
      public static final ProtoAdapter<MediaPlaylist> ADAPTER = new ProtoAdapter_MediaPlaylist();

      private static final long serialVersionUID = 0L;

      public static final String DEFAULT_ID = "";

      public static final Integer DEFAULT_CURRENTMEDIATRACKINDEX = 0;

      public static final Long DEFAULT_UPDATEDAT = 0L;

      @WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String id;

      /**
       * Repeated field 2. Each track travels as its own tag-2 record, and the decoder appends
       * records in the order they arrive.
       */
      @WireField(
          tag = 2,
          adapter = "fm.awa.data.proto.RoomEventProto$Queue$TargetContent$MediaTrack#ADAPTER",
          label = WireField.Label.REPEATED
      )
      public final List<RoomEventProto.Queue.TargetContent.MediaTrack> mediaTracks;

      /**
       * Field 3 is a plain Integer, with no check that it lies inside mediaTracks; as INT32, a
       * negative value is written as a 10-byte varint.
       */
      @WireField(
          tag = 3,
          adapter = "com.squareup.wire.ProtoAdapter#INT32"
      )
      public final Integer currentMediaTrackIndex;

      /**
       * The field number is 15, not 4; encodedSize, encode and the decode switch must all use 15
       * or the value would land in unknownFields on the other side.
       */
      @WireField(
          tag = 15,
          adapter = "com.squareup.wire.ProtoAdapter#INT64"
      )
      public final Long updatedAt;

      public MediaPlaylist(String id,
          List<RoomEventProto.Queue.TargetContent.MediaTrack> mediaTracks,
          Integer currentMediaTrackIndex, Long updatedAt) {
        this(id, mediaTracks, currentMediaTrackIndex, updatedAt, ByteString.EMPTY);
      }

      public MediaPlaylist(String id,
          List<RoomEventProto.Queue.TargetContent.MediaTrack> mediaTracks,
          Integer currentMediaTrackIndex, Long updatedAt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        // immutableCopyOf throws on a null list or null elements and stores a read-only copy, so
        // later changes to the caller's or builder's list do not reach the message.
        this.mediaTracks = Internal.immutableCopyOf("mediaTracks", mediaTracks);
        this.currentMediaTrackIndex = currentMediaTrackIndex;
        this.updatedAt = updatedAt;
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = id;
        // Gives the builder its own mutable copy, so adding or redacting tracks on it leaves this
        // message's list intact.
        builder.mediaTracks = Internal.copyOf(mediaTracks);
        builder.currentMediaTrackIndex = currentMediaTrackIndex;
        builder.updatedAt = updatedAt;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MediaPlaylist)) return false;
        MediaPlaylist o = (MediaPlaylist) other;
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(id, o.id)
            && mediaTracks.equals(o.mediaTracks)
            && Internal.equals(currentMediaTrackIndex, o.currentMediaTrackIndex)
            && Internal.equals(updatedAt, o.updatedAt);
      }

      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (id != null ? id.hashCode() : 0);
          // The list's own hash is used directly, so track order affects the result.
          result = result * 37 + mediaTracks.hashCode();
          result = result * 37 + (currentMediaTrackIndex != null ? currentMediaTrackIndex.hashCode() : 0);
          result = result * 37 + (updatedAt != null ? updatedAt.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (id != null) builder.append(", id=").append(Internal.sanitize(id));
        // An empty track list is left out of the text, just as null scalars are.
        if (!mediaTracks.isEmpty()) builder.append(", mediaTracks=").append(mediaTracks);
        if (currentMediaTrackIndex != null) builder.append(", currentMediaTrackIndex=").append(currentMediaTrackIndex);
        if (updatedAt != null) builder.append(", updatedAt=").append(updatedAt);
        return builder.replace(0, 2, "MediaPlaylist{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<MediaPlaylist, Builder> {
        public String id;

        public List<RoomEventProto.Queue.TargetContent.MediaTrack> mediaTracks;

        public Integer currentMediaTrackIndex;

        public Long updatedAt;

        /**
         * Starts with a mutable list because the decoder calls add on it directly instead of going
         * through the setter.
         */
        public Builder() {
          mediaTracks = Internal.newMutableList();
        }

        public Builder id(String id) {
          this.id = id;
          return this;
        }

        /**
         * Rejects null elements right away but keeps the caller's list by reference; build() makes
         * the immutable copy.
         */
        public Builder mediaTracks(List<RoomEventProto.Queue.TargetContent.MediaTrack> mediaTracks) {
          Internal.checkElementsNotNull(mediaTracks);
          this.mediaTracks = mediaTracks;
          return this;
        }

        public Builder currentMediaTrackIndex(Integer currentMediaTrackIndex) {
          this.currentMediaTrackIndex = currentMediaTrackIndex;
          return this;
        }

        public Builder updatedAt(Long updatedAt) {
          this.updatedAt = updatedAt;
          return this;
        }

        @Override
        public MediaPlaylist build() {
          return new MediaPlaylist(id, mediaTracks, currentMediaTrackIndex, updatedAt, super.buildUnknownFields());
        }
      }

      /**
       * Codec for MediaPlaylist; the type URL passed to super names the message's schema path.
       */
      public static final class ProtoAdapter_MediaPlaylist extends ProtoAdapter<MediaPlaylist> {
        public ProtoAdapter_MediaPlaylist() {
          super(
              FieldEncoding.LENGTH_DELIMITED, 
              MediaPlaylist.class, 
              "type.googleapis.com/proto.RoomMediaQueueResponseProto.MediaQueueProto.MediaPlaylist");
        }

        @Override
        public int encodedSize(MediaPlaylist value) {
          // A null scalar and an empty list each contribute 0 bytes. For example, id "ab" with no
          // tracks, index 2 and updatedAt 5 give 4 + 0 + 2 + 2 = 8 bytes plus any unknown bytes,
          // because field 15 still fits in a one-byte key (15 << 3 = 120).
          return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
              + RoomEventProto.Queue.TargetContent.MediaTrack.ADAPTER.asRepeated().encodedSizeWithTag(2, value.mediaTracks)
              + ProtoAdapter.INT32.encodedSizeWithTag(3, value.currentMediaTrackIndex)
              + ProtoAdapter.INT64.encodedSizeWithTag(15, value.updatedAt)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MediaPlaylist value) throws IOException {
          // Writes in the same order and with the same tags that encodedSize counts, so the size
          // computed in advance matches the bytes written; null values are skipped.
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
          RoomEventProto.Queue.TargetContent.MediaTrack.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.mediaTracks);
          ProtoAdapter.INT32.encodeWithTag(writer, 3, value.currentMediaTrackIndex);
          ProtoAdapter.INT64.encodeWithTag(writer, 15, value.updatedAt);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public MediaPlaylist decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          // The token marks where this message starts; it must be passed back to
          // endMessageAndGetUnknownFields after the loop.
          long token = reader.beginMessage();
          // nextTag returns -1 at the end of this message's bytes, which ends the loop.
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              // A repeated scalar tag overwrites the earlier value, so the last occurrence wins.
              case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
              // Appends rather than replaces, so scattered tag-2 records build up one list in
              // arrival order.
              case 2: builder.mediaTracks.add(RoomEventProto.Queue.TargetContent.MediaTrack.ADAPTER.decode(reader)); break;
              case 3: builder.currentMediaTrackIndex(ProtoAdapter.INT32.decode(reader)); break;
              case 15: builder.updatedAt(ProtoAdapter.INT64.decode(reader)); break;
              default: {
                // Unrecognised tags are skipped but recorded by the reader, so they come back in
                // the unknown bytes below.
                reader.readUnknownField(tag);
              }
            }
          }
          // Attaches the recorded unknown fields before build(); skipping this step would drop
          // them from the decoded message.
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public MediaPlaylist redact(MediaPlaylist value) {
          Builder builder = value.newBuilder();
          // Replaces each track in the builder's copy with the track adapter's redacted form; id,
          // index and time are kept as they are.
          Internal.redactElements(builder.mediaTracks, RoomEventProto.Queue.TargetContent.MediaTrack.ADAPTER);
          // Unknown bytes are dropped on redaction because their contents cannot be inspected.
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * Codec for MediaQueueProto; it delegates the embedded playlist to MediaPlaylist.ADAPTER.
     */
    public static final class ProtoAdapter_MediaQueueProto extends ProtoAdapter<MediaQueueProto> {
      public ProtoAdapter_MediaQueueProto() {
        super(
            FieldEncoding.LENGTH_DELIMITED, 
            MediaQueueProto.class, 
            "type.googleapis.com/proto.RoomMediaQueueResponseProto.MediaQueueProto");
      }

      @Override
      public int encodedSize(MediaQueueProto value) {
        // A null playlist contributes 0 bytes; otherwise the count covers the key, the length
        // prefix and the playlist's own encodedSize.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
            + MediaPlaylist.ADAPTER.encodedSizeWithTag(2, value.mediaPlaylist)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, MediaQueueProto value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
        MediaPlaylist.ADAPTER.encodeWithTag(writer, 2, value.mediaPlaylist);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public MediaQueueProto decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
            // A second tag-2 record replaces the first playlist instead of being merged into it.
            case 2: builder.mediaPlaylist(MediaPlaylist.ADAPTER.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public MediaQueueProto redact(MediaQueueProto value) {
        Builder builder = value.newBuilder();
        // Recurses into the playlist only when it is present; id is kept.
        if (builder.mediaPlaylist != null) builder.mediaPlaylist = MediaPlaylist.ADAPTER.redact(builder.mediaPlaylist);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Player state message: a playing flag, a seek position and an update time, each null when
   * absent.
   */
  public static final class PlayerState extends Message<PlayerState, PlayerState.Builder> {
    public static final ProtoAdapter<PlayerState> ADAPTER = new ProtoAdapter_PlayerState();

    private static final long serialVersionUID = 0L;

    public static final Boolean DEFAULT_ISPLAYING = false;

    public static final Double DEFAULT_SEEKPOSITION = 0.0d;

    public static final Long DEFAULT_UPDATEDAT = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isPlaying;

    /**
     * DOUBLE is written as a fixed 8-byte value, so its size does not depend on the number.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double seekPosition;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long updatedAt;

    /**
     * Convenience constructor with no unknown fields.
     */
    public PlayerState(Boolean isPlaying, Double seekPosition, Long updatedAt) {
      this(isPlaying, seekPosition, updatedAt, ByteString.EMPTY);
    }

    public PlayerState(Boolean isPlaying, Double seekPosition, Long updatedAt,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.isPlaying = isPlaying;
      this.seekPosition = seekPosition;
      this.updatedAt = updatedAt;
    }

    /**
     * All three fields are immutable boxed values, so sharing them with the builder is enough.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.isPlaying = isPlaying;
      builder.seekPosition = seekPosition;
      builder.updatedAt = updatedAt;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof PlayerState)) return false;
      PlayerState o = (PlayerState) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(isPlaying, o.isPlaying)
          && Internal.equals(seekPosition, o.seekPosition)
          && Internal.equals(updatedAt, o.updatedAt);
    }

    @Override
    public int hashCode() {
      // Same cached hash scheme as the other messages, over isPlaying, seekPosition and updatedAt
      // in that order.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (isPlaying != null ? isPlaying.hashCode() : 0);
        result = result * 37 + (seekPosition != null ? seekPosition.hashCode() : 0);
        result = result * 37 + (updatedAt != null ? updatedAt.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Same ", " prefix trick as the outer toString; with nothing set the result is
      // "PlayerState{}".
      if (isPlaying != null) builder.append(", isPlaying=").append(isPlaying);
      if (seekPosition != null) builder.append(", seekPosition=").append(seekPosition);
      if (updatedAt != null) builder.append(", updatedAt=").append(updatedAt);
      return builder.replace(0, 2, "PlayerState{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PlayerState, Builder> {
      public Boolean isPlaying;

      public Double seekPosition;

      public Long updatedAt;

      public Builder() {
      }

      public Builder isPlaying(Boolean isPlaying) {
        this.isPlaying = isPlaying;
        return this;
      }

      public Builder seekPosition(Double seekPosition) {
        this.seekPosition = seekPosition;
        return this;
      }

      public Builder updatedAt(Long updatedAt) {
        this.updatedAt = updatedAt;
        return this;
      }

      @Override
      public PlayerState build() {
        // No checks are made; for example, a negative seekPosition is accepted as given.
        return new PlayerState(isPlaying, seekPosition, updatedAt, super.buildUnknownFields());
      }
    }

    /**
     * Codec for PlayerState; since every field is scalar, no other adapter is involved.
     */
    public static final class ProtoAdapter_PlayerState extends ProtoAdapter<PlayerState> {
      public ProtoAdapter_PlayerState() {
        super(
            FieldEncoding.LENGTH_DELIMITED, 
            PlayerState.class, 
            "type.googleapis.com/proto.RoomMediaQueueResponseProto.PlayerState");
      }

      @Override
      public int encodedSize(PlayerState value) {
        // For isPlaying true, seekPosition 1.5 and updatedAt null the size is 2 (key + one byte) +
        // 9 (key + 8 bytes) + 0 = 11, plus any unknown bytes.
        return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.isPlaying)
            + ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.seekPosition)
            + ProtoAdapter.INT64.encodedSizeWithTag(3, value.updatedAt)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, PlayerState value) throws IOException {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.isPlaying);
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.seekPosition);
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.updatedAt);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public PlayerState decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Same tag loop as the other decoders; a repeated tag leaves only its last value.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.isPlaying(ProtoAdapter.BOOL.decode(reader)); break;
            case 2: builder.seekPosition(ProtoAdapter.DOUBLE.decode(reader)); break;
            case 3: builder.updatedAt(ProtoAdapter.INT64.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public PlayerState redact(PlayerState value) {
        // There are no nested messages to recurse into, so redaction only clears the unknown bytes
        // and keeps all three values.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Entry codec for the whole response; it calls the nested adapters for fields 1 and 2 and the
   * string adapter for fields 3 and 4.
   */
  public static final class ProtoAdapter_RoomMediaQueueResponseProto extends ProtoAdapter<RoomMediaQueueResponseProto> {
    public ProtoAdapter_RoomMediaQueueResponseProto() {
      super(
          FieldEncoding.LENGTH_DELIMITED, 
          RoomMediaQueueResponseProto.class, 
          "type.googleapis.com/proto.RoomMediaQueueResponseProto");
    }

    @Override
    public int encodedSize(RoomMediaQueueResponseProto value) {
      // Each nested message adds its key and length prefix on top of its own size; null fields add
      // nothing.
      return MediaQueueProto.ADAPTER.encodedSizeWithTag(1, value.mediaQueue)
          + PlayerState.ADAPTER.encodedSizeWithTag(2, value.playerState)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.next)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RoomMediaQueueResponseProto value) throws IOException {
      // The order matches encodedSize, and unknown bytes always go last.
      MediaQueueProto.ADAPTER.encodeWithTag(writer, 1, value.mediaQueue);
      PlayerState.ADAPTER.encodeWithTag(writer, 2, value.playerState);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.next);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RoomMediaQueueResponseProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each embedded message is decoded by its own adapter over just its length-delimited
          // span, and a later record for the same tag replaces the earlier one.
          case 1: builder.mediaQueue(MediaQueueProto.ADAPTER.decode(reader)); break;
          case 2: builder.playerState(PlayerState.ADAPTER.decode(reader)); break;
          case 3: builder.next(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Attaches unknown fields recorded during the loop before the builder is built.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RoomMediaQueueResponseProto redact(RoomMediaQueueResponseProto value) {
      Builder builder = value.newBuilder();
      // Redacts each nested message through its own adapter when present, so mediaTracks are
      // redacted two levels down; next and id are kept.
      if (builder.mediaQueue != null) builder.mediaQueue = MediaQueueProto.ADAPTER.redact(builder.mediaQueue);
      if (builder.playerState != null) builder.playerState = PlayerState.ADAPTER.redact(builder.playerState);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
