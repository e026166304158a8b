/*
 * Holds a repeated list of RoomProto messages under tag 1 and converts it to and from protobuf
 * wire format using the Wire library. Builder gathers rooms and unknown fields, build freezes them
 * into an unmodifiable message, and ADAPTER sizes, encodes, decodes and redacts instances, handing
 * each room to RoomProto.ADAPTER.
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

/**
 * ルームの一覧
 */
public final class RoomsProto extends Message<RoomsProto, RoomsProto.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<RoomsProto> ADAPTER = new ProtoAdapter_RoomsProto();

  /**
   * ルームの一覧
   */
  @WireField(
      tag = 1,
      adapter = "fm.awa.data.proto.RoomProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RoomProto> rooms;

  public RoomsProto(List<RoomProto> rooms) {
    this(rooms, ByteString.EMPTY);
  }

  public RoomsProto(List<RoomProto> rooms, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Keeps an unmodifiable copy, so later edits to the caller's list or a builder's list never
    // reach this message.
    this.rooms = Internal.immutableCopyOf("rooms", rooms);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its own copy, so adding or redacting rooms there leaves this message
    // unchanged.
    builder.rooms = Internal.copyOf(this.rooms);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RoomsProto)) return false;
    RoomsProto o = (RoomsProto) other;
    // Unknown fields count toward equality, so equal room lists with different unrecognised bytes
    // are not equal.
    return unknownFields().equals(o.unknownFields())
        && rooms.equals(o.rooms);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field; a computed hash of 0 looks uncached and is
    // recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + rooms.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!rooms.isEmpty()) builder.append(", rooms=").append(rooms);
    // The first two characters, the leading ", ", are replaced by the type name; with no rooms the
    // builder is empty and the result is "RoomsProto{}".
    return builder.replace(0, 2, "RoomsProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RoomsProto, Builder> {
    public List<RoomProto> rooms;

    public Builder() {
      rooms = Internal.newMutableList();
    }

    /**
     * ルームの一覧
     */
    public Builder rooms(List<RoomProto> rooms) {
      Internal.checkElementsNotNull(rooms);
      // The list is stored as given, so later edits to it show up at build, which makes the copy.
      this.rooms = rooms;
      return this;
    }

    @Override
    public RoomsProto build() {
      return new RoomsProto(rooms, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_RoomsProto extends ProtoAdapter<RoomsProto> {
    public ProtoAdapter_RoomsProto() {
      super(FieldEncoding.LENGTH_DELIMITED, RoomsProto.class, "type.googleapis.com/proto.RoomsProto");
    }

    @Override
    public int encodedSize(RoomsProto value) {
      // The result must match what encode writes: the tag-1 rooms plus the raw unknown-field
      // bytes.
      return RoomProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.rooms)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RoomsProto value) throws IOException {
      RoomProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.rooms);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RoomsProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; each tag-1 entry appends one room in
      // arrival order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.rooms.add(RoomProto.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RoomsProto redact(RoomsProto value) {
      Builder builder = value.newBuilder();
      // Each room is redacted by RoomProto's rules, and unknown fields are then cleared.
      Internal.redactElements(builder.rooms, RoomProto.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
