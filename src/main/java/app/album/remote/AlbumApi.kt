package app.album.remote

import fm.awa.data.proto.AlbumDetailListProto
import fm.awa.data.proto.AlbumPlaylistsProto
import fm.awa.data.proto.UserProfileListV5Proto
import g.a.u.b.y

/**
 * Paging differs by call: appeared playlists take a page number, while favorited users take a
 * pagingKey string.
 */
interface AlbumApi {
    fun getAlbumDetailList(
        idList: List<String>,
        timestamp: Long
    ): y<AlbumDetailListProto>

    fun getAlbumAppearedPlaylists(
        albumId: String,
        limit: Int,
        page: Int,
        timestamp: Long
    ): y<AlbumPlaylistsProto>

    fun getFavoritedUserList(
        albumId: String,
        limit: Int,
        timestamp: Long,
        pagingKey: String
    ): y<UserProfileListV5Proto>
}
