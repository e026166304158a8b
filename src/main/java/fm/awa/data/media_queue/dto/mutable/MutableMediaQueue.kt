package fm.awa.data.media_queue.dto.mutable

import fm.awa.data.media_player.dto.RepeatMode
import fm.awa.data.media_player.dto.ShuffleMode
import fm.awa.data.media_queue.dto.DeletedMediaTrack
import fm.awa.data.media_queue.dto.MediaPaging
import fm.awa.data.media_queue.dto.MediaPlaylist
import fm.awa.data.media_queue.dto.MediaQueue

/**
 * The editable form of MediaQueue that MediaQueueStore keeps; callers change it inside
 * updateQueue and readers get copyToImmutable() snapshots.
 */
class MutableMediaQueue {

    val mediaPlaylists: MutableList<MutableMediaPlaylist> = mutableListOf()
    var currentMediaPlaylistIndex: Int = 0
    var currentMediaTrackIndex: Int = 0
    var mediaPaging: MediaPaging? = null
    var initialShuffleMode: ShuffleMode = ShuffleMode.NONE

    fun getCurrentMediaPlaylist(): MutableMediaPlaylist? = mediaPlaylists.getOrNull(currentMediaPlaylistIndex)

    fun setIndexes(mediaPlaylistIndex: Int, mediaTrackIndex: Int) {
        currentMediaPlaylistIndex = mediaPlaylistIndex
        currentMediaTrackIndex = mediaTrackIndex
    }

    fun setMediaPlaylists(mediaPlaylists: List<MutableMediaPlaylist>) {
        this.mediaPlaylists.clear()
        this.mediaPlaylists.addAll(mediaPlaylists)
    }

    fun updateMediaPlaylist(mediaPlaylistIndex: Int, mediaPlaylist: MutableMediaPlaylist) {
        mediaPlaylists[mediaPlaylistIndex] = mediaPlaylist
    }

    fun deleteAll() {
        mediaPlaylists.clear()
        currentMediaPlaylistIndex = 0
        currentMediaTrackIndex = 0
        mediaPaging = null
    }

    /**
     * Moves to the next enabled track, as MediaQueue.getNextMediaTrack picks it: the rest of the
     * current playlist, then the following playlists; with MEDIA_PLAYLIST repeat the current
     * playlist wraps to its start instead. Nothing changes when there is no such track.
     */
    fun skipToNext(repeatMode: RepeatMode) {
        val current = getCurrentMediaPlaylist() ?: return
        for (index in currentMediaTrackIndex + 1 until current.mediaTracks.size) {
            if (current.mediaTracks[index].isEnabled()) return setIndexes(currentMediaPlaylistIndex, index)
        }
        if (repeatMode == RepeatMode.MEDIA_PLAYLIST) {
            val index = current.mediaTracks.indexOfFirst { it.isEnabled() }
            if (index >= 0) setIndexes(currentMediaPlaylistIndex, index)
            return
        }
        for (playlistIndex in currentMediaPlaylistIndex + 1 until mediaPlaylists.size) {
            val index = mediaPlaylists[playlistIndex].mediaTracks.indexOfFirst { it.isEnabled() }
            if (index >= 0) return setIndexes(playlistIndex, index)
        }
    }

    /**
     * The reverse of skipToNext: earlier tracks of the current playlist, then the earlier
     * playlists from their end; with MEDIA_PLAYLIST repeat the current playlist wraps to its end.
     */
    fun skipToPrev(repeatMode: RepeatMode) {
        val current = getCurrentMediaPlaylist() ?: return
        for (index in minOf(currentMediaTrackIndex, current.mediaTracks.size) - 1 downTo 0) {
            if (current.mediaTracks[index].isEnabled()) return setIndexes(currentMediaPlaylistIndex, index)
        }
        if (repeatMode == RepeatMode.MEDIA_PLAYLIST) {
            val index = current.mediaTracks.indexOfLast { it.isEnabled() }
            if (index >= 0) setIndexes(currentMediaPlaylistIndex, index)
            return
        }
        for (playlistIndex in currentMediaPlaylistIndex - 1 downTo 0) {
            val index = mediaPlaylists[playlistIndex].mediaTracks.indexOfLast { it.isEnabled() }
            if (index >= 0) return setIndexes(playlistIndex, index)
        }
    }

    /**
     * Shuffles (or restores) the current playlist; the playing track stays current, and after a
     * shuffle it leads the list.
     */
    fun shuffleMediaTracks(shuffleMode: ShuffleMode) {
        val current = getCurrentMediaPlaylist() ?: return
        val currentTrack = current.mediaTracks.getOrNull(currentMediaTrackIndex)
        current.shuffleCurrentMediaTracks(shuffleMode)
        if (currentTrack == null) return
        if (shuffleMode == ShuffleMode.MEDIA_PLAYLIST) {
            current.mediaTracks.remove(currentTrack)
            current.mediaTracks.add(0, currentTrack)
        }
        currentMediaTrackIndex = current.mediaTracks.indexOf(currentTrack).coerceAtLeast(0)
    }

    /**
     * Deletes a track of the current playlist; the current index keeps pointing at the same
     * track when an earlier one goes.
     */
    fun deleteMediaTrack(mediaTrackIndex: Int) {
        val current = getCurrentMediaPlaylist() ?: return
        current.deleteMediaTrack(mediaTrackIndex)
        if (mediaTrackIndex < currentMediaTrackIndex) currentMediaTrackIndex--
    }

    fun undoDeletedTrack(deletedMediaTrack: DeletedMediaTrack) {
        val current = getCurrentMediaPlaylist() ?: return
        val currentTrack = current.mediaTracks.getOrNull(currentMediaTrackIndex)
        current.undoDeletedMediaTrack(deletedMediaTrack)
        if (currentTrack != null) {
            currentMediaTrackIndex = current.mediaTracks.indexOfFirst { it === currentTrack }.coerceAtLeast(0)
        }
    }

    fun moveMediaTrack(from: Int, to: Int) {
        val current = getCurrentMediaPlaylist() ?: return
        current.moveMediaTrack(from, to)
        currentMediaTrackIndex = when {
            from == currentMediaTrackIndex -> to
            from < currentMediaTrackIndex && to >= currentMediaTrackIndex -> currentMediaTrackIndex - 1
            from > currentMediaTrackIndex && to <= currentMediaTrackIndex -> currentMediaTrackIndex + 1
            else -> currentMediaTrackIndex
        }
    }

    fun copyToImmutable(): MediaQueue =
        MediaQueue(
            mediaPlaylists = mediaPlaylists.map { it.toMediaPlaylist() },
            currentMediaPlaylistIndex = currentMediaPlaylistIndex,
            currentMediaTrackIndex = currentMediaTrackIndex,
            mediaPaging = mediaPaging,
            initialShuffleMode = initialShuffleMode
        )

    private fun MutableMediaPlaylist.toMediaPlaylist(): MediaPlaylist =
        MediaPlaylist(
            id = id,
            mediaTracks = mediaTracks.toList(),
            originalMediaTrackOrder = originalMediaTrackOrder.toList(),
            mediaPlaylistType = mediaPlaylistType,
            syncStatus = syncStatus,
            stationSeedId = stationSeedId,
            originInteractionLogId = originInteractionLogId
        )
}
