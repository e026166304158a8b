/*
 * Looks up one playlist by media ID; the Maybe may complete empty.
 */
package app.local.query

import app.local.library.model.LocalPlaylist
import io.reactivex.rxjava3.core.Maybe

interface PlaylistMediaLookup {

    fun getById(playlistMediaId: String): Maybe<LocalPlaylist>

}
