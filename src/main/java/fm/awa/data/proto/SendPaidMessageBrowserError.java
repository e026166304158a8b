/*
 * Wire enum of error codes with fixed integer values 0 through 5, convertible to and from their
 * wire integers. The nested adapter resolves decoded integers through fromValue.
 */
package fm.awa.data.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum SendPaidMessageBrowserError implements WireEnum {
    SEND_PAID_MESSAGE_BROWSER_ERROR_UNKNOWN(0),
    SEND_PAID_MESSAGE_BROWSER_ERROR_VERSION(1),
    SEND_PAID_MESSAGE_BROWSER_ERROR_TEXT_LEN(2),
    SEND_PAID_MESSAGE_BROWSER_ERROR_TEXT_NG(3),
    SEND_PAID_MESSAGE_BROWSER_ERROR_AMOUNT(4),
    SEND_PAID_MESSAGE_BROWSER_ERROR_3DSAUTH(5);
    
    public static final ProtoAdapter<SendPaidMessageBrowserError> ADAPTER;
    private final int value;

    public static final class ProtoAdapter_SendPaidMessageBrowserError extends EnumAdapter<SendPaidMessageBrowserError> {
        public ProtoAdapter_SendPaidMessageBrowserError() {
            super(SendPaidMessageBrowserError.class);
        }

        @Override // com.squareup.wire.EnumAdapter
        public SendPaidMessageBrowserError fromValue(int i) {
            return SendPaidMessageBrowserError.fromValue(i);
        }
    }

    static {
        // Assigned in the static block, which runs after every constant has been constructed.
        ADAPTER = new ProtoAdapter_SendPaidMessageBrowserError();
    }

    private SendPaidMessageBrowserError(int i) {
        this.value = i;
    }

    /**
     * Maps each wire integer to its constant. Any value outside 0 to 5, such as 6 or -1, returns
     * null, which Wire's EnumAdapter treats as an unrecognized constant.
     */
    public static SendPaidMessageBrowserError fromValue(int i) {
        if (i == 0) {
            return SEND_PAID_MESSAGE_BROWSER_ERROR_UNKNOWN;
        }
        if (i == 1) {
            return SEND_PAID_MESSAGE_BROWSER_ERROR_VERSION;
        }
        if (i == 2) {
            return SEND_PAID_MESSAGE_BROWSER_ERROR_TEXT_LEN;
        }
        if (i == 3) {
            return SEND_PAID_MESSAGE_BROWSER_ERROR_TEXT_NG;
        }
        if (i == 4) {
            return SEND_PAID_MESSAGE_BROWSER_ERROR_AMOUNT;
        }
        if (i != 5) {
            return null;
        }
        return SEND_PAID_MESSAGE_BROWSER_ERROR_3DSAUTH;
    }

    @Override // com.squareup.wire.WireEnum
    public int getValue() {
        return this.value;
    }
}
