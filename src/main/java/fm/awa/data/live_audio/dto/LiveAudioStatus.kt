/*
 * Describes a room's on-air state and its broadcasters; INITIAL is the empty, off-air starting
 * value.
 */
package fm.awa.data.live_audio.dto

data class LiveAudioStatus(
    val id: String,
    val roomId: String,
    val isOnAir: Boolean,
    val broadcasters: List<LiveAudioBroadcaster>,
) {
    companion object {
        val INITIAL = LiveAudioStatus(
            id = "",
            roomId = "",
            isOnAir = false,
            broadcasters = emptyList(),
        )
    }
}
