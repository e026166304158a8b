/*
 * Wire protobuf message pairing a repeated list of MyPlaylistProto entries (tag 1) with an
 * optional DataSetProto (tag 2), plus its Builder and codec. ProtoAdapter_MyPlaylistsProto.decode
 * fills a Builder tag by tag and calls build(), which goes through the three-argument constructor
 * that fixes the list. newBuilder() copies the fields back into a mutable Builder for edits.
 * Unknown tags are carried through decode and encode, count in equals and hashCode, and are
 * dropped only by redact.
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

public final class MyPlaylistsProto extends Message<MyPlaylistsProto, MyPlaylistsProto.Builder> {
  public static final ProtoAdapter<MyPlaylistsProto> ADAPTER = new ProtoAdapter_MyPlaylistsProto();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "fm.awa.data.proto.MyPlaylistProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<MyPlaylistProto> playlists;

  @WireField(
      tag = 2,
      adapter = "fm.awa.data.proto.DataSetProto#ADAPTER"
  )
  public final DataSetProto dataSet;

  public MyPlaylistsProto(List<MyPlaylistProto> playlists, DataSetProto dataSet) {
    this(playlists, dataSet, ByteString.EMPTY);
  }

  public MyPlaylistsProto(List<MyPlaylistProto> playlists, DataSetProto dataSet,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Internal.immutableCopyOf takes the field name for its error message and gives the message
    // its own fixed list, so later edits to a Builder's list do not reach a built message.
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
    if (!(other instanceof MyPlaylistsProto)) return false;
    MyPlaylistsProto o = (MyPlaylistsProto) other;
    // Unknown fields take part in equality: identical playlists and dataSet with different
    // unrecognised bytes compare unequal.
    return unknownFields().equals(o.unknownFields())
        && playlists.equals(o.playlists)
        && Internal.equals(dataSet, o.dataSet);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero means not yet computed; the result is cached in Message's hashCode field, and a hash
    // that truly comes out as 0 is recomputed on every call.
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
    // Each present field adds a leading ", " and replace(0, 2, ...) swaps the first one for the
    // prefix. With only dataSet set this gives "MyPlaylistsProto{dataSet=...}"; with nothing set,
    // replace on the empty builder just inserts the prefix, giving "MyPlaylistsProto{}".
    return builder.replace(0, 2, "MyPlaylistsProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MyPlaylistsProto, Builder> {
    public List<MyPlaylistProto> playlists;

    public DataSetProto dataSet;

    public Builder() {
      playlists = Internal.newMutableList();
    }

    public Builder playlists(List<MyPlaylistProto> playlists) {
      // Rejects null elements but keeps the caller's list itself, so changes to it before build()
      // show up in the built message.
      Internal.checkElementsNotNull(playlists);
      this.playlists = playlists;
      return this;
    }

    public Builder dataSet(DataSetProto dataSet) {
      this.dataSet = dataSet;
      return this;
    }

    @Override
    public MyPlaylistsProto build() {
      return new MyPlaylistsProto(playlists, dataSet, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_MyPlaylistsProto extends ProtoAdapter<MyPlaylistsProto> {
    public ProtoAdapter_MyPlaylistsProto() {
      super(FieldEncoding.LENGTH_DELIMITED, MyPlaylistsProto.class, "type.googleapis.com/proto.MyPlaylistsProto");
    }

    @Override
    public int encodedSize(MyPlaylistsProto value) {
      // Must equal exactly the bytes encode writes, in the same order: tagged list, tagged dataSet
      // (nothing when null), then the raw unknown bytes.
      return MyPlaylistProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.playlists)
          + DataSetProto.ADAPTER.encodedSizeWithTag(2, value.dataSet)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MyPlaylistsProto value) throws IOException {
      MyPlaylistProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.playlists);
      DataSetProto.ADAPTER.encodeWithTag(writer, 2, value.dataSet);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MyPlaylistsProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag-1 record is appended, so three records give a three-element list; a second
          // tag-2 record replaces the first dataSet.
          case 1: builder.playlists.add(MyPlaylistProto.ADAPTER.decode(reader)); break;
          case 2: builder.dataSet(DataSetProto.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are skipped here but kept by the reader and handed back as unknown
            // fields when the message ends.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public MyPlaylistsProto redact(MyPlaylistsProto value) {
      Builder builder = value.newBuilder();
      // Replaces each playlist with its redacted form; dataSet is redacted only when present
      // because it may be null.
      Internal.redactElements(builder.playlists, MyPlaylistProto.ADAPTER);
      if (builder.dataSet != null) builder.dataSet = DataSetProto.ADAPTER.redact(builder.dataSet);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
