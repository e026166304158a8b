/*
 * Holds an optional updatedAt number, an optional AlbumStatProto, an optional DataSetProto and a
 * list of AlbumTrackProto as an immutable Wire message, with a Builder for construction and an
 * adapter for the wire format. The fields use tags 1 to 4 in that order, and encodedSize, encode
 * and decode all follow it; tracks is the one repeated field. newBuilder and build copy the track
 * list at each crossing, so a built message never shares a mutable list with a Builder. redact
 * passes the two nested messages and every track through their own adapters and drops unknown
 * fields.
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


public final class AlbumDetailProto extends Message<AlbumDetailProto, AlbumDetailProto.Builder> {

  public AlbumDetailProto(Long updatedAt, AlbumStatProto stat, DataSetProto dataSet,
      List<AlbumTrackProto> tracks) {
    this(updatedAt, stat, dataSet, tracks, ByteString.EMPTY);
  }

  /**
   * The tracks list is copied into an unmodifiable list, while the other three values are stored
   * as given and may be null.
   */
  public AlbumDetailProto(Long updatedAt, AlbumStatProto stat, DataSetProto dataSet,
      List<AlbumTrackProto> tracks, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.updatedAt = updatedAt;
    this.stat = stat;
    this.dataSet = dataSet;
    this.tracks = Internal.immutableCopyOf("tracks", tracks);
  }

  /**
   * tracks gets a new mutable copy so the Builder can append without changing this message; stat
   * and dataSet are shared by reference.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.updatedAt = updatedAt;
    builder.stat = stat;
    builder.dataSet = dataSet;
    builder.tracks = Internal.copyOf(tracks);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields take part in equality; nullable fields go through Internal.equals, while tracks
   * is never null and is compared directly.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AlbumDetailProto)) return false;
    AlbumDetailProto o = (AlbumDetailProto) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(this.updatedAt, o.updatedAt)
        && Internal.equals(this.stat, o.stat)
        && Internal.equals(this.dataSet, o.dataSet)
        && this.tracks.equals(o.tracks);
  }

  /**
   * Cached lazily in the inherited field; each null value contributes 0, and the steps run in
   * field order, so the result is (((u*37+a)*37+b)*37+c)*37+t for the four field hashes.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (updatedAt != null ? updatedAt.hashCode() : 0);
      result = result * 37 + (stat != null ? stat.hashCode() : 0);
      result = result * 37 + (dataSet != null ? dataSet.hashCode() : 0);
      result = result * 37 + tracks.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (updatedAt != null) builder.append(", updatedAt=").append(updatedAt);
    if (stat != null) builder.append(", stat=").append(stat);
    if (dataSet != null) builder.append(", dataSet=").append(dataSet);
    if (!tracks.isEmpty()) builder.append(", tracks=").append(tracks);
    // With no fields set the buffer is empty and the output is AlbumDetailProto{}.
    return builder.replace(0, 2, "AlbumDetailProto{").append('}').toString();
  }

  public static final ProtoAdapter<AlbumDetailProto> ADAPTER = new ProtoAdapter_AlbumDetailProto();

  public static final Long DEFAULT_UPDATEDAT = 0L;

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long updatedAt;

  @WireField(
      tag = 2,
      adapter = "fm.awa.data.proto.AlbumStatProto#ADAPTER"
  )
  public final AlbumStatProto stat;

  @WireField(
      tag = 3,
      adapter = "fm.awa.data.proto.DataSetProto#ADAPTER"
  )
  public final DataSetProto dataSet;

  /**
   * Repeated under tag 4: one tagged record per track in list order, and empty rather than null
   * when there are none.
   */
  @WireField(
      tag = 4,
      adapter = "fm.awa.data.proto.AlbumTrackProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AlbumTrackProto> tracks;

  public static final class Builder extends Message.Builder<AlbumDetailProto, Builder> {
    public Long updatedAt;

    public AlbumStatProto stat;

    public DataSetProto dataSet;

    public List<AlbumTrackProto> tracks;

    public Builder() {
      // decode appends to this list directly, so it must start as a mutable list.
      tracks = Internal.newMutableList();
    }

    public Builder updatedAt(Long updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }

    public Builder stat(AlbumStatProto stat) {
      this.stat = stat;
      return this;
    }

    public Builder dataSet(DataSetProto dataSet) {
      this.dataSet = dataSet;
      return this;
    }

    /**
     * Rejects a null list or null element and keeps the caller's list by reference until build
     * copies it.
     */
    public Builder tracks(List<AlbumTrackProto> tracks) {
      Internal.checkElementsNotNull(tracks);
      this.tracks = tracks;
      return this;
    }

    @Override
    public AlbumDetailProto build() {
      return new AlbumDetailProto(updatedAt, stat, dataSet, tracks, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_AlbumDetailProto extends ProtoAdapter<AlbumDetailProto> {
    public ProtoAdapter_AlbumDetailProto() {
      super(FieldEncoding.LENGTH_DELIMITED, AlbumDetailProto.class, "type.googleapis.com/proto.AlbumDetailProto");
    }

    /**
     * Must stay in step with encode; null optional fields and an empty track list each add 0.
     */
    @Override
    public int encodedSize(AlbumDetailProto value) {
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.updatedAt)
          + AlbumStatProto.ADAPTER.encodedSizeWithTag(2, value.stat)
          + DataSetProto.ADAPTER.encodedSizeWithTag(3, value.dataSet)
          + AlbumTrackProto.ADAPTER.asRepeated().encodedSizeWithTag(4, value.tracks)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AlbumDetailProto value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.updatedAt);
      AlbumStatProto.ADAPTER.encodeWithTag(writer, 2, value.stat);
      DataSetProto.ADAPTER.encodeWithTag(writer, 3, value.dataSet);
      AlbumTrackProto.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.tracks);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AlbumDetailProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Later occurrences of tags 1 to 3 replace earlier values, while tag 4 accumulates one
          // track per record in wire order.
          case 1: builder.updatedAt(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.stat(AlbumStatProto.ADAPTER.decode(reader)); break;
          case 3: builder.dataSet(DataSetProto.ADAPTER.decode(reader)); break;
          case 4: builder.tracks.add(AlbumTrackProto.ADAPTER.decode(reader)); break;
          default: {
            // Bytes of unrecognised tags are collected by the reader and attached to the builder
            // after the loop, so re-encoding keeps them.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AlbumDetailProto redact(AlbumDetailProto value) {
      Builder builder = value.newBuilder();
      if (builder.stat != null) builder.stat = AlbumStatProto.ADAPTER.redact(builder.stat);
      if (builder.dataSet != null) builder.dataSet = DataSetProto.ADAPTER.redact(builder.dataSet);
      // Replaces each track in the builder's copied list with its redacted form, leaving the
      // original message's list untouched.
      Internal.redactElements(builder.tracks, AlbumTrackProto.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
