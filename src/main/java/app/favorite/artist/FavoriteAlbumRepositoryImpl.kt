/*
 * Stores favorite albums in Realm and serves them as query results. syncDataSet writes a converted
 * data set and then re-links existing favorites to the album cache rows it stored. applyFavorite
 * inserts or deletes one favorite, depending on the proto's active flag. Every list finder except
 * findByAlbumId starts from buildQuery. It adds the shared filter and offline restrictions, then
 * applies its own sort before findAll.
 */
package app.favorite.artist

import app.Clock
import app.album.detail.cache.AlbumDetailCache
import app.data.dataset.convert.DataSetConverter
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import f.a.e.favorite.sync.FavoriteAlbumMapper
import fm.awa.data.favorite.entity.FavoriteAlbum
import fm.awa.data.proto.DataSetProto
import fm.awa.data.proto.FavoriteProto
import io.realm.Case
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.Sort

class FavoriteAlbumRepositoryImpl(
    realmUtil: RealmUtil,
    private val clock: Clock,
    private val favoriteAlbumConverter: FavoriteAlbumMapper,
    private val dataSetConverter: DataSetConverter
) : BaseRealmRepository(realmUtil), FavoriteAlbumRepository {

    override fun syncDataSet(proto: DataSetProto) {
        runTransaction {
            // The clock's current millis is handed to the converter together with the open
            // transaction's Realm.
            val dataSet = dataSetConverter.fromProtoRealm(it, proto, clock.millis())
            insertDataSet(it, dataSet)

            // Re-link existing favorites to the albums stored from the data set
            for (albumId in dataSet.albums.keys) {
                val favoriteAlbum = RealmQueries.findFirstByField(it, "targetId", albumId, FavoriteAlbum::class.java)
                    ?: continue
                val album = RealmQueries.findFirstById(it, albumId, AlbumDetailCache::class.java)
                favoriteAlbum.album = album
            }
        }
    }

    override fun applyFavorite(proto: FavoriteProto) {
        // An active proto upserts the favorite, and an inactive one deletes every row whose
        // targetId matches.
        if (proto.active) {
            addFavorite(proto)
        } else {
            removeFavorite(proto)
        }
    }

    private fun addFavorite(favorite: FavoriteProto) {
        runTransaction {
            // The album cache is looked up so the stored favorite is linked to album details
            // already on the device.
            val albumCache = RealmQueries.findFirstById(it, favorite.targetId, AlbumDetailCache::class.java)
            // insertOrUpdate overwrites an existing object with the same primary key, so
            // reapplying one favorite replaces it instead of adding another.
            it.insertOrUpdate(favoriteAlbumConverter.fromFavoriteProto(favorite, albumCache))
        }
    }

    private fun removeFavorite(favorite: FavoriteProto) {
        runTransaction {
            RealmQueries.deleteByField(it, "targetId", favorite.targetId, FavoriteAlbum::class.java)
        }
    }

    override fun findRecent(filter: String?, isOfflineOnly: Boolean): RealmResults<FavoriteAlbum> {
        // Newest updatedAt comes first.
        return queryList { buildQuery(it, filter, isOfflineOnly).sort("updatedAt", Sort.DESCENDING).findAll() }
    }

    override fun findSortedByArtist(filter: String?, isOfflineOnly: Boolean): RealmResults<FavoriteAlbum> {
        return queryList {
            // Ascending six-key order: artist category, index and name, then the album's own three
            // keys. Two albums by one artist are ordered by their sortCategory, then sortIndex,
            // then sortName.
            buildQuery(it, filter, isOfflineOnly)
                .sort(
                    arrayOf(
                        "artistSortCategory",
                        "artistSortIndex",
                        "artistSortName",
                        "sortCategory",
                        "sortIndex",
                        "sortName"
                    ),
                    arrayOf(
                        Sort.ASCENDING,
                        Sort.ASCENDING,
                        Sort.ASCENDING,
                        Sort.ASCENDING,
                        Sort.ASCENDING,
                        Sort.ASCENDING
                    )
                ).findAll()
        }
    }

    override fun findByAlbumId(albumId: String): RealmResults<FavoriteAlbum> {
        // Applies no text filter, offline restriction or sort, and matches every row with this
        // targetId.
        return queryList { RealmQueries.findAllByField(it, "targetId", albumId, FavoriteAlbum::class.java) }
    }

    override fun findFavoritesSorted(filter: String?, isOfflineOnly: Boolean): RealmResults<FavoriteAlbum> {
        return queryList { buildQuery(it, filter, isOfflineOnly).sort(arrayOf("sortCategory", "sortIndex", "sortName"), arrayOf(Sort.ASCENDING, Sort.ASCENDING, Sort.ASCENDING)).findAll() }
    }

    private fun buildQuery(realm: Realm, filter: String?, isOfflineOnly: Boolean): RealmQuery<FavoriteAlbum> {
        val query = realm.where(FavoriteAlbum::class.java)
        // A null or empty filter adds no condition. The filter "rock" becomes the pattern
        // "*rock*", which matches a filterName of "Hard ROCK Classics" regardless of case.
        if (!filter.isNullOrEmpty()) {
            query.like("filterName", "*$filter*", Case.INSENSITIVE)
        }

        if (isOfflineOnly) {
            // Matches through the linked album, so favorites without an offline album are
            // excluded.
            query.equalTo("album.isOfflineAlbum", true)
        }

        return query
    }
}
