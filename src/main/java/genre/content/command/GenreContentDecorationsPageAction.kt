/*
 * Declares a Completable command for a genre's decorations page.
 */
package genre.content.command

import fm.awa.data.genre.dto.GenreId
import io.reactivex.rxjava3.core.Completable

interface GenreContentDecorationsPageAction {
    fun getGenreContentDecorationsPage(genreId: GenreId): Completable
}
