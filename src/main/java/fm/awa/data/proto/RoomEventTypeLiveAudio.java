/*
 * Maps the wire numbers 0 to 4 of a live-audio room event type to enum constants and back, with an
 * EnumAdapter that lets Wire read and write the type as a varint.
 */
package fm.awa.data.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum RoomEventTypeLiveAudio implements WireEnum {
    ROOM_EVENT_TYPE_LIVEAUDIO_UNKNOWN(0),
    ROOM_EVENT_TYPE_LIVEAUDIO_START(1),
    ROOM_EVENT_TYPE_LIVEAUDIO_STOP(2),
    ROOM_EVENT_TYPE_LIVEAUDIO_MUTE(3),
    ROOM_EVENT_TYPE_LIVEAUDIO_UNMUTE(4);
    
    public static final ProtoAdapter<RoomEventTypeLiveAudio> ADAPTER = new ProtoAdapter_RoomEventTypeLiveAudio();
    /**
     * Wire number of the constant, returned by getValue when encoding.
     */
    private final int value;

    public static final class ProtoAdapter_RoomEventTypeLiveAudio extends EnumAdapter<RoomEventTypeLiveAudio> {
        public ProtoAdapter_RoomEventTypeLiveAudio() {
            super(RoomEventTypeLiveAudio.class);
        }

        @Override
        public RoomEventTypeLiveAudio fromValue(int value) {
            return RoomEventTypeLiveAudio.fromValue(value);
        }
    }

    private RoomEventTypeLiveAudio(int value2) {
        this.value = value2;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    /**
     * Returns null for any number outside 0 to 4, which Wire's EnumAdapter turns into an
     * EnumConstantNotFoundException while decoding; direct callers must handle the null
     * themselves.
     */
    public static RoomEventTypeLiveAudio fromValue(int value2) {
        if (value2 == 0) {
            return ROOM_EVENT_TYPE_LIVEAUDIO_UNKNOWN;
        }
        if (value2 == 1) {
            return ROOM_EVENT_TYPE_LIVEAUDIO_START;
        }
        if (value2 == 2) {
            return ROOM_EVENT_TYPE_LIVEAUDIO_STOP;
        }
        if (value2 == 3) {
            return ROOM_EVENT_TYPE_LIVEAUDIO_MUTE;
        }
        if (value2 != 4) {
            return null;
        }
        return ROOM_EVENT_TYPE_LIVEAUDIO_UNMUTE;
    }
}
