package app.album.repository

import app.album.detail.cache.AlbumAppearedPlaylistsCache
import fm.awa.data.proto.AlbumDetailListProto
import app.realm.d1

interface AlbumLocalDataSource {

    fun saveAlbumDetailList(
        proto: AlbumDetailListProto
    )

    fun findAlbumAppearedPlaylists(albumId: String): d1<AlbumAppearedPlaylistsCache>

    fun findAllAlbumAppearedPlaylists(): d1<AlbumAppearedPlaylistsCache>

    /**
     * Returns null when no appeared-playlists entry is cached for albumId.
     */
    fun findUpdatedAt(albumId: String): Long?
}
