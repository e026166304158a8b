package f.a.e.offline

import app.offline.model.NotDownloadedArtist
import app.realm.d1

/**
 * Read-only access to not-downloaded artists, either by id or in full.
 */
interface NotDownloadedArtistStore {

    fun observeByArtistId(artistId: String): d1<NotDownloadedArtist>

    fun observeAll(): d1<NotDownloadedArtist>
}
