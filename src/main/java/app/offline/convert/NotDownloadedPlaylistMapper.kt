/*
 * Declares how to build a playlist record from an offline proto, resolving the playlist from the
 * data set or from the given Realm.
 */
package app.offline.convert

import app.offline.model.NotDownloadedPlaylist
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.OfflineProto
import io.realm.Realm

interface NotDownloadedPlaylistMapper {
    fun toPlaylist(realm: Realm, proto: OfflineProto, dataSet: DataSet): NotDownloadedPlaylist
}
