/*
 * Implements AlbumAppearedPlaylistsSource by delegating each request to an injected
 * AlbumPlaylistsSource.
 */
package app.playlist.source2

import app.myplaylist.sync.AlbumPlaylistsSource
import app.playlist.model.PlaylistGroup
import app.resources.deferFlowable
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

class AlbumAppearedPlaylistsSourceImpl(
    private val albumAppearedPlaylistsQuery: AlbumPlaylistsSource
) : AlbumAppearedPlaylistsSource {
    override fun getAlbumAppearedPlaylists(albumId: String): Flowable<RealmResults<PlaylistGroup>> =
        deferFlowable {
            // The album id reaches getAlbumPlaylists unchanged, and its result is what the lambda
            // given to deferFlowable returns.
            albumAppearedPlaylistsQuery.getAlbumPlaylists(albumId)
        }
}
