/*
 * Enumerates the kinds of owner image as a Wire protobuf enum, each constant carrying its wire
 * number, with an adapter that maps numbers back to constants through fromValue.
 */
package fm.awa.data.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ThanksLetterOwnerImageType implements WireEnum {
    THANKS_LETTER_OWNER_IMAGE_TYPE_UNKNOWN(0),
    THANKS_LETTER_OWNER_IMAGE_TYPE_CUSTOM_UPLOAD(1),
    THANKS_LETTER_OWNER_IMAGE_TYPE_DEFAULT_ICON(2),
    THANKS_LETTER_OWNER_IMAGE_TYPE_ARTIST_OFFICIAL(3);
    
    public static final ProtoAdapter<ThanksLetterOwnerImageType> ADAPTER;
    private final int value;

    public static final class ProtoAdapter_ThanksLetterOwnerImageType extends EnumAdapter<ThanksLetterOwnerImageType> {
        public ProtoAdapter_ThanksLetterOwnerImageType() {
            super(ThanksLetterOwnerImageType.class);
        }

        public ThanksLetterOwnerImageType fromValue(int i) {
            return ThanksLetterOwnerImageType.fromValue(i);
        }
    }

    static {
        // Assigned here because the enum constants are created before the static block runs.
        ADAPTER = new ProtoAdapter_ThanksLetterOwnerImageType();
    }

    private ThanksLetterOwnerImageType(int i) {
        this.value = i;
    }

    /**
     * Numbers 0 to 3 map to the four constants; any other number returns null, which the
     * ThanksLetterOwnerImageProto decoder turns into an unknown field.
     */
    public static ThanksLetterOwnerImageType fromValue(int i) {
        if (i == 0) {
            return THANKS_LETTER_OWNER_IMAGE_TYPE_UNKNOWN;
        }
        if (i == 1) {
            return THANKS_LETTER_OWNER_IMAGE_TYPE_CUSTOM_UPLOAD;
        }
        if (i == 2) {
            return THANKS_LETTER_OWNER_IMAGE_TYPE_DEFAULT_ICON;
        }
        if (i != 3) {
            return null;
        }
        return THANKS_LETTER_OWNER_IMAGE_TYPE_ARTIST_OFFICIAL;
    }

    /**
     * Returns the number given to the constant, which is the value written on the wire.
     */
    public int getValue() {
        return this.value;
    }
}
