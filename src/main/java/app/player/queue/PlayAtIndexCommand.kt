/*
 * Declares how to start playback at a given playlist index and track index.
 */
package app.player.queue

import io.reactivex.rxjava3.core.Completable

interface PlayAtIndexCommand {
    fun playAtIndex(playlistIndex: Int, trackIndex: Int): Completable
}
