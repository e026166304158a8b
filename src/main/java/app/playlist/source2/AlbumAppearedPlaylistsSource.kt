/*
 * Declares the contract for a stream of Realm PlaylistGroup results tied to one album id.
 */
package app.playlist.source2

import app.playlist.model.PlaylistGroup
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

interface AlbumAppearedPlaylistsSource {
    fun getAlbumAppearedPlaylists(albumId: String): Flowable<RealmResults<PlaylistGroup>>
}
