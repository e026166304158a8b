/*
 * Maps the three paid-message type numbers 0, 1 and 2 to enum constants and back; the EnumAdapter
 * turns wire integers into constants through fromValue.
 */
package fm.awa.data.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PaidMessageType implements WireEnum {
    PAID_MESSAGE_TYPE_UNKNOWN(0),
    PAID_MESSAGE_TYPE_TEXT(1),
    PAID_MESSAGE_TYPE_EFFECT(2);
    
    public static final ProtoAdapter<PaidMessageType> ADAPTER = new ProtoAdapter_PaidMessageType();
    /**
     * The wire number returned by getValue; it mirrors the mapping in fromValue.
     */
    private final int value;

    private PaidMessageType(int i) {
        this.value = i;
    }

    /**
     * Returns null for any number outside 0 to 2, such as 3 or -1, instead of throwing; callers
     * must handle the null.
     */
    public static PaidMessageType fromValue(int i) {
        if (i == 0) {
            return PAID_MESSAGE_TYPE_UNKNOWN;
        }
        if (i == 1) {
            return PAID_MESSAGE_TYPE_TEXT;
        }
        if (i != 2) {
            return null;
        }
        return PAID_MESSAGE_TYPE_EFFECT;
    }

    @Override // com.squareup.wire.WireEnum
    public int getValue() {
        return this.value;
    }

    public static final class ProtoAdapter_PaidMessageType extends EnumAdapter<PaidMessageType> {
        public ProtoAdapter_PaidMessageType() {
            super(PaidMessageType.class);
        }

        @Override // com.squareup.wire.EnumAdapter
        public PaidMessageType fromValue(int i) {
            return PaidMessageType.fromValue(i);
        }
    }
}
