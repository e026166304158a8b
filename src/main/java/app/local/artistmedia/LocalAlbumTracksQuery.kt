/*
 * Declares a reactive lookup of one album together with its tracks.
 */
package app.local.artistmedia

import app.local.library.model.LocalAlbumTracks
import io.reactivex.rxjava3.core.Maybe

interface LocalAlbumTracksQuery {
    fun getAlbumTracks(albumMediaId: String): Maybe<LocalAlbumTracks>
}
