/*
 * Declares the contract for a stream of Realm RelatedPlaylists results for one playlist id.
 */
package app.playlist.source2

import app.playlist.model.RelatedPlaylists
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

interface RelatedPlaylistsSource {
    fun getRelatedPlaylists(playlistId: String): Flowable<RealmResults<RelatedPlaylists>>
}
