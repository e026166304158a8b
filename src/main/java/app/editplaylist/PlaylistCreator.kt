/*
 * Declares one asynchronous operation that creates a playlist from an id, title, public flag,
 * selected tracks and tags, reporting the outcome as a Completable.
 */
package app.editplaylist

import fm.awa.data.edit_playlist.dto.EditPlaylistInputTag
import fm.awa.data.edit_playlist.dto.EditPlaylistSelectedTrack
import io.reactivex.rxjava3.core.Completable

interface PlaylistCreator {
    fun createPlaylist(
        playlistId: String,
        playlistTitle: String,
        playlistIsPublic: Boolean,
        tracks: List<EditPlaylistSelectedTrack>,
        tags: List<EditPlaylistInputTag>
    ): Completable
}
