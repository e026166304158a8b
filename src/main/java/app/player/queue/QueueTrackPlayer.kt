/*
 * Declares playing a list of local albums, either from the start with optional shuffle or from a
 * track index and a playhead offset in milliseconds.
 */
package app.player.queue

import app.local.library.model.LocalAlbum
import io.reactivex.rxjava3.core.Completable

internal interface QueueTrackPlayer {

    fun playQueueTracks(
        tracks: List<LocalAlbum>,
        shuffle: Boolean,
    ): Completable

    fun playQueueTracksFrom(
        tracks: List<LocalAlbum>,
        trackIndex: Int,
        playHeadPositionMilliseconds: Int,
    ): Completable

}
