/*
 * Adapts the f.a.e.offline album query to this package's NotDownloadedAlbumsSource. invoke passes
 * a lambda that calls getNotDownloadedAlbums to deferWrappedFlowable and returns that Flowable.
 */
package app.offline.notdownloaded

import app.core.ValueHolder
import app.offline.model.NotDownloadedArtistAlbum
import app.resources.deferWrappedFlowable
import io.reactivex.rxjava3.core.Flowable

class NotDownloadedAlbumsSourceImpl(
    private val albumQuery: f.a.e.offline.NotDownloadedAlbumsSource
) : NotDownloadedAlbumsSource {
    override fun invoke(): Flowable<ValueHolder<NotDownloadedArtistAlbum>> {
        return deferWrappedFlowable { albumQuery.getNotDownloadedAlbums() }
    }
}
