/*
 * Creates a playlist and then refreshes the state that depends on it. createPlaylist packs the
 * inputs into an EditPlaylist and passes it to the repository. It then chains a light playlist
 * sync and a tag sync with andLazy, in that order. The tag sync finds its playlist through the
 * last-created id source, so it depends on coming after the creation step.
 */
package app.editplaylist

import app.editplaylist.state.EditPlaylistRepository
import app.editplaylist.state.LastCreatedPlaylistIdSource
import app.myplaylist.sync.PlaylistCacheActions
import app.core.data.tag.PlaylistTagAllSync
import fm.awa.common.rx.andLazy
import fm.awa.data.edit_playlist.dto.EditPlaylist
import fm.awa.data.edit_playlist.dto.EditPlaylistInputTag
import fm.awa.data.edit_playlist.dto.EditPlaylistMetadata
import fm.awa.data.edit_playlist.dto.EditPlaylistSelectedTrack
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

class EditPlaylistInteractor(
    private val editPlaylistCommand: EditPlaylistRepository,
    private val editPlaylistQuery: LastCreatedPlaylistIdSource,
    private val myPlaylistCommand: PlaylistCacheActions,
    private val playlistTagAllCommand: PlaylistTagAllSync
) : PlaylistCreator {

    override fun createPlaylist(
        playlistTitle: String,
        playlistDescription: String,
        isPublic: Boolean,
        tracks: List<EditPlaylistSelectedTrack>,
        tags: List<EditPlaylistInputTag>
    ): Completable {
        val editPlaylist = EditPlaylist(
            EditPlaylistMetadata(
                playlistTitle = playlistTitle,
                playlistDescription = playlistDescription,
                isPublic = isPublic
            ),
            tracks = tracks,
            tags = tags
        )
        return editPlaylistCommand
            .createPlaylist(editPlaylist)
            .andLazy { myPlaylistCommand.requestSyncLite() }
            .andLazy { syncTagsForLastCreated() }
    }

    /**
     * fromCallable waits until subscription to read the id. A null id makes the Maybe complete
     * empty, so the chain finishes without a tag sync.
     */
    private fun syncTagsForLastCreated() =
        Maybe.fromCallable(editPlaylistQuery::getLastCreatedPlaylistId)
            .flatMapCompletable {
                playlistTagAllCommand.syncPlaylistTagAll(it)
            }
}
