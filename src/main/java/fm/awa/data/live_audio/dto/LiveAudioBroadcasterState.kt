/*
 * Lists the mute states a broadcaster can have, including UNKNOWN.
 */
package fm.awa.data.live_audio.dto

enum class LiveAudioBroadcasterState {
    UNKNOWN,
    MUTE,
    UNMUTE,
}
