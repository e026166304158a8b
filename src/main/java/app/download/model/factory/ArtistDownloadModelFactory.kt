/*
 * Contract for building a sortable group record from an artist entity and a timestamp.
 */
package app.download.model.factory

import app.discovery.model.ArtistEntity
import app.track.sortrecord.TrackGroupRecord

interface ArtistDownloadModelFactory {
    fun createArtistModel(artist: ArtistEntity, updatedAt: Long): TrackGroupRecord
}
