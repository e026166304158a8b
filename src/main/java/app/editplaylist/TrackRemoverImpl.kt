/*
 * Implements TrackRemover by calling addTrackToPlaylist on the edit-playlist repository with the
 * track and playlist ids, then chaining a sync of that playlist by id.
 */
package app.editplaylist

import app.editplaylist.state.EditPlaylistRepository
import app.myplaylist.sync.PlaylistCacheActions
import fm.awa.common.rx.andLazy
import io.reactivex.rxjava3.core.Completable

class TrackRemoverImpl(
    editPlaylistCommand: EditPlaylistRepository,
    myPlaylistCommand: PlaylistCacheActions
) : TrackRemover {

    private val playlistCommand = editPlaylistCommand
    private val myPlaylistCommand = myPlaylistCommand

    override fun removeTrack(trackId: String, playlistId: String): Completable {
        // trackId goes only to the repository call. The sync attached through andLazy uses
        // playlistId alone.
        return playlistCommand.addTrackToPlaylist(trackId, playlistId)
            .andLazy {
                myPlaylistCommand.syncById(playlistId)
            }
    }

}
