/*
 * Declares a check that compares an initial playlist snapshot with the given title, description
 * and visibility, and emits the Boolean result as a Single.
 */
package app.editplaylist.state2

import fm.awa.data.edit_playlist.dto.InitialEditPlaylist
import io.reactivex.rxjava3.core.Single

interface EditedStateChecker {
    fun isEdited2(
        initialEditPlaylist: InitialEditPlaylist,
        playlistTitle: String,
        playlistDescription: String,
        isPublic: Boolean
    ): Single<Boolean>
}
