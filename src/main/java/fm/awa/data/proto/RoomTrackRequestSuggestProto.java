/*
 * Carries a suggestion made of a string id, a list of nested Track messages each holding one
 * string id, and an optional DataSetsProto under tag 15, and converts it to and from protobuf
 * bytes with Wire. Track has the same shape as the outer message: an immutable value, a Builder,
 * and an adapter that encodes, decodes and redacts. The outer adapter hands each track and the
 * data sets to their own ADAPTER, so nested bytes are sized, written and read by those types.
 * Built messages are immutable; edits go through newBuilder, change the Builder, then build.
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


public final class RoomTrackRequestSuggestProto extends Message<RoomTrackRequestSuggestProto, RoomTrackRequestSuggestProto.Builder> {
  public static final ProtoAdapter<RoomTrackRequestSuggestProto> ADAPTER = new ProtoAdapter_RoomTrackRequestSuggestProto();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  /**
   * リクエストID
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String id;

  /**
   * Repeated: each Track is written as its own tag-2 record, and decode appends one Track per
   * record in the order read.
   */
  @WireField(
      tag = 2,
      adapter = "fm.awa.data.proto.RoomTrackRequestSuggestProto$Track#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Track> tracks;

  /**
   * Tag 15 rather than 3; a reader of these bytes must use the same number.
   */
  @WireField(
      adapter = "fm.awa.data.proto.DataSetsProto#ADAPTER",
      tag = 15
  )
  public final DataSetsProto dataSets;

  public RoomTrackRequestSuggestProto(String id, List<Track> tracks, DataSetsProto dataSets) {
    this(id, tracks, dataSets, ByteString.EMPTY);
  }

  public RoomTrackRequestSuggestProto(String id, List<Track> tracks, DataSetsProto dataSets,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    // equals, hashCode and toString call methods on tracks without a null check, so the list given
    // here must not be null; the field keeps the result of immutableCopyOf, not the caller's list
    // itself.
    this.tracks = Internal.immutableCopyOf("tracks", tracks);
    this.dataSets = dataSets;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    // The builder gets its own list from copyOf, which redact then edits in place through
    // redactElements without touching this message's list.
    builder.tracks = Internal.copyOf(tracks);
    builder.dataSets = dataSets;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RoomTrackRequestSuggestProto)) return false;
    RoomTrackRequestSuggestProto o = (RoomTrackRequestSuggestProto) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && tracks.equals(o.tracks)
        && Internal.equals(dataSets, o.dataSets);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + tracks.hashCode();
      result = result * 37 + (dataSets != null ? dataSets.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    // An empty tracks list is left out of the text just as a null id or dataSets is.
    if (!tracks.isEmpty()) builder.append(", tracks=").append(tracks);
    if (dataSets != null) builder.append(", dataSets=").append(dataSets);
    return builder.replace(0, 2, "RoomTrackRequestSuggestProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RoomTrackRequestSuggestProto, Builder> {
    public String id;

    public List<Track> tracks;

    public DataSetsProto dataSets;

    public Builder() {
      // Starts with a mutable list so decode can add tracks one by one through builder.tracks.add.
      tracks = Internal.newMutableList();
    }

    /**
     * リクエストID
     */
    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder tracks(List<Track> tracks) {
      Internal.checkElementsNotNull(tracks);
      // The caller's list is stored as given, so changes made to it before build are seen by
      // build.
      this.tracks = tracks;
      return this;
    }

    public Builder dataSets(DataSetsProto dataSets) {
      this.dataSets = dataSets;
      return this;
    }

    @Override
    public RoomTrackRequestSuggestProto build() {
      return new RoomTrackRequestSuggestProto(id, tracks, dataSets, super.buildUnknownFields());
    }
  }

  /**
   * One string id per element of tracks; its equality, hashing, text form and adapter follow the
   * outer message's pattern for a single field.
   */
  public static final class Track extends Message<Track, Track.Builder> {
    public static final ProtoAdapter<Track> ADAPTER = new ProtoAdapter_Track();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ID = "";

    /**
     * 曲ID
     */
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 1
    )
    public final String id;

    public Track(String id) {
      this(id, ByteString.EMPTY);
    }

    public Track(String id, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.id = id;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.id = id;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Track)) return false;
      Track o = (Track) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(id, o.id);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (id != null ? id.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (id != null) builder.append(", id=").append(Internal.sanitize(id));
      // With id null nothing is appended, and the replace over the empty buffer yields Track{}.
      return builder.replace(0, 2, "Track{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Track, Builder> {
      public String id;

      public Builder() {
      }

      /**
       * 曲ID
       */
      public Builder id(String id) {
        this.id = id;
        return this;
      }

      @Override
      public Track build() {
        return new Track(id, super.buildUnknownFields());
      }
    }

    public static final class ProtoAdapter_Track extends ProtoAdapter<Track> {
      public ProtoAdapter_Track() {
        super(FieldEncoding.LENGTH_DELIMITED, Track.class, "type.googleapis.com/proto.RoomTrackRequestSuggestProto.Track");
      }

      @Override
      public int encodedSize(Track value) {
        // A string costs a one-byte key, a varint length and its UTF-8 bytes, so id "abc" takes 5
        // bytes; a null id adds nothing.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Track value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Track decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Stops at -1, the end of this Track's bytes within the outer tag-2 record; a repeated tag
        // 1 keeps the last id read.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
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
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class ProtoAdapter_RoomTrackRequestSuggestProto extends ProtoAdapter<RoomTrackRequestSuggestProto> {
    public ProtoAdapter_RoomTrackRequestSuggestProto() {
      super(FieldEncoding.LENGTH_DELIMITED, RoomTrackRequestSuggestProto.class, "type.googleapis.com/proto.RoomTrackRequestSuggestProto");
    }

    @Override
    public int encodedSize(RoomTrackRequestSuggestProto value) {
      // The sum must match encode exactly; the repeated adapter counts each track as its own tag-2
      // record with its own length prefix, and DataSetsProto adds its own encoded size under tag
      // 15.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + Track.ADAPTER.asRepeated().encodedSizeWithTag(2, value.tracks)
          + DataSetsProto.ADAPTER.encodedSizeWithTag(15, value.dataSets)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RoomTrackRequestSuggestProto value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      Track.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.tracks);
      DataSetsProto.ADAPTER.encodeWithTag(writer, 15, value.dataSets);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RoomTrackRequestSuggestProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          // Adds to the builder's list rather than calling tracks(...), so each tag-2 record grows
          // the list instead of replacing it.
          case 2: builder.tracks.add(Track.ADAPTER.decode(reader)); break;
          // A second tag-15 record replaces the first data set rather than merging with it.
          case 15: builder.dataSets(DataSetsProto.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RoomTrackRequestSuggestProto redact(RoomTrackRequestSuggestProto value) {
      Builder builder = value.newBuilder();
      // Redaction reaches into nested messages: each track and the data sets pass through their
      // own adapters before the outer unknown fields are dropped.
      Internal.redactElements(builder.tracks, Track.ADAPTER);
      if (builder.dataSets != null) builder.dataSets = DataSetsProto.ADAPTER.redact(builder.dataSets);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
