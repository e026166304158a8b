package app.artist.realm

import app.discovery.model.ArtistCollectionEntity
import app.discovery.model.ArtistCoverEntity
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import fm.awa.data.dataset.dto.DataSet
import io.realm.RealmResults

class ArtistAlbumsCache(
    realmUtil: RealmUtil
) : BaseRealmRepository(realmUtil), ArtistAlbumsStore {
    override fun saveAlbums(artistAlbums: ArtistCollectionEntity, dataSet: DataSet) {
        runTransaction {
            it.insertOrUpdate(artistAlbums)
            // The entity and its data set are written in one transaction, so neither is stored
            // without the other.
            it.insertDataSet(dataSet)
        }
    }

    override fun updateAlbums(
        id: String,
        albums: List<ArtistCoverEntity>,
        addedCount: Int,
        offset: Int,
        dataSet: DataSet
    ) {
        runTransaction { realm ->
            // Only the first stored entry is appended to, and only if its count still equals the offset
            val artistAlbums = RealmQueries.findAllById(realm, id, ArtistCollectionEntity::class.java)
                .firstOrNull()
                ?.takeIf { it.getCount() == offset }
            // A missing entry or a count that no longer matches offset drops the page with a log
            // line. Stored state is left unchanged and the write is not retried.
            if (artistAlbums == null) {
                timber.log.Timber.e("update failed. conflict artist albums update. id=$id, offset=$offset")
            } else {
                artistAlbums.getItems().addAll(albums)
                // count grows by addedCount, not albums.size. With count 20, offset 20 and
                // addedCount 20 the count becomes 40, and a repeat page at offset 20 is then
                // rejected.
                artistAlbums.setCount(artistAlbums.getCount() + addedCount)
                realm.insertOrUpdate(artistAlbums)
                realm.insertDataSet(dataSet)
            }
        }
    }

    override fun getAlbums(id: String): RealmResults<ArtistCollectionEntity> {
        return queryList { RealmQueries.findAllById(it, id, ArtistCollectionEntity::class.java) }
    }

    override fun getOffset(id: String): Int? {
        // Count of the first stored entry, which is the offset updateAlbums accepts next.
        return queryValue { RealmQueries.findFirstById(it, id, ArtistCollectionEntity::class.java)?.getCount() }
    }
}
