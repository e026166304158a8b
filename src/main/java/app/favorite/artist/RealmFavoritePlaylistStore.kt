/*
 * Serves and updates favorite playlists held in Realm. Each list read goes through
 * buildFavoriteQuery for optional name and offline filtering, then applies one of three sort
 * orders inside queryList. Writes run inside runTransaction: a whole data set is stored and its
 * playlists are attached to matching favorites, while a single favorite proto is either upserted
 * together with its linked playlist or deleted by target id.
 */
package app.favorite.artist

import app.Clock
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.data.dataset.convert.DataSetConverter
import fm.awa.data.favorite.entity.FavoritePlaylist
import f.a.e.favorite.sync.FavoritePlaylistMapper
import app.playlist.model.Playlist
import fm.awa.data.proto.DataSetProto
import fm.awa.data.proto.FavoriteProto
import io.realm.Case
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.Sort

class RealmFavoritePlaylistStore(
    realmUtil: RealmUtil,
    private val clock: Clock,
    private val favoritePlaylistConverter: FavoritePlaylistMapper,
    private val dataSetConverter: DataSetConverter
) : BaseRealmRepository(realmUtil), FavoritePlaylistStore {
    override fun findByTargetId(playlistId: String): RealmResults<FavoritePlaylist> = queryList {
        RealmQueries.findAllByField(it, "targetId", playlistId, FavoritePlaylist::class.java)
    }

    /**
     * Sorts by the user's custom sort fields first, then falls back to the fixed category, index
     * and name fields to break ties.
     */
    override fun findAllByUserOrder(filter: String?, isOfflineOnly: Boolean): RealmResults<FavoritePlaylist> = queryList {
        buildFavoriteQuery(it, filter, isOfflineOnly)
            .sort(
                arrayOf("userSortCategory", "userSortIndex", "userSortName", "sortCategory", "sortIndex", "sortName"),
                arrayOf(Sort.ASCENDING, Sort.ASCENDING, Sort.ASCENDING, Sort.ASCENDING, Sort.ASCENDING, Sort.ASCENDING)
            )
            .findAll()
    }

    override fun findAllSorted(filter: String?, isOfflineOnly: Boolean): RealmResults<FavoritePlaylist> = queryList {
        buildFavoriteQuery(it, filter, isOfflineOnly)
            .sort(
                arrayOf("sortCategory", "sortIndex", "sortName"),
                arrayOf(Sort.ASCENDING, Sort.ASCENDING, Sort.ASCENDING)
            ).findAll()
    }

    /**
     * Newest updatedAt comes first.
     */
    override fun findAllByUpdatedAt(filter: String?, isOfflineOnly: Boolean): RealmResults<FavoritePlaylist> = queryList {
        buildFavoriteQuery(it, filter, isOfflineOnly)
            .sort("updatedAt", Sort.DESCENDING)
            .findAll()
    }

    private fun buildFavoriteQuery(realm: Realm, filter: String?, isOfflineOnly: Boolean): RealmQuery<FavoritePlaylist> {
        return realm.where(FavoritePlaylist::class.java).apply {
            // A null or empty filter matches everything; otherwise a filter of "rock" becomes the
            // case-insensitive pattern *rock*, matching it anywhere in filterName.
            if (!filter.isNullOrEmpty()) {
                like("filterName", "*$filter*", Case.INSENSITIVE)
            }
            // Filters through the linked playlist's downloaded flag.
            if (isOfflineOnly) {
                equalTo("playlist.${Playlist::downloaded.name}", true)
            }
        }
    }

    override fun syncDataSet(proto: DataSetProto) {
        runTransaction { realm ->
            val dataSet = dataSetConverter.fromProtoRealm(realm, proto, clock.millis())
                .also { insertDataSet(realm, it) }

            // Re-link each favorite to the playlist stored with the data set
            dataSet.playlists.keys.forEach { playlistId ->
                RealmQueries.findFirstByField(realm, "targetId", playlistId, FavoritePlaylist::class.java)?.let { favorite ->
                    favorite.playlist = RealmQueries.findById(realm, playlistId, Playlist::class.java)
                }
            }
        }
    }

    override fun applyFavoriteProto(proto: FavoriteProto) {
        if (proto.active) {
            insertFavorite(proto)
        } else {
            deleteFavorite(proto)
        }
    }

    private fun insertFavorite(proto: FavoriteProto) {
        runTransaction {
            // Looks up the stored playlist so the mapped favorite can link to it.
            val playlist = RealmQueries.findById(it, proto.targetId, Playlist::class.java)
            it.insertOrUpdate(
                favoritePlaylistConverter.fromFavoriteProto(proto, playlist)
            )
        }
    }

    private fun deleteFavorite(proto: FavoriteProto) {
        runTransaction {
            // Removes only the first favorite that matches the target id.
            RealmQueries.deleteFirstByField(it, "targetId", proto.targetId, FavoritePlaylist::class.java)
        }
    }
}
