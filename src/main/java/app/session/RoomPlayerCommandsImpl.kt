/*
 * Adapts RoomPlayerApi to RoomPlayerCommands. Connect, disconnect, track sync and resume/pause go
 * straight to the API. Seeking, skipping to next, jumping to indexes and rewinding only log a
 * warning. Those four still return a Completable that completes normally, so a chain that includes
 * them sees success rather than an error.
 */
package app.session

import room.player.api.RoomPlayerApi
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class RoomPlayerCommandsImpl(private val roomPlayerApi: RoomPlayerApi) : RoomPlayerCommands {

    private fun unsupportedSeekToPosition() {
        Timber.w("RoomPlayer doesn't implements seekToPosition.")
    }

    private fun unsupportedSkipToNext() {
        Timber.w("RoomPlayer doesn't implements skipToNext.")
    }

    private fun unsupportedSkipToIndexes() {
        Timber.w("RoomPlayer doesn't implements skipToIndexes.")
    }

    private fun unsupportedRewindOrSkipToPrev() {
        Timber.w("RoomPlayer doesn't implements rewindOrSkipToPrev.")
    }

    override fun connectById(roomId: String): Completable {
        return roomPlayerApi.connectById(roomId)
    }

    override fun seekToPosition(position: Long): Completable {
        // Nothing is logged until subscription, because fromAction defers the helper. The position
        // argument is ignored, and the warning is written on an io thread.
        return Completable.fromAction(::unsupportedSeekToPosition).subscribeOn(Schedulers.io())
    }

    override fun skipToNext(): Completable {
        return Completable.fromAction(::unsupportedSkipToNext).subscribeOn(Schedulers.io())
    }

    override fun disconnect(): Completable {
        return roomPlayerApi.disconnect()
    }

    override fun syncMediaTracksAroundId(mediaTrackId: String, range: Int): Completable {
        return roomPlayerApi.syncMediaTracksAroundId(mediaTrackId, range)
    }

    override fun toggleResumePause(): Completable {
        return roomPlayerApi.toggleResumePause()
    }

    /**
     * The indexes argument is ignored. Like the other commands that only log, this completes right
     * after the warning.
     */
    override fun skipToIndexes(indexes: Int): Completable {
        return Completable.fromAction(::unsupportedSkipToIndexes).subscribeOn(Schedulers.io())
    }

    override fun rewindOrSkipToPrev(): Completable {
        return Completable.fromAction(::unsupportedRewindOrSkipToPrev).subscribeOn(Schedulers.io())
    }

}
