/*
 * Declares lookups over favorite playlists, with a shared name filter and offline flag and three
 * sort orders, plus writes that apply a whole data set or a single favorite change.
 */
package app.favorite.artist

import fm.awa.data.favorite.entity.FavoritePlaylist
import fm.awa.data.proto.DataSetProto
import fm.awa.data.proto.FavoriteProto
import io.realm.RealmResults

interface FavoritePlaylistStore {

    fun findByTargetId(playlistId: String): RealmResults<FavoritePlaylist>

    /**
     * ユーザーのカスタムソート順
     */
    fun findAllByUserOrder(filter: String?, isOfflineOnly: Boolean): RealmResults<FavoritePlaylist>

    /**
     * 種別・インデックス・名前の固定されたソート順
     */
    fun findAllSorted(filter: String?, isOfflineOnly: Boolean): RealmResults<FavoritePlaylist>

    /**
     * 更新順
     */
    fun findAllByUpdatedAt(filter: String?, isOfflineOnly: Boolean): RealmResults<FavoritePlaylist>

    /**
     * Applies a full data set snapshot to the stored favorites.
     */
    fun syncDataSet(proto: DataSetProto)

    fun applyFavoriteProto(proto: FavoriteProto)
}
