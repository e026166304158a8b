/*
 * Declares remote user calls by id or id list. Favourites, favorited users and comments page by
 * limit, a Long offset and a cursor, while playlists page by limit and an Int offset with no
 * cursor.
 */
package user.api

import fm.awa.data.proto.CommentSummariesProto
import fm.awa.data.proto.DataSetProto
import fm.awa.data.proto.UserProfileListV5Proto
import io.reactivex.rxjava3.core.Single

/**
 * Remote calls for user profiles, favourites, comments and playlists. Each result comes back
 * wrapped in Single.
 */
interface UserApi {
    fun getUserProfileList(ids: List<String>): Single<UserProfileListV5Proto>
    fun getFavoriteUserList(it: String, limit: Int, offset: Long, cursor: String): Single<UserProfileListV5Proto>
    /**
     * Besides the paging values, it takes an artist id and a favoriteArtistAuto flag.
     */
    fun getFavoritedUserList(
        id: String,
        limit: Int,
        offset: Long,
        cursor: String,
        artistId: Long,
        favoriteArtistAuto: Boolean,
    ): Single<UserProfileListV5Proto>
    fun getUserComments(
        id: String,
        limit: Int,
        offset: Long,
        cursor: String,
    ): Single<CommentSummariesProto>
    fun getUserPlaylists(
        id: String,
        limit: Int,
        offset: Int,
    ): Single<DataSetProto>

    companion object
}
