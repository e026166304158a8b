/*
 * Changes a playlist's visibility by chaining three calls. It first runs a conditional sync of the
 * playlist, then calls the publish operation with the requested flag, and finally runs an
 * unconditional sync by id.
 */
package app.editplaylist

import app.editplaylist.state.EditPlaylistRepository
import app.myplaylist.sync.PlaylistCacheActions
import fm.awa.common.rx.andLazy
import io.reactivex.rxjava3.core.Completable

class PlaylistVisibilitySetterImpl(
    editPlaylistCommand: EditPlaylistRepository,
    myPlaylistCommand: PlaylistCacheActions
) : PlaylistVisibilitySetter {

    private val playlistCommand = editPlaylistCommand
    private val myPlaylistCommand = myPlaylistCommand

    override fun setPlaylistPublic(playlistId: String, isPublic: Boolean): Completable {
        // syncByIdIfNeeded runs before publishPlaylist, and syncById is chained after
        // publishPlaylist whatever the value of isPublic.
        return myPlaylistCommand.syncByIdIfNeeded(playlistId)
            .andLazy {
                playlistCommand.publishPlaylist(playlistId, isPublic)
            }
            .andLazy {
                myPlaylistCommand.syncById(playlistId)
            }
    }

}
