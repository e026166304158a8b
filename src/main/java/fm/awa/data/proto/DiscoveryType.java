/*
 * Lists three discovery kinds with their protobuf numbers 0, 1 and 2, and lets Wire map a number
 * read from the wire back to a constant.
 */
package fm.awa.data.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum DiscoveryType implements WireEnum {
    DiscoveryType_UNKNOWN(0),
    PLAYLIST(1),
    NOTIFICATION(2);
    
    public static final ProtoAdapter<DiscoveryType> ADAPTER = new ProtoAdapter_DiscoveryType();
    private final int value;

    public static final class ProtoAdapter_DiscoveryType extends EnumAdapter<DiscoveryType> {
        public ProtoAdapter_DiscoveryType() {
            super(DiscoveryType.class);
        }

        /**
         * Delegates to the static lookup, so the adapter and direct callers get the same answer.
         */
        public DiscoveryType fromValue(int i) {
            return DiscoveryType.fromValue(i);
        }
    }

    private DiscoveryType(int value) {
        this.value = value;
    }

    /**
     * Any number other than 0, 1 or 2 returns null; for example, 3 gives null rather than
     * DiscoveryType_UNKNOWN.
     */
    public static DiscoveryType fromValue(int i) {
        if (i == 0) {
            return DiscoveryType_UNKNOWN;
        }
        if (i == 1) {
            return PLAYLIST;
        }
        if (i != 2) {
            return null;
        }
        return NOTIFICATION;
    }

    /**
     * The protobuf number written for this constant.
     */
    public int getValue() {
        return this.value;
    }
}
