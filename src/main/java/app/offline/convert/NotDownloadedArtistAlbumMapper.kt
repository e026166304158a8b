package app.offline.convert

import app.offline.model.NotDownloadedArtistAlbum
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.OfflineProto
import app.realm.l0

interface NotDownloadedArtistAlbumMapper {
    /**
     * Converts one offline proto into an artist-album row; realm serves fallback lookups.
     */
    fun map(realm: l0, proto: OfflineProto, dataSet: DataSet): NotDownloadedArtistAlbum
}
