/*
 * Searches one artist's albums by media ID and optional filter text.
 */
package app.local.query

import app.local.library.model.LocalAlbum
import io.reactivex.rxjava3.core.Single

interface ArtistAlbumsSearch {
    fun searchAlbums(artistMediaId: String, filterText: String?): Single<List<LocalAlbum>>
}
