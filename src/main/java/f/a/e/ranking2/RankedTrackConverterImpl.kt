/*
 * Resolves a playlist from the data set or Realm and turns its first limit artworks into ArrowInfo
 * items, pairing each one by position with an arrow code from the playlist image.
 */
package f.a.e.ranking2

import app.data.realm.RealmQueries
import app.playlist.model.Playlist
import app.ranking.model.ArrowInfo
import fm.awa.data.dataset.dto.DataSet
import io.realm.Realm

class RankedTrackConverterImpl : RankedTrackConverter {

    override fun convertRankedTracks(realm: Realm, playlistId: String, limit: Int, dataSet: DataSet): List<ArrowInfo> {
        val playlist = dataSet.getPlaylist(playlistId) ?: RealmQueries.findFirstById(realm, playlistId, Playlist::class.java)
        // A missing, unplayable or hidden playlist gives an empty list.
        if (playlist != null && playlist.isPlayable && !playlist.isHidden) {
            return playlist.artworks
                .take(limit)
                .mapIndexed { index, a ->
                    val arrowCode = playlist.image?.codes?.getOrNull(index)
                    ArrowInfo().apply {
                        key = ArrowInfo.Id(playlistId, a.trackId).value
                        userStatus = a
                        if (arrowCode != null) this.arrowCode = arrowCode
                    }
                }
        }

        return emptyList()
    }
}
