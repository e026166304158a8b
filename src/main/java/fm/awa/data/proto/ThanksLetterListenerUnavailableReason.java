/*
 * Lists the reasons a letter listener can be unavailable as a Wire protobuf enum, each constant
 * carrying its wire number, with an adapter that maps numbers back to constants through fromValue.
 */
package fm.awa.data.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ThanksLetterListenerUnavailableReason implements WireEnum {
    THANKS_LETTER_LISTENER_UNAVAILABLE_REASON_UNKNOWN(0),
    THANKS_LETTER_LISTENER_UNAVAILABLE_REASON_OWNER_DELETED(1);
    
    /**
     * Set in the static block, which runs after the enum constants have been created.
     */
    public static final ProtoAdapter<ThanksLetterListenerUnavailableReason> ADAPTER;
    private final int value;

    public static final class ProtoAdapter_ThanksLetterListenerUnavailableReason extends EnumAdapter<ThanksLetterListenerUnavailableReason> {
        public ProtoAdapter_ThanksLetterListenerUnavailableReason() {
            super(ThanksLetterListenerUnavailableReason.class);
        }

        /**
         * Delegates to the enum's own fromValue, so both use a single mapping.
         */
        public ThanksLetterListenerUnavailableReason fromValue(int i) {
            return ThanksLetterListenerUnavailableReason.fromValue(i);
        }
    }

    static {
        ADAPTER = new ProtoAdapter_ThanksLetterListenerUnavailableReason();
    }

    private ThanksLetterListenerUnavailableReason(int i) {
        this.value = i;
    }

    public static ThanksLetterListenerUnavailableReason fromValue(int i) {
        if (i == 0) {
            return THANKS_LETTER_LISTENER_UNAVAILABLE_REASON_UNKNOWN;
        }
        // Only 0 and 1 have constants; any other number, for example 2, returns null.
        if (i != 1) {
            return null;
        }
        return THANKS_LETTER_LISTENER_UNAVAILABLE_REASON_OWNER_DELETED;
    }

    public int getValue() {
        return this.value;
    }
}
