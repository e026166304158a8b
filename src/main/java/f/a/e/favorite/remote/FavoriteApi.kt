package f.a.e.favorite.remote

import fm.awa.data.proto.FavoriteProto
import io.reactivex.rxjava3.core.Single

/**
 * Registration and deletion are both keyed by the same type and targetId pair.
 */
interface FavoriteApi {
    companion object {
        const val TYPE_ARTIST = "artist"
        const val TYPE_TRACK = "track"
    }

    /**
     * ユーザーのお気に入りを登録しようとする
     *
     * @param type お気に入りタイプ
     * @param targetId お気に入り対象 ID
     */
    fun postFavorite(
        type: String,
        targetId: String
    ): Single<FavoriteProto>

    /**
     * ユーザーのお気に入りを削除しようとする
     *
     * @param type お気に入りタイプ
     * @param targetId お気に入り対象 ID
     */
    fun deleteFavorite(
        type: String,
        targetId: String
    ): Single<FavoriteProto>
}
