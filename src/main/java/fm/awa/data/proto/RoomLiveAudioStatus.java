/*
 * Maps the wire integers 0, 1 and 2 of a protobuf enum to constants for unknown, muted and unmuted
 * audio, and back. The nested adapter lets Wire encode and decode the field through fromValue.
 */
package fm.awa.data.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum RoomLiveAudioStatus implements WireEnum {
    ROOM_LIVE_AUDIO_STATUS_UNKNOWN(0),
    ROOM_LIVE_AUDIO_STATUS_MUTE(1),
    ROOM_LIVE_AUDIO_STATUS_UNMUTE(2);
    
    public static final ProtoAdapter<RoomLiveAudioStatus> ADAPTER = new ProtoAdapter_RoomLiveAudioStatus();
    private final int value;

    RoomLiveAudioStatus(int i) {
        this.value = i;
    }

    /**
     * Checks 0 and 1 first. Any value other than 0, 1 or 2, such as -1, returns null rather than
     * throwing, so callers must handle null.
     */
    public static RoomLiveAudioStatus fromValue(int i) {
        if (i == 0) {
            return ROOM_LIVE_AUDIO_STATUS_UNKNOWN;
        }
        if (i == 1) {
            return ROOM_LIVE_AUDIO_STATUS_MUTE;
        }
        if (i != 2) {
            return null;
        }
        return ROOM_LIVE_AUDIO_STATUS_UNMUTE;
    }

    @Override // com.squareup.wire.WireEnum
    public int getValue() {
        return this.value;
    }

    public static final class ProtoAdapter_RoomLiveAudioStatus extends EnumAdapter<RoomLiveAudioStatus> {
        public ProtoAdapter_RoomLiveAudioStatus() {
            super(RoomLiveAudioStatus.class);
        }

        /**
         * Delegates to the static lookup so the adapter and direct callers map values identically.
         */
        @Override
        public RoomLiveAudioStatus fromValue(int i) {
            return RoomLiveAudioStatus.fromValue(i);
        }
    }
}
