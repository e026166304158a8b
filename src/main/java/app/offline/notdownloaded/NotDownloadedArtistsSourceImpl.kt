/*
 * Implements NotDownloadedArtistsSource over NotDownloadedArtistStore. invoke hands
 * deferWrappedFlowable a lambda that calls observeAll and returns the Flowable that helper builds,
 * so no wrapping logic lives here.
 */
package app.offline.notdownloaded

import app.core.ValueHolder
import f.a.e.offline.NotDownloadedArtistStore
import app.offline.model.NotDownloadedArtist
import app.resources.deferWrappedFlowable
import io.reactivex.rxjava3.core.Flowable

class NotDownloadedArtistsSourceImpl(
    private val artistQuery: NotDownloadedArtistStore
) : NotDownloadedArtistsSource {
    override fun invoke(): Flowable<ValueHolder<NotDownloadedArtist>> {
        return deferWrappedFlowable { artistQuery.observeAll() }
    }
}
