/*
 * Callable contract, through operator invoke, for a Flowable of ValueHolder-wrapped
 * NotDownloadedArtistAlbum values.
 */
package app.offline.notdownloaded

import app.core.ValueHolder
import app.offline.model.NotDownloadedArtistAlbum
import io.reactivex.rxjava3.core.Flowable

interface NotDownloadedAlbumsSource {
    operator fun invoke(): Flowable<ValueHolder<NotDownloadedArtistAlbum>>
}
