/*
 * Realm-backed local store for album data. Reads go through queryList or queryValue with
 * RealmQueries lookups on AlbumAppearedPlaylistsCache, keyed by its albumId field.
 * saveAlbumDetailList runs a single runTransaction. That transaction converts the response's data
 * set, inserts it, converts the detail list against that data set and writes the result. The clock
 * supplies the load time stamped on the data set.
 */
package app.album.repository

import app.Clock
import app.album.detail.cache.AlbumAppearedPlaylistsCache
import app.album.detail.convert.AlbumDetailListConverter
import app.data.dataset.convert.DataSetConverter
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import fm.awa.data.proto.AlbumDetailListProto
import io.realm.RealmResults

class AlbumLocalDataSourceImpl(
    realmUtil: RealmUtil,
    private val clock: Clock,
    private val dataSetConverter: DataSetConverter,
    private val albumDetailConverter: AlbumDetailListConverter
) : BaseRealmRepository(realmUtil), AlbumLocalDataSource {

    /**
     * The field name string must match the albumId property exactly, or the query finds no rows.
     */
    override fun findAlbumAppearedPlaylists(
        albumId: String
    ): RealmResults<AlbumAppearedPlaylistsCache> {
        return queryList { realm ->
            RealmQueries.findAllByField(
                realm = realm,
                field = "albumId",
                value = albumId,
                clazz = AlbumAppearedPlaylistsCache::class.java
            )
        }
    }

    /**
     * Returns every cached appeared-playlist record, with no filter by album.
     */
    override fun findAllAlbumAppearedPlaylists(): RealmResults<AlbumAppearedPlaylistsCache> {
        return queryList { realm ->
            RealmQueries.findAll(
                realm = realm,
                clazz = AlbumAppearedPlaylistsCache::class.java
            )
        }
    }

    /**
     * Reads updatedAt of the first record with this albumId and returns null when no record
     * matches.
     */
    override fun findUpdatedAt(albumId: String): Long? {
        return queryValue { realm ->
            RealmQueries.findFirstByField(
                realm = realm,
                field = "albumId",
                value = albumId,
                clazz = AlbumAppearedPlaylistsCache::class.java
            )?.updatedAt
        }
    }

    override fun saveAlbumDetailList(
        proto: AlbumDetailListProto
    ) {
        // All steps share one realm inside one transaction, so conversion can read the data set
        // just inserted.
        runTransaction { realm ->
            val dataSet = dataSetConverter.fromProtoRealm(
                realm = realm,
                proto = proto.dataSet,
                loadedAt = clock.millis()
            )
            // The data set is inserted before conversion, which receives it as dataSet.
            insertDataSet(
                realm = realm,
                dataSet = dataSet
            )
            val converted = albumDetailConverter.convertDetailList(
                realm = realm,
                proto = proto,
                dataSet = dataSet
            )
            // insertOrUpdate updates rows whose primary keys already exist instead of failing on
            // them.
            realm.insertOrUpdate(converted)
        }
    }
}
