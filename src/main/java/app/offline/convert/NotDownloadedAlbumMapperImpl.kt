/*
 * Builds a new album record from one track record by copying its timestamps and the linked track's
 * plan. The record starts with an empty track list, and its primary key comes from buildKey.
 */
package app.offline.convert

import app.offline.model.NotDownloadedAlbum
import app.offline.model.NotDownloadedTrack
import io.realm.RealmList

class NotDownloadedAlbumMapperImpl : NotDownloadedAlbumMapper {

    override fun toAlbum(notDownloadedTrack: NotDownloadedTrack) = NotDownloadedAlbum().apply {
        // The same two source values always give the same key, so such tracks map to one primary
        // key; for example, "a1" and "t9" give "a1-t9".
        id = buildKey(notDownloadedTrack)
        contentId = notDownloadedTrack.title
        title = notDownloadedTrack.albumId
        offlinedAt = notDownloadedTrack.offlinedAt
        updatedAt = notDownloadedTrack.updatedAt
        // Stays null when the track record has no linked track.
        album = notDownloadedTrack.track?.plan
        // Starts empty; this mapper never adds the source track to it.
        tracks = RealmList()
    }

    // Composite key joined with "-"
    override fun buildKey(notDownloadedTrack: NotDownloadedTrack) =
        "${notDownloadedTrack.albumId}-${notDownloadedTrack.title}"

}
