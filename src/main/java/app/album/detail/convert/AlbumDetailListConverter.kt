/*
 * Contract for turning an album detail list proto into appeared-playlist cache objects, resolving
 * tracks through the data set and Realm.
 */
package app.album.detail.convert

import app.album.detail.cache.AlbumAppearedPlaylistsCache
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.AlbumDetailListProto
import io.realm.Realm

interface AlbumDetailListConverter {
    fun convertDetailList(
        realm: Realm,
        proto: AlbumDetailListProto,
        dataSet: DataSet
    ): List<AlbumAppearedPlaylistsCache>
}
