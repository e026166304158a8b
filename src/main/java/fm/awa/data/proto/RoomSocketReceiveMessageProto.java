/*
 * Carries one room chat event as a Wire protobuf message: text, a nested user message, two float
 * coordinates and a layer-priority enum at tags 1 to 5. The Builder collects values one by one,
 * build freezes them together with any unknown bytes into the immutable message, and newBuilder
 * copies them back for edits. The private adapter writes fields in tag order followed by the
 * unknown bytes and reads them back in any order through the Builder. Enum numbers it cannot map
 * become unknown fields, so they survive a re-encode; any field may be null, and a null field is
 * left off the wire.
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
 * A chat message in a room: the text, who sent it, where it shows and on which layer.
 */
public final class RoomSocketReceiveMessageProto extends Message<RoomSocketReceiveMessageProto, RoomSocketReceiveMessageProto.Builder> {
  public static final ProtoAdapter<RoomSocketReceiveMessageProto> ADAPTER = new ProtoAdapter_RoomSocketReceiveMessageProto();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String message;

  @WireField(
      tag = 2,
      adapter = "fm.awa.data.proto.RoomEventProto$User#ADAPTER"
  )
  public final RoomEventProto.User user;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float x;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float y;

  @WireField(
      tag = 5,
      adapter = "fm.awa.data.proto.RoomLayerPriority#ADAPTER"
  )
  public final RoomLayerPriority priority;

  public RoomSocketReceiveMessageProto(String message, RoomEventProto.User user, Float x, Float y, RoomLayerPriority priority) {
    this(message, user, x, y, priority, ByteString.EMPTY);
  }

  /**
   * Fields are stored as given, with no null checks. The unknown bytes stay with the message so
   * that encode can write them back.
   */
  public RoomSocketReceiveMessageProto(String message, RoomEventProto.User user, Float x, Float y, RoomLayerPriority priority, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.message = message;
    this.user = user;
    this.x = x;
    this.y = y;
    this.priority = priority;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.message = message;
    builder.user = user;
    builder.x = x;
    builder.y = y;
    builder.priority = priority;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RoomSocketReceiveMessageProto)) return false;
    RoomSocketReceiveMessageProto o = (RoomSocketReceiveMessageProto) other;
    // Unknown bytes take part in equality, so two messages with the same five fields but different
    // unrecognised data are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(message, o.message)
        && Internal.equals(user, o.user)
        && Internal.equals(x, o.x)
        && Internal.equals(y, o.y)
        && Internal.equals(priority, o.priority);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in with a multiplier of 37, with null counting as 0, in the same
      // order that equals checks them.
      result = result * 37 + (message != null ? message.hashCode() : 0);
      result = result * 37 + (user != null ? user.hashCode() : 0);
      result = result * 37 + (x != null ? x.hashCode() : 0);
      result = result * 37 + (y != null ? y.hashCode() : 0);
      result = result * 37 + (priority != null ? priority.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field adds a leading comma and space, and replace swaps the first two
    // characters for the class name, so message "hi" with x 1.0 gives
    // RoomSocketReceiveMessageProto{message=hi, x=1.0}.
    if (message != null) builder.append(", message=").append(Internal.sanitize(message));
    if (user != null) builder.append(", user=").append(user);
    if (x != null) builder.append(", x=").append(x);
    if (y != null) builder.append(", y=").append(y);
    if (priority != null) builder.append(", priority=").append(priority);
    return builder.replace(0, 2, "RoomSocketReceiveMessageProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RoomSocketReceiveMessageProto, Builder> {
    public String message;

    public RoomEventProto.User user;

    public Float x;

    public Float y;

    public RoomLayerPriority priority;

    public Builder() {

    }

    public Builder message(String message) {
      this.message = message;
      return this;
    }

    public Builder user(RoomEventProto.User user) {
      this.user = user;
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

    public Builder priority(RoomLayerPriority priority) {
      this.priority = priority;
      return this;
    }

    @Override
    public RoomSocketReceiveMessageProto build() {
      return new RoomSocketReceiveMessageProto(message, user, x, y, priority, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RoomSocketReceiveMessageProto extends ProtoAdapter<RoomSocketReceiveMessageProto> {
    ProtoAdapter_RoomSocketReceiveMessageProto() {
      super(FieldEncoding.LENGTH_DELIMITED, RoomSocketReceiveMessageProto.class, "type.googleapis.com/proto.RoomSocketReceiveMessageProto");
    }

    @Override
    public int encodedSize(RoomSocketReceiveMessageProto value) {
      // Null fields add 0 bytes. A float costs one key byte plus four data bytes, so x at tag 3
      // adds 5, and message "hi" at tag 1 adds a key byte, a length byte and two characters, 4 in
      // all.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.message)
          + RoomEventProto.User.ADAPTER.encodedSizeWithTag(2, value.user)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.x)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(4, value.y)
          + RoomLayerPriority.ADAPTER.encodedSizeWithTag(5, value.priority)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RoomSocketReceiveMessageProto value) throws IOException {
      // The order follows the tag numbers and must cover the same fields as encodedSize, since
      // that sum becomes the length prefix when this message is embedded.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.message);
      RoomEventProto.User.ADAPTER.encodeWithTag(writer, 2, value.user);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.x);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.y);
      RoomLayerPriority.ADAPTER.encodeWithTag(writer, 5, value.priority);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RoomSocketReceiveMessageProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears twice, the later value wins, because each setter overwrites.
          case 1: builder.message(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.user(RoomEventProto.User.ADAPTER.decode(reader)); break;
          case 3: builder.x(ProtoAdapter.FLOAT.decode(reader)); break;
          case 4: builder.y(ProtoAdapter.FLOAT.decode(reader)); break;
          case 5: {
            try {
              builder.priority(RoomLayerPriority.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A priority number with no matching enum constant is kept as a raw varint under tag
              // 5 instead of failing the whole decode, so encoding the message again writes it
              // back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage must be passed back here to close this message and collect the
      // unknown fields read in the default branch.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RoomSocketReceiveMessageProto redact(RoomSocketReceiveMessageProto value) {
      Builder builder = value.newBuilder();
      // The nested user is redacted through its own adapter; the other fields are kept, and only
      // the unknown bytes are dropped.
      if (builder.user != null) builder.user = RoomEventProto.User.ADAPTER.redact(builder.user);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
