/*
 * Runs each player command by first obtaining a controller from the provider, then calling the
 * matching controller method inside flatMapCompletable. A new provider request is made on every
 * call, and no controller is cached here.
 */
package app.preview.player.facade

import app.preview.player.controller.PlayerControllerProvider

import fm.awa.data.logging.dto.LogId

import io.reactivex.rxjava3.core.Completable

class PlayerFacadeImpl(private val previewPlayerControllerProvider: PlayerControllerProvider) : PlayerFacade {
    override fun seekToPosition(positionMs: Long): Completable {
        // If the provider's Single fails, the command errors without reaching any controller. The
        // returned Completable finishes when the controller's Completable does.
        return previewPlayerControllerProvider.get().flatMapCompletable {
            it.seekToPosition(positionMs)
        }
    }

    override fun playByTrackId(trackId: String, isHighlightOnly: Boolean, index: Int, interactionLogId: LogId?): Completable {
        return previewPlayerControllerProvider.get().flatMapCompletable {
            it.playByTrackId(trackId, isHighlightOnly, index, interactionLogId)
        }
    }

    override fun stop(): Completable {
        return previewPlayerControllerProvider.get().flatMapCompletable {
            it.stop()
        }
    }
}
