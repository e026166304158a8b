/*
 * Lists the reasons a scheduled room can fail validation and maps each to its protobuf enum
 * number, 0 to 3. The mapping is reached through fromValue and a Wire enum adapter that delegates
 * to it.
 */
package fm.awa.data.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ScheduledRoomValidateError implements WireEnum {
    SCHEDULED_ROOM_VALIDATE_ERROR_UNKNOWN(0),
    SCHEDULED_ROOM_VALIDATE_ERROR_TOO_FAR(1),
    SCHEDULED_ROOM_VALIDATE_ERROR_TOO_MANY(2),
    SCHEDULED_ROOM_VALIDATE_ERROR_EMPTY_SCHEDULE_TIME_WHEN_UPDATE(3);
    
    public static final ProtoAdapter<ScheduledRoomValidateError> ADAPTER = new ProtoAdapter_ScheduledRoomValidateError();
    private final int value;

    private ScheduledRoomValidateError(int value) {
        this.value = value;
    }

    /**
     * Numbers outside 0 to 3 return null, which the adapter reports as an unrecognized value
     * rather than mapping it to the UNKNOWN constant.
     */
    public static ScheduledRoomValidateError fromValue(int value) {
        if (value == 0) {
            return SCHEDULED_ROOM_VALIDATE_ERROR_UNKNOWN;
        }
        if (value == 1) {
            return SCHEDULED_ROOM_VALIDATE_ERROR_TOO_FAR;
        }
        if (value == 2) {
            return SCHEDULED_ROOM_VALIDATE_ERROR_TOO_MANY;
        }
        if (value != 3) {
            return null;
        }
        return SCHEDULED_ROOM_VALIDATE_ERROR_EMPTY_SCHEDULE_TIME_WHEN_UPDATE;
    }

    /**
     * Returns the wire number given to the constant, which is what encoding writes.
     */
    public int getValue() {
        return this.value;
    }

    public static final class ProtoAdapter_ScheduledRoomValidateError extends EnumAdapter<ScheduledRoomValidateError> {
        public ProtoAdapter_ScheduledRoomValidateError() {
            super(ScheduledRoomValidateError.class);
        }

        public ScheduledRoomValidateError fromValue(int value) {
            return ScheduledRoomValidateError.fromValue(value);
        }
    }
}
