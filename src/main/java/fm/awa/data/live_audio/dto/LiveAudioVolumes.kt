/*
 * Holds one room's per-user volume readings and a total, with lookups for the local user's entry
 * and for an entry by numeric user ID; each lookup returns the first match or null.
 */
package fm.awa.data.live_audio.dto

data class LiveAudioVolumes(
    val roomId: String,
    val volumes: List<LiveAudioVolume>,
    val totalVolume: Int,
) {
    val localVolume: LiveAudioVolume?
        get() = volumes.find { volume -> volume.isLocalUser }

    fun getVolumeById(agoraUserId: Int): LiveAudioVolume? {
        return volumes.find { volume ->
            volume.agoraUserId == agoraUserId
        }
    }

    companion object {
        val INITIAL = LiveAudioVolumes(
            roomId = "",
            volumes = emptyList(),
            totalVolume = 0,
        )
    }
}
