/*
 * Answers both artist-record queries by delegating to the injected store and returning its Realm
 * results unchanged, so any filtering comes from that store.
 */
package f.a.e.offline

import app.offline.model.NotDownloadedArtist
import app.offline.store.ArtistStore
import io.realm.RealmResults

class NotDownloadedArtistStoreImpl(
    private val notDownloadedArtistRepository: ArtistStore
) : NotDownloadedArtistStore {

    override fun observeByArtistId(artistId: String): RealmResults<NotDownloadedArtist> =
        notDownloadedArtistRepository.findArtist(artistId)

    override fun observeAll(): RealmResults<NotDownloadedArtist> = notDownloadedArtistRepository.getAllArtists()

}
