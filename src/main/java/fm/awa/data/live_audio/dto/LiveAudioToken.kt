/*
 * Pairs an access token with its room, user id and role.
 */
package fm.awa.data.live_audio.dto

data class LiveAudioToken(
    val roomId: String,
    val agoraUserId: Int,
    val accessToken: String,
    val role: LiveAudioRole,
)
