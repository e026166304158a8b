/*
 * Contract for the playlists containing a track, kept with a paging offset: add appends a page,
 * save writes a whole record, and the getter reads the offset.
 */
package app.myplaylist.sync2

import app.playlist.model.Playlist
import app.playlist.model.TrackPlaylists
import fm.awa.data.dataset.dto.DataSet
import io.realm.RealmResults

interface TrackPlaylistsStorage {
    fun addTrackPlaylists(trackId: String, playlists: List<Playlist>, count: Int, offset: Int, dataSet: DataSet)
    fun observeTrackPlaylists(trackId: String): RealmResults<TrackPlaylists>
    fun saveTrackPlaylists(trackPlaylists: TrackPlaylists, dataSet: DataSet)
    fun getTrackPlaylistsOffset(trackId: String): Int?
}
