/*
 * Declares a Completable command that loads new albums for one genre.
 */
package genre.content.command

import fm.awa.data.genre.dto.GenreId
import io.reactivex.rxjava3.core.Completable

interface GenreNewAlbumsAction {
    fun getGenreNewAlbums(genreId: GenreId): Completable
}
