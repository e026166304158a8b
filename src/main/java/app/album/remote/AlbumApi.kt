/*
 * Remote album calls, each returning one protobuf response: details for a list of ids, playlists
 * an album appears in by page, and users who favorited it, paged by key.
 */
package app.album.remote

import fm.awa.data.proto.AlbumDetailListProto
import fm.awa.data.proto.AlbumPlaylistsProto
import fm.awa.data.proto.UserProfileListV5Proto
import io.reactivex.rxjava3.core.Single

interface AlbumApi {
    fun getAlbumDetailList(
        idList: List<String>,
        timestamp: Long
    ): Single<AlbumDetailListProto>

    fun getAlbumAppearedPlaylists(
        albumId: String,
        limit: Int,
        page: Int,
        timestamp: Long
    ): Single<AlbumPlaylistsProto>

    fun getFavoritedUserList(
        albumId: String,
        limit: Int,
        timestamp: Long,
        pagingKey: String
    ): Single<UserProfileListV5Proto>
}
