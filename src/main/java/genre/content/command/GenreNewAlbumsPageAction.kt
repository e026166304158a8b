/*
 * Declares a Completable command for a genre's new-albums page.
 */
package genre.content.command

import fm.awa.data.genre.dto.GenreId
import io.reactivex.rxjava3.core.Completable

interface GenreNewAlbumsPageAction {
    fun getGenreNewAlbumsPage(genreId: GenreId): Completable
}
