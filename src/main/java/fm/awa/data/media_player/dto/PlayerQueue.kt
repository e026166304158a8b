/*
 * Gives read-only access to the current playlist, track and track index, plus whether the queue is
 * empty and whether next or previous moves exist.
 */
package fm.awa.data.media_player.dto

import fm.awa.data.media_queue.dto.MediaPlaylist
import fm.awa.data.media_queue.dto.MediaTrack

interface PlayerQueue {
    val currentMediaPlaylist: MediaPlaylist?
    val currentMediaTrack: MediaTrack?
    val currentMediaTrackIndex: Int
    val isEmpty: Boolean
    fun hasNext(): Boolean
    fun hasPrevious(): Boolean
}
