package app.offline.notdownloaded

import app.offline.model.NotDownloadedAlbum
import app.realm.d1
import io.reactivex.rxjava3.core.Flowable

interface NotDownloadedArtistAlbumsSource {
    /**
     * Albums of the single artist given by artistId, emitted as d1 rather than ValueHolder.
     */
    operator fun invoke(artistId: String): Flowable<d1<NotDownloadedAlbum>>
}
