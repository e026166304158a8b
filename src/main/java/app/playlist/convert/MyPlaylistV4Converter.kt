/*
 * Contract for building a PlaylistDetail either from a full V4 playlist entry with its DataSet, or
 * from a lite sync entry alone.
 */
package app.playlist.convert

import app.playlist.model.PlaylistDetail
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.MyPlaylistV4Proto
import fm.awa.data.proto.SyncMyPlaylistLiteProto
import io.realm.Realm

interface MyPlaylistV4Converter {
    fun toMyPlaylist(realm: Realm, proto: MyPlaylistV4Proto, dataSet: DataSet): PlaylistDetail
    fun toMyPlaylistFromLite(realm: Realm, proto: SyncMyPlaylistLiteProto): PlaylistDetail
}
