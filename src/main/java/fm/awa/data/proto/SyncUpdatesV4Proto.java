/*
 * Holds one immutable sync snapshot: an optional favorites message, a list of playlists, an
 * optional data set, an optional loadedAt value, and any unrecognised wire bytes. Values come from
 * Builder or from ADAPTER, whose decode fills a fresh Builder tag by tag and then calls build.
 * newBuilder and build copy state between a message and a Builder, so edits go through a copy and
 * never alter an existing message. redact uses that same path to drop unknown fields and redact
 * the nested messages.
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


public final class SyncUpdatesV4Proto extends Message<SyncUpdatesV4Proto, SyncUpdatesV4Proto.Builder> {
  public static final ProtoAdapter<SyncUpdatesV4Proto> ADAPTER = new ProtoAdapter_SyncUpdatesV4Proto();

  private static final long serialVersionUID = 0L;

  /**
   * Default value for loadedAt; a decoded message with no tag 15 keeps loadedAt null rather than
   * taking this value.
   */
  public static final Long DEFAULT_LOADEDAT = 0L;

  @WireField(
      tag = 1,
      adapter = "fm.awa.data.proto.MyFavoritesProto#ADAPTER"
  )
  public final MyFavoritesProto favorites;

  @WireField(
      tag = 2,
      adapter = "fm.awa.data.proto.MyPlaylistV4Proto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<MyPlaylistV4Proto> playlists;

  @WireField(
      tag = 10,
      adapter = "fm.awa.data.proto.DataSetProto#ADAPTER"
  )
  public final DataSetProto dataSet;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long loadedAt;

  public SyncUpdatesV4Proto(MyFavoritesProto favorites, List<MyPlaylistV4Proto> playlists, DataSetProto dataSet, Long loadedAt) {
    this(favorites, playlists, dataSet, loadedAt, ByteString.EMPTY);
  }

  public SyncUpdatesV4Proto(MyFavoritesProto favorites, List<MyPlaylistV4Proto> playlists, DataSetProto dataSet, Long loadedAt, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.favorites = favorites;
    // Takes an unmodifiable copy so later changes to the list a Builder handed over cannot reach
    // this message; the methods below rely on playlists being non-null.
    this.playlists = Internal.immutableCopyOf("playlists", playlists);
    this.dataSet = dataSet;
    this.loadedAt = loadedAt;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.favorites = favorites;
    // Gives the Builder a mutable copy, so adding to or redacting the builder's list leaves this
    // message's list untouched.
    builder.playlists = Internal.copyOf(playlists);
    builder.dataSet = dataSet;
    builder.loadedAt = loadedAt;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SyncUpdatesV4Proto)) return false;
    SyncUpdatesV4Proto o = (SyncUpdatesV4Proto) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(favorites, o.favorites)
        && playlists.equals(o.playlists)
        && Internal.equals(dataSet, o.dataSet)
        && Internal.equals(loadedAt, o.loadedAt);
  }

  @Override
  public int hashCode() {
    // The hash is cached in Message's hashCode field, where 0 means not yet computed, so a result
    // that is itself 0 is recomputed on every call. Each step multiplies by 37 and adds the next
    // field's hash, with null counted as 0. For example, with only an empty playlists list (hash
    // 1) and unknown-field hash u, the result is (u*37*37+1)*37*37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (favorites != null ? favorites.hashCode() : 0);
      result = result * 37 + playlists.hashCode();
      result = result * 37 + (dataSet != null ? dataSet.hashCode() : 0);
      result = result * 37 + (loadedAt != null ? loadedAt.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (favorites != null) builder.append(", favorites=").append(favorites);
    if (!playlists.isEmpty()) builder.append(", playlists=").append(playlists);
    if (dataSet != null) builder.append(", dataSet=").append(dataSet);
    if (loadedAt != null) builder.append(", loadedAt=").append(loadedAt);
    // Each present field adds a leading ", ", and the first two characters are then swapped for
    // the type prefix. With nothing set the buffer is empty, replace clamps to length 0, and the
    // result is SyncUpdatesV4Proto{}.
    return builder.replace(0, 2, "SyncUpdatesV4Proto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SyncUpdatesV4Proto, Builder> {
    public MyFavoritesProto favorites;

    public List<MyPlaylistV4Proto> playlists;

    public DataSetProto dataSet;

    public Long loadedAt;

    public Builder() {
      // The list starts empty and mutable because decode appends to it directly for each tag-2
      // record.
      playlists = Internal.newMutableList();
    }

    public Builder favorites(MyFavoritesProto favorites) {
      this.favorites = favorites;
      return this;
    }

    public Builder playlists(List<MyPlaylistV4Proto> playlists) {
      // Rejects null elements up front; the caller's list is stored as is, and build makes the
      // immutable copy.
      Internal.checkElementsNotNull(playlists);
      this.playlists = playlists;
      return this;
    }

    public Builder dataSet(DataSetProto dataSet) {
      this.dataSet = dataSet;
      return this;
    }

    public Builder loadedAt(Long loadedAt) {
      this.loadedAt = loadedAt;
      return this;
    }

    @Override
    public SyncUpdatesV4Proto build() {
      return new SyncUpdatesV4Proto(favorites, playlists, dataSet, loadedAt, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_SyncUpdatesV4Proto extends ProtoAdapter<SyncUpdatesV4Proto> {
    public ProtoAdapter_SyncUpdatesV4Proto() {
      super(FieldEncoding.LENGTH_DELIMITED, SyncUpdatesV4Proto.class, "type.googleapis.com/proto.SyncUpdatesV4Proto");
    }

    @Override
    public int encodedSize(SyncUpdatesV4Proto value) {
      // Null singular fields and an empty playlists list add 0, because the tag-aware size calls
      // skip absent values. Unknown bytes are counted raw because encode writes them unchanged at
      // the end.
      return MyFavoritesProto.ADAPTER.encodedSizeWithTag(1, value.favorites)
          + MyPlaylistV4Proto.ADAPTER.asRepeated().encodedSizeWithTag(2, value.playlists)
          + DataSetProto.ADAPTER.encodedSizeWithTag(10, value.dataSet)
          + ProtoAdapter.INT64.encodedSizeWithTag(15, value.loadedAt)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SyncUpdatesV4Proto value) throws IOException {
      MyFavoritesProto.ADAPTER.encodeWithTag(writer, 1, value.favorites);
      MyPlaylistV4Proto.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.playlists);
      DataSetProto.ADAPTER.encodeWithTag(writer, 10, value.dataSet);
      ProtoAdapter.INT64.encodeWithTag(writer, 15, value.loadedAt);
      // Unknown bytes kept from decoding are written after the known fields so they survive a
      // decode-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SyncUpdatesV4Proto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessageAndGetUnknownFields below to close
      // this message and collect the skipped fields.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated singular tag replaces the earlier value, while each tag-2 record adds one
          // more playlist.
          case 1: builder.favorites(MyFavoritesProto.ADAPTER.decode(reader)); break;
          case 2: builder.playlists.add(MyPlaylistV4Proto.ADAPTER.decode(reader)); break;
          case 10: builder.dataSet(DataSetProto.ADAPTER.decode(reader)); break;
          case 15: builder.loadedAt(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SyncUpdatesV4Proto redact(SyncUpdatesV4Proto value) {
      // Works on a Builder copy so the input is unchanged; loadedAt is kept, nested messages are
      // replaced by their redacted forms, and unknown fields are dropped.
      Builder builder = value.newBuilder();
      if (builder.favorites != null) builder.favorites = MyFavoritesProto.ADAPTER.redact(builder.favorites);
      // Replaces each playlist, in place in the builder's mutable list, with its redacted form.
      Internal.redactElements(builder.playlists, MyPlaylistV4Proto.ADAPTER);
      if (builder.dataSet != null) builder.dataSet = DataSetProto.ADAPTER.redact(builder.dataSet);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
