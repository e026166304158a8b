/*
 * Holds a room's list of co-owner ids and an optional data-sets message as an immutable protocol
 * buffer value, and converts it to and from the wire format. Changes go through Builder:
 * newBuilder copies the fields out, the caller edits them, and build passes them back to the
 * constructor, which freezes the id list. The nested adapter, reached through ADAPTER, writes ids
 * under tag 1 and data sets under tag 15. It keeps unrecognised fields as raw bytes, so they
 * survive a decode and re-encode, and it drops them on redact.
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

import util.ToStringUtil;

import id.HashUtil;

import java.io.IOException;
import java.util.List;

/**
 * 部屋の共同オーナー情報
 */
public final class RoomCoOwnersProto extends Message<RoomCoOwnersProto, RoomCoOwnersProto.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<RoomCoOwnersProto> ADAPTER = new ProtoAdapter_RoomCoOwnersProto();

  /**
   * id一覧
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> ids;

  /**
   * Data Sets 情報
   */
  @WireField(
      tag = 15,
      adapter = "fm.awa.data.proto.DataSetsProto#ADAPTER"
  )
  public final DataSetsProto dataSets;

  public RoomCoOwnersProto(List<String> ids, DataSetsProto dataSets) {
    this(ids, dataSets, ByteString.EMPTY);
  }

  public RoomCoOwnersProto(List<String> ids, DataSetsProto dataSets, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Copies into an unmodifiable list, so later edits to the caller's list or to a builder's list
    // never reach this message.
    this.ids = Internal.immutableCopyOf("ids", ids);
    this.dataSets = dataSets;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A fresh mutable copy, so adding ids on the builder leaves this message unchanged.
    builder.ids = Internal.copyOf(ids);
    builder.dataSets = dataSets;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RoomCoOwnersProto)) return false;
    RoomCoOwnersProto o = (RoomCoOwnersProto) other;
    // Unknown fields take part in equality, so messages with the same ids and dataSets but
    // different unrecognised bytes are not equal. Id order also matters, because List.equals
    // compares element by element.
    return unknownFields().equals(o.unknownFields())
        && ids.equals(o.ids)
        && Internal.equals(dataSets, o.dataSets);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the superclass field. A hash that comes out as 0 looks the same as
    // "not yet computed", so it is recomputed on each call, which still gives the same value
    // because the fields never change.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode() * 37;
      result = HashUtil.addHashCode(ids, result, 37);
      result = result + (dataSets != null ? dataSets.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty id list and a null dataSets are left out, and the ids pass through sanitize before
    // being appended.
    if (!ids.isEmpty()) builder.append(", ids=").append(Internal.sanitize(ids));
    if (dataSets != null) builder.append(", dataSets=").append(dataSets);
    return ToStringUtil.wrapFields(builder, 0, 2, "RoomCoOwnersProto{", '}');
  }

  public static final class Builder extends Message.Builder<RoomCoOwnersProto, Builder> {
    public List<String> ids;

    public DataSetsProto dataSets;

    public Builder() {
      ids = Internal.newMutableList();
    }

    /**
     * id一覧
     */
    public Builder ids(List<String> ids) {
      // Rejects a list that holds null elements, but stores the caller's list itself rather than a
      // copy. The copy is made only in build, so changes made to that list before build are
      // included.
      Internal.checkElementsNotNull(ids);
      this.ids = ids;
      return this;
    }

    /**
     * Data Sets 情報
     */
    public Builder dataSets(DataSetsProto dataSets) {
      this.dataSets = dataSets;
      return this;
    }

    @Override
    public RoomCoOwnersProto build() {
      return new RoomCoOwnersProto(ids, dataSets, buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_RoomCoOwnersProto extends ProtoAdapter<RoomCoOwnersProto> {
    public ProtoAdapter_RoomCoOwnersProto() {
      super(FieldEncoding.LENGTH_DELIMITED, RoomCoOwnersProto.class, "type.googleapis.com/proto.RoomCoOwnersProto");
    }

    @Override
    public int encodedSize(RoomCoOwnersProto value) {
      // Must match encode byte for byte. Each id costs a one-byte key (tag 1, length-delimited,
      // 0x0A) plus its length prefix and bytes. Tag 15 also fits a one-byte key, 15 << 3 | 2 =
      // 122, and a null dataSets adds nothing.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.ids)
          + DataSetsProto.ADAPTER.encodedSizeWithTag(15, value.dataSets)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RoomCoOwnersProto value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.ids);
      DataSetsProto.ADAPTER.encodeWithTag(writer, 15, value.dataSets);
      // Unrecognised fields are written back unchanged after the known ones.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RoomCoOwnersProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of tag 1 appends one id, so ids keep their wire order, duplicates
          // included.
          case 1: builder.ids.add(ProtoAdapter.STRING.decode(reader)); break;
          // If tag 15 appears more than once, the last value replaces the earlier ones.
          case 15: builder.dataSets(DataSetsProto.ADAPTER.decode(reader)); break;
          default: {
            // Unknown tags are buffered by the reader instead of discarded, and are handed back by
            // endMessageAndGetUnknownFields after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RoomCoOwnersProto redact(RoomCoOwnersProto value) {
      Builder builder = value.newBuilder();
      // Only the nested message is redacted, using its own adapter's rules; ids are kept as they
      // are and unknown fields are cleared.
      if (builder.dataSets != null) builder.dataSets = DataSetsProto.ADAPTER.redact(builder.dataSets);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
