/*
 * Declares a Completable command for a genre's comments page.
 */
package genre.content.command

import fm.awa.data.genre.dto.GenreId
import io.reactivex.rxjava3.core.Completable

interface GenreCommentsPageAction {
    fun getGenreCommentsPage(genreId: GenreId): Completable
}
