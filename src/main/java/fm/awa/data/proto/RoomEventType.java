/*
 * Wire enum of room event kinds, each constant paired with the integer written on the wire.
 * getValue gives that number for encoding, and fromValue maps a number back, returning null for
 * anything outside 0 to 6. The nested adapter routes its decoding through the same lookup.
 */
package fm.awa.data.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum RoomEventType implements WireEnum {
  ROOM_EVENT_TYPE_UNKNOWN(0),

  ROOM_EVENT_TYPE_JOIN(1),

  ROOM_EVENT_TYPE_LEAVE(2),

  ROOM_EVENT_TYPE_QUEUE(3),

  ROOM_EVENT_TYPE_MESSAGE(4),

  ROOM_EVENT_TYPE_REACTION(5),

  ROOM_EVENT_TYPE_SYSTEM_MESSAGE(6);

  public static final ProtoAdapter<RoomEventType> ADAPTER = new ProtoAdapter_RoomEventType();

  private final int value;

  RoomEventType(int value) {
    this.value = value;
  }

  /**
   * @return Returns the proto int value for this enum.
   */
  @Override
  public int getValue() {
    return value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static RoomEventType fromValue(int value) {
    // Must stay in step with the constructor arguments above; for example, 4 maps to
    // ROOM_EVENT_TYPE_MESSAGE and 7 maps to null.
    switch (value) {
      case 0: return ROOM_EVENT_TYPE_UNKNOWN;
      case 1: return ROOM_EVENT_TYPE_JOIN;
      case 2: return ROOM_EVENT_TYPE_LEAVE;
      case 3: return ROOM_EVENT_TYPE_QUEUE;
      case 4: return ROOM_EVENT_TYPE_MESSAGE;
      case 5: return ROOM_EVENT_TYPE_REACTION;
      case 6: return ROOM_EVENT_TYPE_SYSTEM_MESSAGE;
      default: return null;
    }
  }

  public static final class ProtoAdapter_RoomEventType extends EnumAdapter<RoomEventType> {
    public ProtoAdapter_RoomEventType() {
      super(RoomEventType.class);
    }

    @Override
    public RoomEventType fromValue(int value) {
      return RoomEventType.fromValue(value);
    }
  }
}
