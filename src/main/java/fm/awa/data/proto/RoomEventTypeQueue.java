/*
 * Wire enum of queue event kinds paired with their wire integers; the numbering skips 6, so only 0
 * to 5 and 7 are defined. getValue supplies the number when encoding, and fromValue, which the
 * nested adapter also calls, maps numbers back to constants.
 */
package fm.awa.data.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum RoomEventTypeQueue implements WireEnum {
  ROOM_EVENT_TYPE_QUEUE_UNKNOWN(0),

  ROOM_EVENT_TYPE_QUEUE_RESET(1),

  ROOM_EVENT_TYPE_QUEUE_ADD_INDEX(2),

  ROOM_EVENT_TYPE_QUEUE_REMOVE_INDEX(3),

  ROOM_EVENT_TYPE_QUEUE_PLAY(4),

  ROOM_EVENT_TYPE_QUEUE_PAUSE(5),

  /**
   * The wire number is this argument, 7, not the constant's ordinal position, which is 6.
   */
  ROOM_EVENT_TYPE_QUEUE_MOVE(7);

  public static final ProtoAdapter<RoomEventTypeQueue> ADAPTER = new ProtoAdapter_RoomEventTypeQueue();

  private final int value;

  RoomEventTypeQueue(int value) {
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
  public static RoomEventTypeQueue fromValue(int value) {
    // fromValue(6) and any other unlisted number fall to the default and return null, so callers
    // have to handle a null result.
    switch (value) {
      case 0: return ROOM_EVENT_TYPE_QUEUE_UNKNOWN;
      case 1: return ROOM_EVENT_TYPE_QUEUE_RESET;
      case 2: return ROOM_EVENT_TYPE_QUEUE_ADD_INDEX;
      case 3: return ROOM_EVENT_TYPE_QUEUE_REMOVE_INDEX;
      case 4: return ROOM_EVENT_TYPE_QUEUE_PLAY;
      case 5: return ROOM_EVENT_TYPE_QUEUE_PAUSE;
      case 7: return ROOM_EVENT_TYPE_QUEUE_MOVE;
      default: return null;
    }
  }

  public static final class ProtoAdapter_RoomEventTypeQueue extends EnumAdapter<RoomEventTypeQueue> {
    public ProtoAdapter_RoomEventTypeQueue() {
      super(RoomEventTypeQueue.class);
    }

    @Override
    public RoomEventTypeQueue fromValue(int value) {
      return RoomEventTypeQueue.fromValue(value);
    }
  }
}
