/*
 * Declares the seek, play and stop commands that the player API delegates to.
 */
package app.preview.player.facade

import fm.awa.data.logging.dto.LogId

import io.reactivex.rxjava3.core.Completable

interface PlayerFacade {
    fun seekToPosition(positionMs: Long): Completable
    fun playByTrackId(trackId: String, isHighlightOnly: Boolean, index: Int, interactionLogId: LogId?): Completable
    fun stop(): Completable
}
