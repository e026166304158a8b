/*
 * Runs each room player command against a RoomPlayerController obtained from
 * RoomPlayerControllerProvider. Every public method takes the provider's Single and flat-maps the
 * emitted controller into the matching controller call. The command therefore starts only after a
 * controller arrives, and the returned Completable completes or fails with that call. If the
 * Single fails, its error passes through and no controller method runs.
 */
package room.player.api

import room.player.controller.RoomPlayerController
import room.player.controller.RoomPlayerControllerProvider
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource

class RoomPlayerApiImpl(private val roomPlayerControllerProvider: RoomPlayerControllerProvider) : RoomPlayerApi {

    private fun connectController(roomId: String, controller: RoomPlayerController): CompletableSource {
        return controller.connectById(roomId)
    }

    private fun disconnectController(controller: RoomPlayerController): CompletableSource {
        return controller.disconnect()
    }

    private fun syncMediaTracksController(mediaTrackId: String, range: Int, controller: RoomPlayerController): CompletableSource {
        return controller.syncMediaTracksAroundId(mediaTrackId, range)
    }

    private fun toggleController(controller: RoomPlayerController): CompletableSource {
        return controller.toggleResumePause()
    }

    override fun connectById(roomId: String): Completable {
        // The provider is asked for its Single as soon as connectById is called, and again on
        // every call. The controller command itself waits until the Single emits.
        return roomPlayerControllerProvider.getRoomPlayerController()
            .flatMapCompletable { connectController(roomId, it) }
    }

    override fun syncMediaTracksAroundId(mediaTrackId: String, range: Int): Completable {
        // mediaTrackId and range reach the controller unchanged, and range is not checked here.
        return roomPlayerControllerProvider.getRoomPlayerController()
            .flatMapCompletable { syncMediaTracksController(mediaTrackId, range, it) }
    }

    override fun toggleResumePause(): Completable {
        return roomPlayerControllerProvider.getRoomPlayerController()
            .flatMapCompletable { toggleController(it) }
    }

    override fun disconnect(): Completable {
        return roomPlayerControllerProvider.getRoomPlayerController()
            .flatMapCompletable { disconnectController(it) }
    }

}
