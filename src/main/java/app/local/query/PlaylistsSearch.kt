/*
 * Searches playlists by optional filter text, emitting the matching list once.
 */
package app.local.query

import app.local.library.model.LocalPlaylist
import io.reactivex.rxjava3.core.Single

interface PlaylistsSearch {

    fun searchPlaylists(filterText: String?): Single<List<LocalPlaylist>>

}
