/*
 * Enumerates paid-effect browser errors as protobuf enum numbers 0 and 1, with a lookup method and
 * a Wire adapter for encoding and decoding.
 */
package fm.awa.data.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum SendPaidEffectBrowserError implements WireEnum {
    SEND_PAID_EFFECT_BROWSER_ERROR_UNKNOWN(0),
    SEND_PAID_EFFECT_BROWSER_ERROR_3DSAUTH(1);
    
    public static final ProtoAdapter<SendPaidEffectBrowserError> ADAPTER = new ProtoAdapter_SendPaidEffectBrowserError();
    private final int value;

    private SendPaidEffectBrowserError(int value) {
        this.value = value;
    }

    /**
     * Only 0 and 1 are recognized. Any other number, e.g. 2, returns null, and the adapter then
     * treats it as unrecognized instead of as the UNKNOWN constant.
     */
    public static SendPaidEffectBrowserError fromValue(int value) {
        if (value == 0) {
            return SEND_PAID_EFFECT_BROWSER_ERROR_UNKNOWN;
        }
        if (value != 1) {
            return null;
        }
        return SEND_PAID_EFFECT_BROWSER_ERROR_3DSAUTH;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * The adapter decodes through fromValue above and encodes each constant's getValue number.
     */
    public static final class ProtoAdapter_SendPaidEffectBrowserError extends EnumAdapter<SendPaidEffectBrowserError> {
        public ProtoAdapter_SendPaidEffectBrowserError() {
            super(SendPaidEffectBrowserError.class);
        }

        public SendPaidEffectBrowserError fromValue(int value) {
            return SendPaidEffectBrowserError.fromValue(value);
        }
    }
}
