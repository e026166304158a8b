/*
 * Holds one broadcaster's user ids, name, mute state and upload time.
 */
package fm.awa.data.live_audio.dto

data class LiveAudioBroadcaster(
    val userId: String,
    val agoraUserId: Int,
    val userName: String,
    val state: LiveAudioBroadcasterState,
    val uploadedAt: Long,
)
