/*
 * Local store contract for albums. It saves a fetched detail list and reads cached
 * appeared-playlist records, either for one album, for all albums, or just one record's update
 * time.
 */
package app.album.repository

import app.album.detail.cache.AlbumAppearedPlaylistsCache
import fm.awa.data.proto.AlbumDetailListProto
import io.realm.RealmResults

interface AlbumLocalDataSource {

    fun saveAlbumDetailList(
        proto: AlbumDetailListProto
    )

    fun findAlbumAppearedPlaylists(albumId: String): RealmResults<AlbumAppearedPlaylistsCache>

    fun findAllAlbumAppearedPlaylists(): RealmResults<AlbumAppearedPlaylistsCache>

    fun findUpdatedAt(albumId: String): Long?
}
