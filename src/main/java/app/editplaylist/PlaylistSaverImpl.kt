/*
 * Saves an edited playlist by sending its metadata, tracks and tags to the edit-playlist
 * repository as one EditPlaylist update. It then chains three cache calls through andLazy: a lite
 * sync request, a sync of this playlist by id, and a sync of all its tags. The three constructor
 * collaborators are kept in private fields and are the only state, so nothing carries over from
 * one call to the next.
 */
package app.editplaylist

import app.editplaylist.state.EditPlaylistRepository
import app.myplaylist.sync.PlaylistCacheActions
import app.core.data.tag.PlaylistTagAllSync
import fm.awa.common.rx.andLazy
import fm.awa.data.edit_playlist.dto.EditPlaylist
import fm.awa.data.edit_playlist.dto.EditPlaylistInputTag
import fm.awa.data.edit_playlist.dto.EditPlaylistMetadata
import fm.awa.data.edit_playlist.dto.EditPlaylistSelectedTrack
import io.reactivex.rxjava3.core.Completable

class PlaylistSaverImpl(
    editPlaylistCommand: EditPlaylistRepository,
    myPlaylistCommand: PlaylistCacheActions,
    playlistTagAllCommand: PlaylistTagAllSync
) : PlaylistSaver {

    private val playlistCommand = editPlaylistCommand
    private val myPlaylistCommand = myPlaylistCommand
    private val playlistTagAllCommand = playlistTagAllCommand

    override fun savePlaylist(
        playlistId: String,
        playlistTitle: String,
        playlistDescription: String,
        playlistIsPublic: Boolean,
        tracks: List<EditPlaylistSelectedTrack>,
        tags: List<EditPlaylistInputTag>
    ): Completable {
        // Title, description and public flag are packed into EditPlaylistMetadata, and the track
        // and tag lists are passed on as given. The syncs are attached after the update in the
        // order listed, and playlistId is reused for the last two.
        return playlistCommand.updatePlaylist(
            playlistId,
            EditPlaylist(
                EditPlaylistMetadata(
                    playlistTitle,
                    playlistDescription,
                    playlistIsPublic
                ),
                tracks,
                tags
            )
        )
            .andLazy { myPlaylistCommand.requestSyncLite() }
            .andLazy { myPlaylistCommand.syncById(playlistId) }
            .andLazy { playlistTagAllCommand.syncPlaylistTagAll(playlistId) }
    }

}
