/*
 * Declares the conversion from one not-downloaded track record into an album record, plus the
 * string key that identifies that album.
 */
package app.offline.convert

import app.offline.model.NotDownloadedAlbum
import app.offline.model.NotDownloadedTrack

interface NotDownloadedAlbumMapper {
    fun toAlbum(notDownloadedTrack: NotDownloadedTrack): NotDownloadedAlbum

    /**
     * Returns the id that toAlbum stores in the album record's primary key.
     */
    fun buildKey(notDownloadedTrack: NotDownloadedTrack): String
}
