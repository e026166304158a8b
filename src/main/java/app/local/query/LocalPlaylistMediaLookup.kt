/*
 * Implements PlaylistMediaLookup by delegating to LocalPlaylistQuery.getPlaylistByMediaId, passing
 * the ID unchanged and returning its Maybe as is.
 */
package app.local.query

import app.local.artistmedia.LocalPlaylistQuery
import app.local.library.model.LocalPlaylist
import io.reactivex.rxjava3.core.Maybe

class LocalPlaylistMediaLookup(private val localPlaylistQuery: LocalPlaylistQuery) : PlaylistMediaLookup {

    override fun getById(playlistMediaId: String): Maybe<LocalPlaylist> =
        localPlaylistQuery
            .getPlaylistByMediaId(playlistMediaId)

}
