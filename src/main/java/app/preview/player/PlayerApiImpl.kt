/*
 * Implements the player commands by handing each call, with its arguments unchanged, to a
 * PlayerFacade and returning that facade's Completable.
 */
package app.preview.player

import app.preview.player.facade.PlayerFacade

import fm.awa.data.logging.dto.LogId

import io.reactivex.rxjava3.core.Completable

/**
 * Keeps no state of its own, so any errors or threading behaviour come entirely from the wrapped
 * facade.
 */
class PlayerApiImpl(private val previewPlayerApi: PlayerFacade) : PlayerApi {
    override fun seekToPosition(positionMs: Long): Completable {
        return previewPlayerApi.seekToPosition(positionMs)
    }

    override fun playByTrackId(trackId: String, isHighlightOnly: Boolean, index: Int, interactionLogId: LogId?): Completable {
        return previewPlayerApi.playByTrackId(trackId, isHighlightOnly, index, interactionLogId)
    }

    override fun stop(): Completable {
        return previewPlayerApi.stop()
    }
}
