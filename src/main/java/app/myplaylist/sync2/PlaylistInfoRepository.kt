/*
 * Contract for playlist rows: reading them by id, saving a data set proto, reading one Long per
 * playlist, and setting a boolean flag.
 */
package app.myplaylist.sync2

import app.playlist.model.Playlist
import fm.awa.data.proto.DataSetProto
import io.realm.RealmResults

interface PlaylistInfoRepository {
    fun findPlaylistInfo(playlistId: String): RealmResults<Playlist>
    fun saveDataSet(dataSetProto: DataSetProto)
    fun findPlaylistInfoId(playlistId: String): Long?
    fun setPlaylistFlag(playlistId: String, value: Boolean)
}
