/*
 * Declares the eight player commands a room session can issue. Each returns a Completable, so the
 * caller decides when the command runs.
 */
package app.session

import io.reactivex.rxjava3.core.Completable

interface RoomPlayerCommands {

    fun connectById(roomId: String): Completable

    fun toggleResumePause(): Completable

    fun seekToPosition(position: Long): Completable

    fun skipToNext(): Completable

    fun disconnect(): Completable

    fun syncMediaTracksAroundId(mediaTrackId: String, range: Int): Completable

    fun skipToIndexes(indexes: Int): Completable

    fun rewindOrSkipToPrev(): Completable

}
