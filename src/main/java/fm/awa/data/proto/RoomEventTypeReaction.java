/*
 * Maps the wire integers 0 through 6 of a protobuf enum to one reaction constant each, and back
 * again through getValue. The nested ADAPTER lets Wire read and write fields of this type, turning
 * each decoded integer into a constant through fromValue.
 */
package fm.awa.data.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum RoomEventTypeReaction implements WireEnum {
    ROOM_EVENT_TYPE_REACTION_UNKNOWN(0),
    ROOM_EVENT_TYPE_REACTION_EMOJI_THUMBSUP(1),
    ROOM_EVENT_TYPE_REACTION_EMOJI_CLAP(2),
    ROOM_EVENT_TYPE_REACTION_EMOJI_RAISED_HANDS(3),
    ROOM_EVENT_TYPE_REACTION_EMOJI_HEART_EYES(4),
    ROOM_EVENT_TYPE_REACTION_EMOJI_SOB(5),
    ROOM_EVENT_TYPE_REACTION_EMOJI_SCORE_100(6);
    
    public static final ProtoAdapter<RoomEventTypeReaction> ADAPTER = new ProtoAdapter_RoomEventTypeReaction();
    private final int value;

    RoomEventTypeReaction(int i) {
        this.value = i;
    }

    /**
     * Looks up the constant for a wire value. Any integer outside 0 to 6, such as 7 or -1, yields
     * null rather than an exception, so callers must check for null.
     */
    public static RoomEventTypeReaction fromValue(int i) {
        switch (i) {
            case 0: 
                return ROOM_EVENT_TYPE_REACTION_UNKNOWN;
            case 1: 
                return ROOM_EVENT_TYPE_REACTION_EMOJI_THUMBSUP;
            case 2: 
                return ROOM_EVENT_TYPE_REACTION_EMOJI_CLAP;
            case 3: 
                return ROOM_EVENT_TYPE_REACTION_EMOJI_RAISED_HANDS;
            case 4: 
                return ROOM_EVENT_TYPE_REACTION_EMOJI_HEART_EYES;
            case 5: 
                return ROOM_EVENT_TYPE_REACTION_EMOJI_SOB;
            case 6: 
                return ROOM_EVENT_TYPE_REACTION_EMOJI_SCORE_100;
            default: 
                return null;
        }
    }

    @Override // com.squareup.wire.WireEnum
    public int getValue() {
        return this.value;
    }

    public static final class ProtoAdapter_RoomEventTypeReaction extends EnumAdapter<RoomEventTypeReaction> {
        public ProtoAdapter_RoomEventTypeReaction() {
            super(RoomEventTypeReaction.class);
        }

        /**
         * Delegates to the static lookup so the adapter and direct callers resolve values the same
         * way, including null for unlisted integers.
         */
        @Override
        public RoomEventTypeReaction fromValue(int i) {
            return RoomEventTypeReaction.fromValue(i);
        }
    }
}
