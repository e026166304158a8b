/*
 * Contract that turns a deleted queue track into a Completable operation.
 */
package app.cast.queue2

import fm.awa.data.media_queue.dto.DeletedMediaTrack

import io.reactivex.rxjava3.core.Completable

interface DeletedTrackCommand {
    fun deleteTrack(deletedTrack: DeletedMediaTrack): Completable
}
