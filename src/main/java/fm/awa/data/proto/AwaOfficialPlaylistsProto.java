/*
 * Wire message pairing a repeated list of IdProto entries under tag 1 with one optional
 * DataSetProto under tag 2, plus unknown fields. The message keeps an immutable copy of the list.
 * newBuilder() gives a builder its own mutable copy, and build() hands that back through the
 * constructor, which copies it again. The adapter sizes, writes and reads both fields, appending
 * each tag-1 entry in wire order, and redaction recurses into every id and the data set.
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


/**
 * A page of a mood's official playlists: their ids (tag 1) and, unless the caller asked for none,
 * the data set holding them (tag 2). Written from its callers (PlaylistApiClient and the mood
 * playlist loaders read playlists[].id and dataSet).
 */
public final class AwaOfficialPlaylistsProto extends Message<AwaOfficialPlaylistsProto, AwaOfficialPlaylistsProto.Builder> {
  public static final ProtoAdapter<AwaOfficialPlaylistsProto> ADAPTER = new ProtoAdapter_AwaOfficialPlaylistsProto();

  private static final long serialVersionUID = 0L;

  /**
   * Never null once built, because the constructor insists on a list; an empty list means no
   * entries.
   */
  @WireField(
      tag = 1,
      adapter = "fm.awa.data.proto.IdProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<IdProto> playlists;

  /**
   * Optional; null when tag 2 was absent.
   */
  @WireField(
      tag = 2,
      adapter = "fm.awa.data.proto.DataSetProto#ADAPTER"
  )
  public final DataSetProto dataSet;

  public AwaOfficialPlaylistsProto(List<IdProto> playlists, DataSetProto dataSet) {
    this(playlists, dataSet, ByteString.EMPTY);
  }

  public AwaOfficialPlaylistsProto(List<IdProto> playlists, DataSetProto dataSet,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Internal.immutableCopyOf throws for a null list, so every constructor call needs a list,
    // even an empty one, and later edits to the passed list do not reach the message.
    this.playlists = Internal.immutableCopyOf("playlists", playlists);
    this.dataSet = dataSet;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its own mutable list, so adding to it cannot change this message.
    builder.playlists = Internal.copyOf(playlists);
    builder.dataSet = dataSet;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AwaOfficialPlaylistsProto)) return false;
    AwaOfficialPlaylistsProto o = (AwaOfficialPlaylistsProto) other;
    // List equality goes element by element in order, so the same ids in another order make two
    // messages unequal.
    return unknownFields().equals(o.unknownFields())
        && playlists.equals(o.playlists)
        && Internal.equals(dataSet, o.dataSet);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The list hash depends on element order, as equality does.
      result = result * 37 + playlists.hashCode();
      result = result * 37 + (dataSet != null ? dataSet.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list and a null dataSet are left out. With neither set, the result is
    // "AwaOfficialPlaylistsProto{}".
    if (!playlists.isEmpty()) builder.append(", playlists=").append(playlists);
    if (dataSet != null) builder.append(", dataSet=").append(dataSet);
    return builder.replace(0, 2, "AwaOfficialPlaylistsProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AwaOfficialPlaylistsProto, Builder> {
    public List<IdProto> playlists;

    public DataSetProto dataSet;

    public Builder() {
      // Starts with an empty mutable list so that decode can append to builder.playlists directly.
      playlists = Internal.newMutableList();
    }

    public Builder playlists(List<IdProto> playlists) {
      // Throws on a null list or a null element. The list is stored as given, and build() copies
      // it later.
      Internal.checkElementsNotNull(playlists);
      this.playlists = playlists;
      return this;
    }

    public Builder dataSet(DataSetProto dataSet) {
      this.dataSet = dataSet;
      return this;
    }

    @Override
    public AwaOfficialPlaylistsProto build() {
      return new AwaOfficialPlaylistsProto(playlists, dataSet, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_AwaOfficialPlaylistsProto extends ProtoAdapter<AwaOfficialPlaylistsProto> {
    public ProtoAdapter_AwaOfficialPlaylistsProto() {
      super(FieldEncoding.LENGTH_DELIMITED, AwaOfficialPlaylistsProto.class, "type.googleapis.com/proto.AwaOfficialPlaylistsProto");
    }

    @Override
    public int encodedSize(AwaOfficialPlaylistsProto value) {
      // asRepeated() sizes each element as its own tag-1 field: two ids cost two tagged entries,
      // an empty list adds 0 and a null dataSet adds 0.
      return IdProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.playlists)
          + DataSetProto.ADAPTER.encodedSizeWithTag(2, value.dataSet)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AwaOfficialPlaylistsProto value) throws IOException {
      // Entries are written in list order, each as a separate tag-1 field, before tag 2 and the
      // unknown fields.
      IdProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.playlists);
      DataSetProto.ADAPTER.encodeWithTag(writer, 2, value.dataSet);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AwaOfficialPlaylistsProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 field adds one element, so wire order becomes list order.
          case 1: builder.playlists.add(IdProto.ADAPTER.decode(reader)); break;
          // A second tag-2 field replaces the first rather than merging with it.
          case 2: builder.dataSet(DataSetProto.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AwaOfficialPlaylistsProto redact(AwaOfficialPlaylistsProto value) {
      Builder builder = value.newBuilder();
      // Redacts each id in the builder's copy; the message's own list is untouched.
      Internal.redactElements(builder.playlists, IdProto.ADAPTER);
      // A null data set is skipped, so the adapter is only called on a present value.
      if (builder.dataSet != null) builder.dataSet = DataSetProto.ADAPTER.redact(builder.dataSet);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
