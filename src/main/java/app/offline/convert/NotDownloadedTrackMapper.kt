/*
 * Declares how to build a track record from an offline proto, resolving the playback track from
 * the data set or from the given Realm.
 */
package app.offline.convert

import app.offline.model.NotDownloadedTrack
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.OfflineProto
import io.realm.Realm

interface NotDownloadedTrackMapper {
    fun toTrack(realm: Realm, proto: OfflineProto, dataSet: DataSet): NotDownloadedTrack
}
