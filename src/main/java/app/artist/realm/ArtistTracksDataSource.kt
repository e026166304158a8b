/*
 * Declares storage for an artist's paged track list. Callers save pages with a count and offset,
 * query or count by artist id, and update a whole entity with its data set.
 */
package app.artist.realm

import app.discovery.model.ArtistMediaEntity
import app.playback.track.PlaybackTrack
import io.realm.RealmResults
import fm.awa.data.dataset.dto.DataSet

interface ArtistTracksDataSource {

    fun saveArtistTracks(artistId: String, tracks: List<PlaybackTrack>, count: Int, offset: Int, dataSet: DataSet)

    fun queryArtistTracks(artistId: String): RealmResults<ArtistMediaEntity>

    fun updateArtistTracks(artistTracks: ArtistMediaEntity, dataSet: DataSet)

    fun countArtistTracks(artistId: String): Int?

}
