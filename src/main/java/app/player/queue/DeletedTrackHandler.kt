/*
 * Declares one Rx operation that reacts to a track that was removed from the media queue and
 * completes once it has been handled.
 */
package app.player.queue

import fm.awa.data.media_queue.dto.DeletedMediaTrack
import io.reactivex.rxjava3.core.Completable

interface DeletedTrackHandler
{

    fun handleDeletedTrack( deletedtrack : DeletedMediaTrack): Completable
}
