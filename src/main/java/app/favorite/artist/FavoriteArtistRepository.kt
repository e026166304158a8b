/*
 * Contract for favorited artists stored in Realm: a count, lookup by target id, three optionally
 * filtered lists differing in sort order, and writes from data set and favorite protos.
 */
package app.favorite.artist

import fm.awa.data.favorite.entity.FavoriteArtist
import fm.awa.data.proto.DataSetProto
import fm.awa.data.proto.FavoriteProto
import io.realm.RealmResults

interface FavoriteArtistRepository {
    fun count(): Long

    fun findByTargetId(artistId: String): RealmResults<FavoriteArtist>

    fun findByUpdatedAt(filter: String?): RealmResults<FavoriteArtist>

    fun findByFavorited(filter: String?): RealmResults<FavoriteArtist>

    fun findSorted(filter: String?): RealmResults<FavoriteArtist>

    fun saveDataSet(proto: DataSetProto)

    fun updateFavorite(proto: FavoriteProto)
}
