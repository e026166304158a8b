/*
 * Holds a room reaction event as a Wire protobuf message: a reaction enum at tag 1 and two float
 * coordinates at tags 2 and 3. Values flow from the Builder into the immutable message and back
 * again through newBuilder. The private adapter encodes the fields in tag order plus any unknown
 * bytes, and decodes them through the Builder. A reaction number the enum cannot map is stored as
 * an unknown varint, so its bytes survive a round trip while the reaction field reads null.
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

import okio.ByteString;

/**
 * A reaction someone sent in a room, with where it shows on screen; the same fields as the reaction sent.
 */
public final class RoomSocketReceiveReactionProto extends Message<RoomSocketReceiveReactionProto, RoomSocketReceiveReactionProto.Builder> {
  public static final ProtoAdapter<RoomSocketReceiveReactionProto> ADAPTER = new ProtoAdapter_RoomSocketReceiveReactionProto();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "fm.awa.data.proto.RoomEventTypeReaction#ADAPTER"
  )
  public final RoomEventTypeReaction reaction;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float x;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float y;

  public RoomSocketReceiveReactionProto(RoomEventTypeReaction reaction, Float x, Float y) {
    this(reaction, x, y, ByteString.EMPTY);
  }

  /**
   * Values are stored as given, and null leaves that field off the wire when encoded.
   */
  public RoomSocketReceiveReactionProto(RoomEventTypeReaction reaction, Float x, Float y, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.reaction = reaction;
    this.x = x;
    this.y = y;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.reaction = reaction;
    builder.x = x;
    builder.y = y;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RoomSocketReceiveReactionProto)) return false;
    RoomSocketReceiveReactionProto o = (RoomSocketReceiveReactionProto) other;
    // Unknown bytes count toward equality along with the three fields.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(reaction, o.reaction)
        && Internal.equals(x, o.x)
        && Internal.equals(y, o.y);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Uses the same multiplier of 37 and field order as equals, with null counting as 0.
      result = result * 37 + (reaction != null ? reaction.hashCode() : 0);
      result = result * 37 + (x != null ? x.hashCode() : 0);
      result = result * 37 + (y != null ? y.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (reaction != null) builder.append(", reaction=").append(reaction);
    if (x != null) builder.append(", x=").append(x);
    if (y != null) builder.append(", y=").append(y);
    // With only y set to 2.5, the buffer holds ", y=2.5" and replace gives
    // RoomSocketReceiveReactionProto{y=2.5}; with nothing set, it gives empty braces.
    return builder.replace(0, 2, "RoomSocketReceiveReactionProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RoomSocketReceiveReactionProto, Builder> {
    public RoomEventTypeReaction reaction;

    public Float x;

    public Float y;

    public Builder() {

    }

    public Builder reaction(RoomEventTypeReaction reaction) {
      this.reaction = reaction;
      return this;
    }

    public Builder x(Float x) {
      this.x = x;
      return this;
    }

    public Builder y(Float y) {
      this.y = y;
      return this;
    }

    @Override
    public RoomSocketReceiveReactionProto build() {
      return new RoomSocketReceiveReactionProto(reaction, x, y, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RoomSocketReceiveReactionProto extends ProtoAdapter<RoomSocketReceiveReactionProto> {
    ProtoAdapter_RoomSocketReceiveReactionProto() {
      super(FieldEncoding.LENGTH_DELIMITED, RoomSocketReceiveReactionProto.class, "type.googleapis.com/proto.RoomSocketReceiveReactionProto");
    }

    @Override
    public int encodedSize(RoomSocketReceiveReactionProto value) {
      // Absent fields add nothing, and each float adds a one-byte key and four data bytes, so both
      // coordinates set with no reaction gives 10 bytes plus any unknown bytes.
      return RoomEventTypeReaction.ADAPTER.encodedSizeWithTag(1, value.reaction)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.x)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.y)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RoomSocketReceiveReactionProto value) throws IOException {
      // This must write exactly what encodedSize counted, because that total is the length prefix
      // used when the message is embedded.
      RoomEventTypeReaction.ADAPTER.encodeWithTag(writer, 1, value.reaction);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.x);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.y);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RoomSocketReceiveReactionProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // The enum adapter throws when the number has no constant; catching it keeps the raw
              // value under tag 1 rather than dropping it or aborting the read.
              builder.reaction(RoomEventTypeReaction.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Floats need no such guard, because any four bytes decode to some float value.
          case 2: builder.x(ProtoAdapter.FLOAT.decode(reader)); break;
          case 3: builder.y(ProtoAdapter.FLOAT.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The unknown fields gathered by the reader are added after any unmapped reaction number, so
      // both reach the built message.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RoomSocketReceiveReactionProto redact(RoomSocketReceiveReactionProto value) {
      Builder builder = value.newBuilder();

      // The reaction and coordinates hold no nested message, so redaction only drops the unknown
      // bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
