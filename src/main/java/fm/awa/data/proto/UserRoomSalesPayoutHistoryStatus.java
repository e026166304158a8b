/*
 * Lists the payout statuses with their protobuf numbers 0 to 2, and provides the adapter that
 * reads and writes them as varints.
 */
package fm.awa.data.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum UserRoomSalesPayoutHistoryStatus implements WireEnum {
    USER_ROOM_SALES_PAYOUT_HISTORY_STATUS_UNKNOWN(0),
    USER_ROOM_SALES_PAYOUT_HISTORY_STATUS_PAYOUT_SCHEDULED(1),
    USER_ROOM_SALES_PAYOUT_HISTORY_STATUS_PAID_OUT(2);
    
    public static final ProtoAdapter<UserRoomSalesPayoutHistoryStatus> ADAPTER = new ProtoAdapter_UserRoomSalesPayoutHistoryStatus();
    private final int value;

    private UserRoomSalesPayoutHistoryStatus(int value) {
        this.value = value;
    }

    /**
     * Maps a wire number back to a constant. Any number other than 0, 1 or 2 gives null, which
     * EnumAdapter turns into EnumConstantNotFoundException during decode. A new constant needs a
     * branch here too, or it will decode as unknown.
     */
    public static UserRoomSalesPayoutHistoryStatus fromValue(int i) {
        if (i == 0) {
            return USER_ROOM_SALES_PAYOUT_HISTORY_STATUS_UNKNOWN;
        }
        if (i == 1) {
            return USER_ROOM_SALES_PAYOUT_HISTORY_STATUS_PAYOUT_SCHEDULED;
        }
        if (i != 2) {
            return null;
        }
        return USER_ROOM_SALES_PAYOUT_HISTORY_STATUS_PAID_OUT;
    }

    public int getValue() {
        return this.value;
    }

    public static final class ProtoAdapter_UserRoomSalesPayoutHistoryStatus extends EnumAdapter<UserRoomSalesPayoutHistoryStatus> {
        public ProtoAdapter_UserRoomSalesPayoutHistoryStatus() {
            super(UserRoomSalesPayoutHistoryStatus.class);
        }

        /**
         * Delegates to the static lookup so both paths share one mapping.
         */
        @Override
        public UserRoomSalesPayoutHistoryStatus fromValue(int i) {
            return UserRoomSalesPayoutHistoryStatus.fromValue(i);
        }
    }
}
