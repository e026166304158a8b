/*
 * Implements PlaylistExists by counting playlists through LocalPlaylistQuery; any count above zero
 * yields true.
 */
package app.local.query

import app.local.artistmedia.LocalPlaylistQuery
import io.reactivex.rxjava3.core.Single

class LocalPlaylistExists(private val localPlaylistQuery: LocalPlaylistQuery) : PlaylistExists {

    override operator fun invoke(): Single<Boolean> =
        localPlaylistQuery
            .countPlaylists()
            .map { it > 0 }

}
