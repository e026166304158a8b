/*
 * Declares how playlist tracks are synced, observed as Realm results, saved and counted, keyed by
 * string identifiers and a DataSet.
 */
package app.myplaylist.sync2

import app.playlist.model.Playlist
import app.playlist.model.UserPlaylists
import fm.awa.data.dataset.dto.DataSet
import io.realm.RealmResults

interface TrackSyncApi {
    fun syncTracks(
        userPlaylistId: String,
        playlists: List<Playlist>,
        index: Int,
        count: Int,
        baseUserPlaylistIdentifier: DataSet
    )

    fun observeTrack(trackIdentifier: String): RealmResults<UserPlaylists>

    fun saveTrack(trackIdentifier: UserPlaylists, baseUserPlaylistIdentifier: DataSet)

    /**
     * The count is nullable, so callers must handle a missing result.
     */
    fun countTracks(baseUserPlaylistIdentifier: String): Int?
}
