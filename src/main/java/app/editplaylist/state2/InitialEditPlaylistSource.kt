/*
 * Declares loading an initial playlist snapshot by id as a Maybe.
 */
package app.editplaylist.state2

import fm.awa.data.edit_playlist.dto.InitialEditPlaylist
import io.reactivex.rxjava3.core.Maybe

interface InitialEditPlaylistSource {
    fun loadInitialEditPlaylist(playlistId: String): Maybe<InitialEditPlaylist>
}
