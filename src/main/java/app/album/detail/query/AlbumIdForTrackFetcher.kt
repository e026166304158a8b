/*
 * Declares a lookup of the album id for one track id.
 */
package app.album.detail.query

import io.reactivex.rxjava3.core.Maybe

interface AlbumIdForTrackFetcher {
    fun getAlbumIdForTrack(trackId: String): Maybe<String>
}
