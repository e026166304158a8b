/*
 * Reports one user's volume level and derives a loudness State from it when the object is
 * constructed.
 */
package fm.awa.data.live_audio.dto

data class LiveAudioVolume(
    val agoraUserId: Int,
    val volume: Int,
    val isLocalUser: Boolean,
) {
    enum class State(val maxVolume: Int) {
        IGNORE(5),
        WHISPER(162),
        COMFORTABLE(252),
        LOUD(Int.MAX_VALUE),
        ;

        companion object {
            /**
             * Each maxVolume is an exclusive upper bound, checked in order: 4 gives IGNORE, 5 to
             * 161 give WHISPER, 162 to 251 give COMFORTABLE, and 252 or more gives LOUD; negative
             * volumes give IGNORE.
             */
            fun get(volume: Int): State {
                return when {
                    volume < IGNORE.maxVolume -> IGNORE
                    volume < WHISPER.maxVolume -> WHISPER
                    volume < COMFORTABLE.maxVolume -> COMFORTABLE
                    else -> LOUD
                }
            }
        }
    }

    val state: State = State.get(volume)
}
