/*
 * Creates a new artist record from one track record by copying its timestamps and the linked
 * track's artist. The record starts with an empty track list.
 */
package app.offline.convert

import app.offline.model.NotDownloadedArtist
import app.offline.model.NotDownloadedTrack
import io.realm.RealmList

class NotDownloadedArtistMapperImpl : NotDownloadedArtistMapper {

    override fun toArtist(notDownloadedTrack: NotDownloadedTrack) = NotDownloadedArtist().apply {
        id = notDownloadedTrack.albumId
        offlinedAt = notDownloadedTrack.offlinedAt
        updatedAt = notDownloadedTrack.updatedAt
        // Stays null when the track record has no linked track.
        artist = notDownloadedTrack.track?.artist
        tracks = RealmList()
    }

}
