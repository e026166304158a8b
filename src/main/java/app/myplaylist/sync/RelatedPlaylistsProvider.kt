/*
 * Contract for reading the stored related playlists of one playlist as Realm results.
 */
package app.myplaylist.sync

import app.playlist.model.RelatedPlaylists
import io.realm.RealmResults

interface RelatedPlaylistsProvider {
    fun getRelatedPlaylists(playlistId: String): RealmResults<RelatedPlaylists>
}
