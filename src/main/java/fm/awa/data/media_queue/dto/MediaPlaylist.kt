/*
 * Holds a queue playlist as an immutable list of tracks together with the track ids in their first
 * order, a playlist type and a sync status. Navigation checks scan the track list from a given
 * index for an enabled track, and shuffle detection compares current ids against the stored first
 * order.
 */
package fm.awa.data.media_queue.dto

import fm.awa.data.logging.dto.LogId

data class MediaPlaylist(
    val id: String?,
    val mediaTracks: List<MediaTrack> = listOf(),
    val originalMediaTrackOrder: List<String> = listOf(),
    val mediaPlaylistType: MediaPlaylistType,
    val syncStatus: SyncStatus = SyncStatus.NONE,
    val stationSeedId: String? = null,
    val originInteractionLogId: LogId? = null
) {

    /**
     * Set once from syncStatus when the object is built, and copy() sets it again.
     */
    val isSynced: Boolean = syncStatus == SyncStatus.SYNCED

    enum class SyncStatus {
        NONE,
        SYNCING,
        SYNCED
    }

    /**
     * Scans forward from the next index until an enabled track is found. With tracks [disabled,
     * enabled] and index 0, index 1 matches and the result is true; an index at or past the last
     * track gives false.
     */
    fun hasNext(currentMediaTrackIndex: Int): Boolean {
        var nextIndex = currentMediaTrackIndex + 1
        val mediaTracksSize = this.mediaTracks.size

        while (nextIndex < mediaTracksSize) {
            mediaTracks.getOrNull(nextIndex)?.let { mediaTrack ->
                if (mediaTrack.isEnabled()) {
                    return true
                }
                ++nextIndex
            } ?: run { ++nextIndex }
        }

        return false
    }

    /**
     * True if any track is enabled; an empty list gives false.
     */
    fun hasPlayableMediaTrack(): Boolean {
        val mediaTracksSize = this.mediaTracks.size
        var currentIndex = 0

        if (currentIndex < mediaTracksSize) {
            while (true) {
                val mediaTrack = mediaTracks.getOrNull(currentIndex)
                if (mediaTrack != null && mediaTrack.isEnabled()) {
                    return true
                }
                if (++currentIndex >= mediaTracksSize) {
                    return false
                }
            }
        } else return false
    }

    /**
     * Scans backward to index 0. Indexes past the end fall outside the list and are skipped by
     * getOrNull.
     */
    fun hasPrevious(currentMediaTrackIndex: Int): Boolean {
        var previousIndex = currentMediaTrackIndex - 1
        while (previousIndex >= 0) {
            mediaTracks.getOrNull(previousIndex)?.let { mediaTrack ->
                if (mediaTrack.isEnabled()) {
                    return true
                }
                --previousIndex
            } ?: run { --previousIndex }
        }

        return false
    }

    /**
     * Any difference in order or in length between the two id lists counts as shuffled.
     */
    fun isShuffled(): Boolean {
        val currentMediaTrackIds = mediaTracks.map { it.id }
        return originalMediaTrackOrder != currentMediaTrackIds
    }
}
