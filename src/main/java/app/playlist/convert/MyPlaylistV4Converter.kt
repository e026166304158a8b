package app.playlist.convert

import app.playlist.model.PlaylistDetail
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.MyPlaylistV4Proto
import fm.awa.data.proto.SyncMyPlaylistLiteProto
import app.realm.l0

interface MyPlaylistV4Converter {
    fun toMyPlaylist(realm: l0, proto: MyPlaylistV4Proto, dataSet: DataSet): PlaylistDetail
    /**
     * The lite form takes no DataSet, so the playlist comes only from RealmQueries.
     */
    fun toMyPlaylistFromLite(realm: l0, proto: SyncMyPlaylistLiteProto): PlaylistDetail
}
