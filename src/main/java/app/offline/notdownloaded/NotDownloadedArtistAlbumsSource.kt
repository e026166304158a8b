package app.offline.notdownloaded

import app.offline.model.NotDownloadedAlbum
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Flowable

interface NotDownloadedArtistAlbumsSource {
    /**
     * Albums of the single artist given by artistId, emitted as RealmResults rather than ValueHolder.
     */
    operator fun invoke(artistId: String): Flowable<RealmResults<NotDownloadedAlbum>>
}
