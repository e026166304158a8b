package f.a.e.offline

import app.offline.model.NotDownloadedAlbum
import app.realm.d1

/**
 * Looks up entries for a single playlist by its ID.
 */
interface PlaylistTracksSource {
    fun getPlaylistTracks(playlistId: String): d1<NotDownloadedAlbum>
}
