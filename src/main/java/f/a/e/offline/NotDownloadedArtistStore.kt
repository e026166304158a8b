/*
 * Declares Realm queries for not-downloaded artist records, either by artist id or for all of
 * them.
 */
package f.a.e.offline

import app.offline.model.NotDownloadedArtist
import io.realm.RealmResults

interface NotDownloadedArtistStore {

    fun observeByArtistId(artistId: String): RealmResults<NotDownloadedArtist>

    fun observeAll(): RealmResults<NotDownloadedArtist>
}
