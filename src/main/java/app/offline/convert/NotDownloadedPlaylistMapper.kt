package app.offline.convert

import app.offline.model.NotDownloadedPlaylist
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.OfflineProto
import app.realm.l0

interface NotDownloadedPlaylistMapper {
    /**
     * Maps one offline proto to a playlist row; realm backs fallback lookups.
     */
    fun toPlaylist(realm: l0, proto: OfflineProto, dataSet: DataSet): NotDownloadedPlaylist
}
