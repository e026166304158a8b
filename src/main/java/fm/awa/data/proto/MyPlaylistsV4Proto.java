/*
 * Wire protobuf message holding a repeated list of MyPlaylistV4Proto entries (tag 1) and an
 * optional DataSetProto (tag 2), with its Builder and codec. The adapter's decode reads tags into
 * a Builder, whose build() passes through the three-argument constructor that fixes the list;
 * encode writes the fields back in tag order followed by any unknown bytes. newBuilder() turns a
 * message back into an editable Builder. Unknown fields survive decode and encode, affect equals
 * and hashCode, and are removed only by redact.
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

public final class MyPlaylistsV4Proto extends Message<MyPlaylistsV4Proto, MyPlaylistsV4Proto.Builder> {
  public static final ProtoAdapter<MyPlaylistsV4Proto> ADAPTER = new ProtoAdapter_MyPlaylistsV4Proto();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "fm.awa.data.proto.MyPlaylistV4Proto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<MyPlaylistV4Proto> playlists;

  @WireField(
      tag = 2,
      adapter = "fm.awa.data.proto.DataSetProto#ADAPTER"
  )
  public final DataSetProto dataSet;

  public MyPlaylistsV4Proto(List<MyPlaylistV4Proto> playlists, DataSetProto dataSet) {
    this(playlists, dataSet, ByteString.EMPTY);
  }

  public MyPlaylistsV4Proto(List<MyPlaylistV4Proto> playlists, DataSetProto dataSet,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list goes through Internal.immutableCopyOf under the name "playlists", so the message
    // holds its own fixed list rather than the Builder's mutable one.
    this.playlists = Internal.immutableCopyOf("playlists", playlists);
    this.dataSet = dataSet;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.playlists = Internal.copyOf(playlists);
    builder.dataSet = dataSet;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MyPlaylistsV4Proto)) return false;
    MyPlaylistsV4Proto o = (MyPlaylistsV4Proto) other;
    // Unknown bytes count here too: same playlists and dataSet but different unrecognised fields
    // means not equal.
    return unknownFields().equals(o.unknownFields())
        && playlists.equals(o.playlists)
        && Internal.equals(dataSet, o.dataSet);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // A cached value of 0 means not computed yet; a hash that genuinely equals 0 is therefore
    // rebuilt on each call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + playlists.hashCode();
      result = result * 37 + (dataSet != null ? dataSet.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!playlists.isEmpty()) builder.append(", playlists=").append(playlists);
    if (dataSet != null) builder.append(", dataSet=").append(dataSet);
    // Fields append with a leading ", " that replace(0, 2, ...) turns into the prefix. With two
    // playlists and no dataSet: "MyPlaylistsV4Proto{playlists=[..., ...]}"; with neither field,
    // the empty builder yields "MyPlaylistsV4Proto{}".
    return builder.replace(0, 2, "MyPlaylistsV4Proto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MyPlaylistsV4Proto, Builder> {
    public List<MyPlaylistV4Proto> playlists;

    public DataSetProto dataSet;

    public Builder() {
      // decode adds each tag-1 element straight into this list, so it has to start non-null.
      playlists = Internal.newMutableList();
    }

    public Builder playlists(List<MyPlaylistV4Proto> playlists) {
      // Throws on a null element; the list is stored as given, not copied, until build() fixes it.
      Internal.checkElementsNotNull(playlists);
      this.playlists = playlists;
      return this;
    }

    public Builder dataSet(DataSetProto dataSet) {
      this.dataSet = dataSet;
      return this;
    }

    @Override
    public MyPlaylistsV4Proto build() {
      return new MyPlaylistsV4Proto(playlists, dataSet, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_MyPlaylistsV4Proto extends ProtoAdapter<MyPlaylistsV4Proto> {
    public ProtoAdapter_MyPlaylistsV4Proto() {
      super(FieldEncoding.LENGTH_DELIMITED, MyPlaylistsV4Proto.class, "type.googleapis.com/proto.MyPlaylistsV4Proto");
    }

    @Override
    public int encodedSize(MyPlaylistsV4Proto value) {
      // Has to match encode byte for byte: repeated tag 1, tag 2 (zero bytes when dataSet is
      // null), then the unknown fields' size.
      return MyPlaylistV4Proto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.playlists)
          + DataSetProto.ADAPTER.encodedSizeWithTag(2, value.dataSet)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MyPlaylistsV4Proto value) throws IOException {
      MyPlaylistV4Proto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.playlists);
      DataSetProto.ADAPTER.encodeWithTag(writer, 2, value.dataSet);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MyPlaylistsV4Proto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage is passed to endMessageAndGetUnknownFields after the loop;
      // nextTag returns -1 when this message's bytes run out.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Tag 1 repeats, so each record adds one element in arrival order; for tag 2 the last
          // record read wins.
          case 1: builder.playlists.add(MyPlaylistV4Proto.ADAPTER.decode(reader)); break;
          case 2: builder.dataSet(DataSetProto.ADAPTER.decode(reader)); break;
          default: {
            // Unknown tags are consumed here and collected by the reader for the message's unknown
            // fields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public MyPlaylistsV4Proto redact(MyPlaylistsV4Proto value) {
      Builder builder = value.newBuilder();
      // Each playlist is replaced by its redacted form; dataSet only when non-null, since it is
      // optional.
      Internal.redactElements(builder.playlists, MyPlaylistV4Proto.ADAPTER);
      if (builder.dataSet != null) builder.dataSet = DataSetProto.ADAPTER.redact(builder.dataSet);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
