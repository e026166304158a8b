/*
 * Declares the controller that carries out the seek, play and stop commands.
 */
package app.preview.player.controller

import fm.awa.data.logging.dto.LogId

import io.reactivex.rxjava3.core.Completable

interface PlayerController {
    fun seekToPosition(positionMs: Long): Completable

    fun playByTrackId(trackId: String, isHighlightOnly: Boolean, index: Int, interactionLogId: LogId?): Completable

    fun stop(): Completable
}
