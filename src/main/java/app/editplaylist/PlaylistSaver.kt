/*
 * Declares an asynchronous save of the playlist named by playlistId, covering its title,
 * description, public flag, track list and tag list, and reporting the outcome as a Completable.
 */
package app.editplaylist

import fm.awa.data.edit_playlist.dto.EditPlaylistInputTag
import fm.awa.data.edit_playlist.dto.EditPlaylistSelectedTrack
import io.reactivex.rxjava3.core.Completable

interface PlaylistSaver {
    fun savePlaylist(
        playlistId: String,
        playlistTitle: String,
        playlistDescription: String,
        playlistIsPublic: Boolean,
        tracks: List<EditPlaylistSelectedTrack>,
        tags: List<EditPlaylistInputTag>
    ): Completable
}
