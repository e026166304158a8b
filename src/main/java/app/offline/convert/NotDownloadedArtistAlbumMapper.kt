/*
 * Declares how to build an artist-album record from an offline proto, resolving the album from the
 * data set or from the given Realm.
 */
package app.offline.convert

import app.offline.model.NotDownloadedArtistAlbum
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.OfflineProto
import io.realm.Realm

interface NotDownloadedArtistAlbumMapper {
    fun map(realm: Realm, proto: OfflineProto, dataSet: DataSet): NotDownloadedArtistAlbum
}
