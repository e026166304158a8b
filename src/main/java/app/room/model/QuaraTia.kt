/*
 * Holds a room's play queue as a fixed track list plus a current index, and serves it through the
 * PlayerQueue interface. The current track, playlist, upcoming and next tracks and creator ids are
 * all computed once, when the object is built, from those two inputs. To change the queue, build a
 * new instance, for example with copy.
 */
package app.room.model

import fm.awa.data.media_player.dto.PlayerQueue
import fm.awa.data.media_queue.dto.MediaPlaylist
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.media_queue.dto.MediaTrack

data class QuaraTia(
        val id: String = "",
        val roomId: String = "",
        val mediaTracks: List<MediaTrack> = listOf(),
        override val currentMediaTrackIndex: Int = 0
) : PlayerQueue {

    /**
     * getOrNull returns null for an empty list or an out-of-range index instead of throwing.
     */
    override val currentMediaTrack: MediaTrack? = mediaTracks.getOrNull(currentMediaTrackIndex)

    override val currentMediaPlaylist: MediaPlaylist = run {
        val playlistType = MediaPlaylistType.Room(roomId)
        val trackIds = mediaTracks.map { it.id }
        // One unsynced track marks the whole playlist NONE; an empty list counts as SYNCED because
        // any() returns false.
        val syncStatus = if (mediaTracks.any { it.isSynced.not() }) MediaPlaylist.SyncStatus.NONE else MediaPlaylist.SyncStatus.SYNCED
        MediaPlaylist(roomId, mediaTracks, trackIds, playlistType, syncStatus)
    }

    /**
     * Example: with 3 tracks at index 1, only the track at index 2 is upcoming; at index 2 the
     * result is empty.
     */
    val upcomingTracks: List<MediaTrack> = if (currentMediaTrackIndex + 1 <= mediaTracks.lastIndex) {
        mediaTracks.subList(currentMediaTrackIndex + 1, mediaTracks.size)
    } else {
        listOf()
    }

    val nextTrack: MediaTrack? = mediaTracks.getOrNull(currentMediaTrackIndex + 1)

    /**
     * Holds one entry per track that has a creator, so a user id repeats once for each of their
     * tracks.
     */
    val userIds = mediaTracks.mapNotNull { it.createdUser?.userId }

    fun indexOfTrack(mediaTrackId: String): Int? {
        val index = mediaTracks.indexOfFirst { it.id == mediaTrackId }
        if (index >= 0) {
            return index
        }
        return null
    }

    /**
     * An empty list has lastIndex -1, so this returns false.
     */
    override fun hasNext(): Boolean = currentMediaTrackIndex < mediaTracks.lastIndex

    override fun hasPrevious(): Boolean = currentMediaTrackIndex > 0

    /**
     * True only if the track has a creator, is in the queue, and its first equal occurrence is
     * that creator's earliest track; with creators A, B, A the third track gives false.
     */
    fun isFirstByCreator(mediaTrack: MediaTrack) : Boolean {
        val user = mediaTrack.createdUser
        if (user == null) return false
        val index = mediaTracks.indexOf(mediaTrack)
        if (index < 0) return false
        val firstIndex = mediaTracks.indexOfFirst { it.createdUser?.userId == user.userId }
        return index == firstIndex
    }

    override val isEmpty: Boolean get() = mediaTracks.isEmpty()
}
