/*
 * Declares storage for favorite tracks, returning Realm results: three list queries that share a
 * text filter and an offline flag but sort differently, a count, lookup by target id, and updates
 * from data set and favorite protos.
 */
package app.favorite.artist

import fm.awa.data.favorite.entity.FavoriteTrack
import fm.awa.data.proto.DataSetProto
import fm.awa.data.proto.FavoriteProto
import io.realm.RealmResults

interface FavoriteTrackRepository {
    fun findAllSortedByName(filter: String?, isOfflineOnly: Boolean): RealmResults<FavoriteTrack>

    fun count(): Long

    fun findByTargetId(trackId: String): RealmResults<FavoriteTrack>

    fun updateDataSet(proto: DataSetProto)

    fun updateFavorite(proto: FavoriteProto)

    fun findAllSortedByUpdatedAt(filter: String?, isOfflineOnly: Boolean): RealmResults<FavoriteTrack>

    fun findAllSortedByArtist(filter: String?, isOfflineOnly: Boolean): RealmResults<FavoriteTrack>
}
