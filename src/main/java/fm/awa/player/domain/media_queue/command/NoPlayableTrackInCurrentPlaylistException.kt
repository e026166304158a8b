/*
 * Signals an illegal state when the current playlist has no playable track.
 */
package fm.awa.player.domain.media_queue.command

class NoPlayableTrackInCurrentPlaylistException: IllegalStateException() {
}
