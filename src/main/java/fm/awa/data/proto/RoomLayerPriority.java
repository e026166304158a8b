/*
 * Maps the wire integers 0, 1 and 2 of a protobuf enum to three priority constants and back. The
 * nested adapter lets Wire encode and decode the field through fromValue.
 */
package fm.awa.data.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum RoomLayerPriority implements WireEnum {
    ROOMLAYER_PRIORITY_UNKNOWN(0),
    ROOMLAYER_PRIORITY_GENERAL(1),
    ROOMLAYER_PRIORITY_HIGH(2);
    
    public static final ProtoAdapter<RoomLayerPriority> ADAPTER = new ProtoAdapter_RoomLayerPriority();
    private final int value;

    RoomLayerPriority(int i) {
        this.value = i;
    }

    /**
     * Any value other than 0, 1 or 2, for instance 3, returns null instead of throwing, so callers
     * need a null check.
     */
    public static RoomLayerPriority fromValue(int i) {
        if (i == 0) {
            return ROOMLAYER_PRIORITY_UNKNOWN;
        }
        if (i == 1) {
            return ROOMLAYER_PRIORITY_GENERAL;
        }
        if (i != 2) {
            return null;
        }
        return ROOMLAYER_PRIORITY_HIGH;
    }

    @Override // com.squareup.wire.WireEnum
    public int getValue() {
        return this.value;
    }

    public static final class ProtoAdapter_RoomLayerPriority extends EnumAdapter<RoomLayerPriority> {
        public ProtoAdapter_RoomLayerPriority() {
            super(RoomLayerPriority.class);
        }

        /**
         * Routes adapter lookups through the static method so both paths agree.
         */
        @Override
        public RoomLayerPriority fromValue(int i) {
            return RoomLayerPriority.fromValue(i);
        }
    }
}
