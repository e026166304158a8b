/*
 * Declares the preview player commands: seek, play a track by id and index, and stop, each as a
 * Completable.
 */
package app.preview.player

import fm.awa.data.logging.dto.LogId

import io.reactivex.rxjava3.core.Completable

interface PlayerApi {
    fun seekToPosition(positionMs: Long): Completable
    fun playByTrackId(trackId: String, isHighlightOnly: Boolean, index: Int, interactionLogId: LogId?): Completable
    fun stop(): Completable
}
