/*
 * Immutable protobuf message pairing a repeated list of AlbumPlaylistProto entries at tag 1 with
 * an optional DataSetProto at tag 2. Its adapter decodes by appending each tag-1 entry to the
 * Builder's list in input order and then building, which makes an immutable copy of that list.
 * encode and encodedSize read the message fields and hand each playlist to
 * AlbumPlaylistProto.ADAPTER. Unrecognized tags are kept as unknownFields and rewritten after the
 * known ones.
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


public final class AlbumPlaylistsProto extends Message<AlbumPlaylistsProto, AlbumPlaylistsProto.Builder> {
  public static final ProtoAdapter<AlbumPlaylistsProto> ADAPTER = new ProtoAdapter_AlbumPlaylistsProto();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "fm.awa.data.proto.AlbumPlaylistProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AlbumPlaylistProto> playlists;

  @WireField(
      tag = 2,
      adapter = "fm.awa.data.proto.DataSetProto#ADAPTER"
  )
  public final DataSetProto dataSet;

  public AlbumPlaylistsProto(List<AlbumPlaylistProto> playlists, DataSetProto dataSet) {
    this(playlists, dataSet, ByteString.EMPTY);
  }

  public AlbumPlaylistsProto(List<AlbumPlaylistProto> playlists, DataSetProto dataSet,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores an immutable copy so later edits to the caller's or builder's list do not reach this
    // message; equals, hashCode and toString call methods on playlists without null checks,
    // relying on this copy.
    this.playlists = Internal.immutableCopyOf("playlists", playlists);
    this.dataSet = dataSet;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder its own mutable copy, so adding entries or redacting them in place leaves
    // this message's list untouched.
    builder.playlists = Internal.copyOf(playlists);
    builder.dataSet = dataSet;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AlbumPlaylistsProto)) return false;
    AlbumPlaylistsProto o = (AlbumPlaylistsProto) other;
    // List equality compares elements in order, so the same playlists in a different order are not
    // equal.
    return unknownFields().equals(o.unknownFields())
        && playlists.equals(o.playlists)
        && Internal.equals(dataSet, o.dataSet);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The list hash depends on element order, so reordering playlists changes the result; a null
      // dataSet adds 0.
      result = result * 37 + playlists.hashCode();
      result = result * 37 + (dataSet != null ? dataSet.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out just like a null field, so with no playlists and no dataSet the
    // result is AlbumPlaylistsProto{}.
    if (!playlists.isEmpty()) builder.append(", playlists=").append(playlists);
    if (dataSet != null) builder.append(", dataSet=").append(dataSet);
    return builder.replace(0, 2, "AlbumPlaylistsProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AlbumPlaylistsProto, Builder> {
    public List<AlbumPlaylistProto> playlists;

    public DataSetProto dataSet;

    public Builder() {
      // Starts with an empty mutable list so decode can call playlists.add directly.
      playlists = Internal.newMutableList();
    }

    public Builder playlists(List<AlbumPlaylistProto> playlists) {
      // Rejects a list containing null elements, then keeps the caller's list itself; the copy is
      // only made in build.
      Internal.checkElementsNotNull(playlists);
      this.playlists = playlists;
      return this;
    }

    public Builder dataSet(DataSetProto dataSet) {
      this.dataSet = dataSet;
      return this;
    }

    @Override
    public AlbumPlaylistsProto build() {
      return new AlbumPlaylistsProto(playlists, dataSet, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_AlbumPlaylistsProto extends ProtoAdapter<AlbumPlaylistsProto> {
    public ProtoAdapter_AlbumPlaylistsProto() {
      super(FieldEncoding.LENGTH_DELIMITED, AlbumPlaylistsProto.class, "type.googleapis.com/proto.AlbumPlaylistsProto");
    }

    @Override
    public int encodedSize(AlbumPlaylistsProto value) {
      // asRepeated writes one tag-1 record per element, so three playlists cost three tag and
      // length prefixes plus each entry's size, and an empty list adds 0.
      return AlbumPlaylistProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.playlists)
          + DataSetProto.ADAPTER.encodedSizeWithTag(2, value.dataSet)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AlbumPlaylistsProto value) throws IOException {
      AlbumPlaylistProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.playlists);
      DataSetProto.ADAPTER.encodeWithTag(writer, 2, value.dataSet);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AlbumPlaylistsProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record is one list element, appended in input order; unlike dataSet, where
          // a repeated tag replaces the earlier value, playlists accumulate.
          case 1: builder.playlists.add(AlbumPlaylistProto.ADAPTER.decode(reader)); break;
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
    public AlbumPlaylistsProto redact(AlbumPlaylistsProto value) {
      Builder builder = value.newBuilder();
      // Replaces each playlist with its redacted form inside the builder's copied list, which
      // works only because newBuilder returns a mutable copy.
      Internal.redactElements(builder.playlists, AlbumPlaylistProto.ADAPTER);
      if (builder.dataSet != null) builder.dataSet = DataSetProto.ADAPTER.redact(builder.dataSet);
      // Unknown fields are dropped after the nested messages are redacted.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
