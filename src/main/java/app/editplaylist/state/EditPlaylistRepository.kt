/*
 * Declares the playlist edit operations, each returned as a Completable that only signals success
 * or failure and carries no result value.
 */
package app.editplaylist.state

import fm.awa.data.edit_playlist.dto.EditPlaylist
import io.reactivex.rxjava3.core.Completable

interface EditPlaylistRepository {

    fun createPlaylist(editPlaylist: EditPlaylist): Completable

    fun publishPlaylist(playlistId: String, shouldPublish: Boolean): Completable

    fun addTrackToPlaylist(trackId: String, playlistId: String): Completable

    fun updatePlaylist(playlistId: String, editPlaylist: EditPlaylist): Completable
}
