/*
 * Declares how to build an artist record from a not-downloaded track record.
 */
package app.offline.convert

import app.offline.model.NotDownloadedArtist
import app.offline.model.NotDownloadedTrack

interface NotDownloadedArtistMapper {
    fun toArtist(notDownloadedTrack: NotDownloadedTrack): NotDownloadedArtist
}
