/*
 * Maps sales history status numbers 0 to 5 to constants, and returns null from fromValue for any
 * other number. ADAPTER decodes by calling fromValue; a null result makes EnumAdapter throw
 * EnumConstantNotFoundException, which UserRoomSalesHistoryProto's decoder catches so it can keep
 * the raw number.
 */
package fm.awa.data.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum UserRoomSalesHistoryStatus implements WireEnum {
    USER_ROOM_SALES_HISTORY_STATUS_UNKNOWN(0),
    USER_ROOM_SALES_HISTORY_STATUS_UNFIXED(1),
    USER_ROOM_SALES_HISTORY_STATUS_IN_BALANCE(2),
    USER_ROOM_SALES_HISTORY_STATUS_PAYOUT_SCHEDULED(3),
    USER_ROOM_SALES_HISTORY_STATUS_PAID_OUT(4),
    USER_ROOM_SALES_HISTORY_STATUS_PAYOUT_EXPIRED(5);

    public static final ProtoAdapter<UserRoomSalesHistoryStatus> ADAPTER = new ProtoAdapter_UserRoomSalesHistoryStatus();
    private final int value;

    public static final class ProtoAdapter_UserRoomSalesHistoryStatus extends EnumAdapter<UserRoomSalesHistoryStatus> {
        public ProtoAdapter_UserRoomSalesHistoryStatus() {
            super(UserRoomSalesHistoryStatus.class);
        }

        @Override // com.squareup.wire.EnumAdapter
        public UserRoomSalesHistoryStatus fromValue(int i10) {
            return UserRoomSalesHistoryStatus.fromValue(i10);
        }
    }

    UserRoomSalesHistoryStatus(int i10) {
        this.value = i10;
    }

    /**
     * A value of 6 or more, or a negative value, gives null rather than UNKNOWN, so callers must
     * handle null.
     */
    public static UserRoomSalesHistoryStatus fromValue(int i10) {
        if (i10 == 0) {
            return USER_ROOM_SALES_HISTORY_STATUS_UNKNOWN;
        }
        if (i10 == 1) {
            return USER_ROOM_SALES_HISTORY_STATUS_UNFIXED;
        }
        if (i10 == 2) {
            return USER_ROOM_SALES_HISTORY_STATUS_IN_BALANCE;
        }
        if (i10 == 3) {
            return USER_ROOM_SALES_HISTORY_STATUS_PAYOUT_SCHEDULED;
        }
        if (i10 == 4) {
            return USER_ROOM_SALES_HISTORY_STATUS_PAID_OUT;
        }
        if (i10 != 5) {
            return null;
        }
        return USER_ROOM_SALES_HISTORY_STATUS_PAYOUT_EXPIRED;
    }

    @Override // com.squareup.wire.WireEnum
    public int getValue() {
        return this.value;
    }
}
