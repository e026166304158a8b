package f.a.e.offline

import app.offline.model.NotDownloadedArtist
import app.offline.store.ArtistStore
import app.realm.d1

class NotDownloadedArtistStoreImpl(
    private val notDownloadedArtistRepository: ArtistStore
) : NotDownloadedArtistStore {

    /**
     * Both methods forward to the repository, adding no caching, filtering or transformation.
     */
    override fun observeByArtistId(artistId: String): d1<NotDownloadedArtist> =
        notDownloadedArtistRepository.findArtist(artistId)

    override fun observeAll(): d1<NotDownloadedArtist> = notDownloadedArtistRepository.getAllArtists()

}
