/*
 * Stores an artist's related playlists in Realm. A save runs one transaction that converts the
 * proto's data set, stamped with the clock's current millis, and inserts it. It then inserts or
 * updates the playlist entity built from the proto and count. Queries return the ArtistBioEntity
 * rows matching the artist id.
 */
package app.artist.realm

import app.Clock
import app.data.dataset.convert.DataSetConverter
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.discovery.mapper.ArtistRelatedPlaylistConverter
import app.discovery.model.ArtistBioEntity
import io.realm.RealmResults
import fm.awa.data.proto.ArtistRelatedPlaylistProto

class RealmArtistRelatedPlaylistDataSource(
    realmUtil: RealmUtil,
    private val clock: Clock,
    private val dataSetConverter: DataSetConverter
) : BaseRealmRepository(realmUtil), ArtistRelatedPlaylistDataSource {

    override fun saveArtistRelatedPlaylist(artistId: String, proto: ArtistRelatedPlaylistProto, count: Int) {
        runTransaction { realm ->
            val dataSet = dataSetConverter.fromProto(proto.dataSet, clock.millis())
            insertDataSet(realm, dataSet)
            // Insert-or-update replaces any stored entity with the same key the converter
            // produces.
            realm.insertOrUpdate(ArtistRelatedPlaylistConverter.convert(realm, proto, count))
        }
    }

    override fun queryArtistRelatedPlaylist(artistId: String): RealmResults<ArtistBioEntity> {
        return queryList { realm -> RealmQueries.findAllById(realm, artistId, ArtistBioEntity::class.java) }
    }

}
