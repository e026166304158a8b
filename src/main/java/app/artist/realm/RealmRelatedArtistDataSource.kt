/*
 * Stores related-artist entities in Realm. A save writes the given entity and its data set in one
 * runTransaction call, using insert-or-update so a stored record with the same key is replaced.
 * Queries return every ArtistRelatedEntity matching the artist id.
 */
package app.artist.realm

import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.discovery.model.ArtistRelatedEntity
import io.realm.RealmResults
import fm.awa.data.dataset.dto.DataSet

class RealmRelatedArtistDataSource(
    realmUtil: RealmUtil
) : BaseRealmRepository(realmUtil), RelatedArtistDataSource {

    override fun saveRelatedArtist(relatedArtist: ArtistRelatedEntity, dataSet: DataSet) {
        runTransaction { realm ->
            realm.insertOrUpdate(relatedArtist)
            insertDataSet(realm, dataSet)
        }
    }

    override fun queryRelatedArtist(artistId: String): RealmResults<ArtistRelatedEntity> {
        return queryList { realm -> RealmQueries.findAllById(realm, artistId, ArtistRelatedEntity::class.java) }
    }

}
