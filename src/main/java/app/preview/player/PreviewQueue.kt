/*
 * Declares how preview playback info is recorded: enqueue a track, update its position or state by
 * track id and index, or clear.
 */
package app.preview.player

import fm.awa.data.media_queue.dto.MediaTrack

import io.reactivex.rxjava3.core.Completable

interface PreviewQueue {
    fun enqueue(mediaTrack: MediaTrack): Completable
    fun setPosition(trackId: String, index: Int, positionMs: Long): Completable
    fun setState(trackId: String, index: Int, state: Int): Completable
    fun clear(): Completable
}
