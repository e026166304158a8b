/*
 * Converts an offline proto into a track record by copying its id, content id, active flag and
 * timestamps, then attaching a playback track found by content id. The lookup tries the data set's
 * tracks map before falling back to a Realm query. The records it returns are the input that the
 * album and artist mappers take.
 */
package app.offline.convert

import app.booleanOrFalse
import app.data.realm.RealmQueries
import app.longOrZero
import app.offline.model.NotDownloadedTrack
import app.playback.track.PlaybackTrack
import app.stringOrEmpty
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.OfflineProto
import io.realm.Realm

class NotDownloadedTrackMapperImpl : NotDownloadedTrackMapper {

    override fun toTrack(realm: Realm, proto: OfflineProto, dataSet: DataSet): NotDownloadedTrack {
        val notDownloadedTrack = NotDownloadedTrack().apply {

            // Prefer the track delivered with the data set, else fall back to the stored one
            val playbackTrack = dataSet.tracks[proto.contentId.stringOrEmpty()] ?: run {
                // Runs only when the map has no entry; a null result leaves track null and makes
                // both derived string fields empty.
                RealmQueries.findFirstById(realm, proto.contentId.stringOrEmpty(), PlaybackTrack::class.java)
            }

            id = proto.id
            contentId = proto.contentId.stringOrEmpty()
            active = proto.active.booleanOrFalse()
            offlinedAt = proto.offlinedAt.longOrZero()
            updatedAt = proto.updatedAt.longOrZero()
            track = playbackTrack
            albumId = playbackTrack?.artist?.getId().orEmpty()
            title = playbackTrack?.plan?.albumId.orEmpty()
        }
        return notDownloadedTrack
    }
}
