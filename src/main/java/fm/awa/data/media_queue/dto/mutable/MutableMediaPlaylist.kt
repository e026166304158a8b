/*
 * Keeps a playlist's queue of tracks next to a list of their ids in unshuffled order, and edits
 * both lists in place as tracks are added, deleted, moved, shuffled or restored. When the queue's
 * id sequence differs from that list, the playlist counts as shuffled. That state decides whether
 * a move also changes the unshuffled order, and where an undone deletion is put back.
 */
package fm.awa.data.media_queue.dto.mutable

import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_player.dto.ShuffleMode
import fm.awa.data.media_queue.dto.DeletedMediaTrack
import fm.awa.data.media_queue.dto.MediaPlaylist
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.media_queue.dto.MediaTrack

data class MutableMediaPlaylist(
    val id: String?,
    val mediaTracks: MutableList<MediaTrack> = mutableListOf(),
    val originalMediaTrackOrder: MutableList<String> = mutableListOf(),
    val mediaPlaylistType: MediaPlaylistType,
    val syncStatus: MediaPlaylist.SyncStatus,
    val stationSeedId: String?,
    val originInteractionLogId: LogId?
) {

    /**
     * Removes the element and then reinserts it at the target index. For example, with [a,b,c],
     * move(0,2) removes a to leave [b,c], then gives [b,c,a].
     */
    private fun <T> MutableList<T>.move(from: Int, to: Int): MutableList<T> = apply {
        add(to, removeAt(from))
    }

    fun addMediaTracks(index: Int, mediaTracks: List<MediaTrack>) {
        this.mediaTracks.addAll(index, mediaTracks)
        // Uses the same index in both lists, so the positions line up only while the queue is
        // unshuffled.
        originalMediaTrackOrder.addAll(index, mediaTracks.map { it.id })
    }

    fun clearMediaTrackSyncState() {
        // Copies each track with only its eighth property (the sync flag) set to false
        val updatedMediaTracks = mediaTracks
            .map {
                it.copy(
                    it.component1(), it.component2(), it.component3(), it.component4(),
                    it.component5(), it.component6(), it.component7(), false
                )
            }

        // Refills the existing list instead of assigning a new one, because the property is a
        // read-only reference to a mutable list.
        mediaTracks.clear()
        mediaTracks.addAll(updatedMediaTracks)
    }

    fun deleteMediaTrack(mediaTrackIndex: Int) {
        val mediaTrack = mediaTracks[mediaTrackIndex]

        mediaTracks.removeAt(mediaTrackIndex)
        // Removes only the first entry with this id from the unshuffled order.
        originalMediaTrackOrder.remove(mediaTrack.id)
    }

    fun hasShuffled(): Boolean {
        return mediaTracks.map { it.id } != originalMediaTrackOrder
    }

    fun moveMediaTrack(from: Int, to: Int) {
        if (from == to) return

        // While unshuffled, both orders match, so applying the same move keeps them equal. Once
        // shuffled, the unshuffled order is left untouched.
        val shuffled = hasShuffled()

        if (!shuffled) {
            originalMediaTrackOrder.move(from, to)
        }

        mediaTracks.move(from, to)
    }

    fun shuffleCurrentMediaTracks(shuffleMode: ShuffleMode) {
        when (shuffleMode) {
            ShuffleMode.NONE -> {
                // Rebuilds the queue in unshuffled order. Ids with no matching track are dropped,
                // and a repeated id maps to its first matching track.
                val orderedMediaTracks = originalMediaTrackOrder
                    .mapNotNull { trackId ->
                        mediaTracks.firstOrNull { it.id == trackId }
                    }

                mediaTracks.clear()
                mediaTracks.addAll(orderedMediaTracks)
            }
            ShuffleMode.MEDIA_PLAYLIST -> {
                mediaTracks.shuffle()
            }
            else -> Unit
        }
    }

    fun undoDeletedMediaTrack(deletedMediaTrack: DeletedMediaTrack) {
        if (hasShuffled()) {
            if (deletedMediaTrack.fromShuffledQueue) {
                mediaTracks.add(deletedMediaTrack.position, deletedMediaTrack.mediaTrack)
            } else {
                // The track was not deleted from the shuffled queue, so it goes to a random index
                // from 0 to size inclusive, which covers every valid insert position.
                mediaTracks.add((0..mediaTracks.size).random(), deletedMediaTrack.mediaTrack)
            }
        } else {
            mediaTracks.add(deletedMediaTrack.originalPosition, deletedMediaTrack.mediaTrack)
        }

        // In every case the id returns to its old place in the unshuffled order.
        originalMediaTrackOrder.add(deletedMediaTrack.originalPosition, deletedMediaTrack.mediaTrack.id)
    }

}
