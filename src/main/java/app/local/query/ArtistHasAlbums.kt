/*
 * Reports whether the artist with the given media ID has any albums.
 */
package app.local.query

import io.reactivex.rxjava3.core.Single

interface ArtistHasAlbums {
    fun hasAlbums(artistMediaId: String): Single<Boolean>
}
