/*
 * Contract for cancelling by a string id; ArtistTrackCancelCommand implements it with an artist
 * id.
 */
package app.download.content

import io.reactivex.rxjava3.core.Completable

interface CancelById {
    fun cancel(id: String): Completable
}
