/*
 * Wraps a repeated list of TrackPlaylistProto entries under tag 1 and an optional DataSetProto
 * under tag 2 as one immutable message. The Builder collects values, and build goes through the
 * constructor, which copies the list into an immutable one, so later edits to the builder's list
 * do not reach the message. The adapter writes each playlist as its own tag-1 field, then the data
 * set, then the unknown bytes. On decode, every tag-1 occurrence is appended to the builder's list
 * in wire order. Redaction recurses into each playlist and into the data set.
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

public final class TrackPlaylistsProto extends Message<TrackPlaylistsProto, TrackPlaylistsProto.Builder> {
  public static final ProtoAdapter<TrackPlaylistsProto> ADAPTER = new ProtoAdapter_TrackPlaylistsProto();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "fm.awa.data.proto.TrackPlaylistProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<TrackPlaylistProto> playlists;

  @WireField(
      tag = 2,
      adapter = "fm.awa.data.proto.DataSetProto#ADAPTER"
  )
  public final DataSetProto dataSet;

  public TrackPlaylistsProto(List<TrackPlaylistProto> playlists, DataSetProto dataSet) {
    this(playlists, dataSet, ByteString.EMPTY);
  }

  public TrackPlaylistsProto(List<TrackPlaylistProto> playlists, DataSetProto dataSet,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is copied into an unmodifiable form, so the message stays fixed even if the
    // caller's list changes afterwards.
    this.playlists = Internal.immutableCopyOf("playlists", playlists);
    this.dataSet = dataSet;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its own mutable copy, so adding to it leaves this message's list untouched.
    builder.playlists = Internal.copyOf(playlists);
    builder.dataSet = dataSet;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TrackPlaylistsProto)) return false;
    TrackPlaylistsProto o = (TrackPlaylistsProto) other;
    // List.equals is order-sensitive, so the same playlists in a different order make the messages
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && playlists.equals(o.playlists)
        && Internal.equals(dataSet, o.dataSet);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // No null check is needed here because the constructor never stores a null list.
      result = result * 37 + playlists.hashCode();
      result = result * 37 + (dataSet != null ? dataSet.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out, so a message with no playlists and no data set prints as
    // "TrackPlaylistsProto{}".
    if (!playlists.isEmpty()) builder.append(", playlists=").append(playlists);
    if (dataSet != null) builder.append(", dataSet=").append(dataSet);
    return builder.replace(0, 2, "TrackPlaylistsProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TrackPlaylistsProto, Builder> {
    public List<TrackPlaylistProto> playlists;

    public DataSetProto dataSet;

    public Builder() {
      // The builder starts with an empty mutable list so that decode can call add on it directly.
      playlists = Internal.newMutableList();
    }

    public Builder playlists(List<TrackPlaylistProto> playlists) {
      Internal.checkElementsNotNull(playlists);
      // Null entries are rejected first, but the list itself is stored by reference, so changes
      // the caller makes before build are picked up.
      this.playlists = playlists;
      return this;
    }

    public Builder dataSet(DataSetProto dataSet) {
      this.dataSet = dataSet;
      return this;
    }

    @Override
    public TrackPlaylistsProto build() {
      return new TrackPlaylistsProto(playlists, dataSet, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_TrackPlaylistsProto extends ProtoAdapter<TrackPlaylistsProto> {
    public ProtoAdapter_TrackPlaylistsProto() {
      super(FieldEncoding.LENGTH_DELIMITED, TrackPlaylistsProto.class, "type.googleapis.com/proto.TrackPlaylistsProto");
    }

    @Override
    public int encodedSize(TrackPlaylistsProto value) {
      // asRepeated counts each element as a separate tag-1 field, so two playlists add two
      // tag-and-length headers plus their bodies. A null dataSet adds 0.
      return TrackPlaylistProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.playlists)
          + DataSetProto.ADAPTER.encodedSizeWithTag(2, value.dataSet)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TrackPlaylistsProto value) throws IOException {
      TrackPlaylistProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.playlists);
      DataSetProto.ADAPTER.encodeWithTag(writer, 2, value.dataSet);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TrackPlaylistsProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of tag 1 adds one element, so n repeated fields on the wire yield a
          // list of n playlists in the order read.
          case 1: builder.playlists.add(TrackPlaylistProto.ADAPTER.decode(reader)); break;
          // A second tag-2 field replaces the earlier data set rather than merging with it.
          case 2: builder.dataSet(DataSetProto.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TrackPlaylistsProto redact(TrackPlaylistsProto value) {
      Builder builder = value.newBuilder();
      // Each element of the builder's copied list is replaced in place with its redacted form,
      // leaving the original message unchanged.
      Internal.redactElements(builder.playlists, TrackPlaylistProto.ADAPTER);
      // The check is needed because the data set is optional and may be null.
      if (builder.dataSet != null) builder.dataSet = DataSetProto.ADAPTER.redact(builder.dataSet);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
