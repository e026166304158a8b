/*
 * Defines an immutable protobuf message for one station: a string id (tag 1), a repeated list of
 * StationTrackProto entries (tag 2), a seed message (tag 3) and two int64 values at tags 14 and
 * 15. A Builder collects the fields, and build() copies the track list into an immutable list.
 * ProtoAdapter_StationProto encodes the fields in tag order, and when decoding it appends each
 * tag-2 record to the builder's list before building. Redaction redacts each track and the seed
 * and drops unknown fields.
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


public final class StationProto extends Message<StationProto, StationProto.Builder> {
  public static final ProtoAdapter<StationProto> ADAPTER = new ProtoAdapter_StationProto();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT constants are not applied by the constructors, the builder or decode, so a field
   * missing from the input stays null.
   */
  public static final String DEFAULT_ID = "";

  public static final Long DEFAULT_CREATEDAT = 0L;

  /**
   * Aliases the createdAt default, so both defaults are 0L.
   */
  public static final Long DEFAULT_UPDATEDAT = DEFAULT_CREATEDAT;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * REPEATED means each track is written as its own tag-2 record, so a station with two tracks
   * encodes two tag-2 entries, in list order.
   */
  @WireField(
      tag = 2,
      adapter = "fm.awa.data.proto.StationTrackProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<StationTrackProto> tracks;

  @WireField(
      tag = 3,
      adapter = "fm.awa.data.proto.SeedProto#ADAPTER"
  )
  public final SeedProto seed;

  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long createdAt;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long updatedAt;

  public StationProto(String id, List<StationTrackProto> tracks, SeedProto seed, Long createdAt,
      Long updatedAt) {
    this(id, tracks, seed, createdAt, updatedAt, ByteString.EMPTY);
  }

  public StationProto(String id, List<StationTrackProto> tracks, SeedProto seed, Long createdAt,
      Long updatedAt, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    // The immutable copy keeps later changes to the builder's list from reaching this message, and
    // it means tracks is always a list, which equals, hashCode and toString rely on.
    this.tracks = Internal.immutableCopyOf("tracks", tracks);
    this.seed = seed;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    // The builder gets a separate mutable copy, so adding tracks to it leaves this message
    // unchanged.
    builder.tracks = Internal.copyOf(tracks);
    builder.seed = seed;
    builder.createdAt = createdAt;
    builder.updatedAt = updatedAt;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StationProto)) return false;
    StationProto o = (StationProto) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && tracks.equals(o.tracks)
        && Internal.equals(seed, o.seed)
        && Internal.equals(createdAt, o.createdAt)
        && Internal.equals(updatedAt, o.updatedAt);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + tracks.hashCode();
      result = result * 37 + (seed != null ? seed.hashCode() : 0);
      // The two Long fields are hashed through Long.hashCode, so a null field and a field holding
      // 0L both add 0 at this step.
      result = result * 37 + (createdAt != null ? createdAt.hashCode() : 0);
      result = result * 37 + (updatedAt != null ? updatedAt.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Internal.sanitize is applied to the string field before it is appended, while an empty track
    // list is left out of the text.
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    if (!tracks.isEmpty()) builder.append(", tracks=").append(tracks);
    if (seed != null) builder.append(", seed=").append(seed);
    if (createdAt != null) builder.append(", createdAt=").append(createdAt);
    if (updatedAt != null) builder.append(", updatedAt=").append(updatedAt);
    return builder.replace(0, 2, "StationProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<StationProto, Builder> {
    public String id;

    public List<StationTrackProto> tracks;

    public SeedProto seed;

    public Long createdAt;

    public Long updatedAt;

    public Builder() {
      // Starts with an empty mutable list so decode can call tracks.add without a setter.
      tracks = Internal.newMutableList();
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder tracks(List<StationTrackProto> tracks) {
      // The list's elements are checked for null, but the caller's list object itself is stored,
      // so the caller's later changes to it show up in this builder until build() copies it.
      Internal.checkElementsNotNull(tracks);
      this.tracks = tracks;
      return this;
    }

    public Builder seed(SeedProto seed) {
      this.seed = seed;
      return this;
    }

    public Builder createdAt(Long createdAt) {
      this.createdAt = createdAt;
      return this;
    }

    public Builder updatedAt(Long updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }

    @Override
    public StationProto build() {
      return new StationProto(id, tracks, seed, createdAt, updatedAt, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_StationProto extends ProtoAdapter<StationProto> {
    public ProtoAdapter_StationProto() {
      super(FieldEncoding.LENGTH_DELIMITED, StationProto.class, "type.googleapis.com/proto.StationProto");
    }

    @Override
    public int encodedSize(StationProto value) {
      // asRepeated sizes every element, each with its own tag-2 header, and the tags here must
      // match encode.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + StationTrackProto.ADAPTER.asRepeated().encodedSizeWithTag(2, value.tracks)
          + SeedProto.ADAPTER.encodedSizeWithTag(3, value.seed)
          + ProtoAdapter.INT64.encodedSizeWithTag(14, value.createdAt)
          + ProtoAdapter.INT64.encodedSizeWithTag(15, value.updatedAt)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StationProto value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      StationTrackProto.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.tracks);
      SeedProto.ADAPTER.encodeWithTag(writer, 3, value.seed);
      ProtoAdapter.INT64.encodeWithTag(writer, 14, value.createdAt);
      ProtoAdapter.INT64.encodeWithTag(writer, 15, value.updatedAt);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StationProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-2 record adds one track, so repeated records build up the list in the order
          // they were read instead of replacing one another.
          case 2: builder.tracks.add(StationTrackProto.ADAPTER.decode(reader)); break;
          case 3: builder.seed(SeedProto.ADAPTER.decode(reader)); break;
          // Tags 14 and 15 are read as INT64, and a repeated occurrence replaces the earlier
          // value.
          case 14: builder.createdAt(ProtoAdapter.INT64.decode(reader)); break;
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
    public StationProto redact(StationProto value) {
      Builder builder = value.newBuilder();
      // Replaces each track in the builder's copied list with its redacted form, while id and the
      // two timestamps are kept.
      Internal.redactElements(builder.tracks, StationTrackProto.ADAPTER);
      if (builder.seed != null) builder.seed = SeedProto.ADAPTER.redact(builder.seed);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
