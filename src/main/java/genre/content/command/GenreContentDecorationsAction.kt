/*
 * Declares a Completable command that syncs decorations for one genre.
 */
package genre.content.command

import fm.awa.data.genre.dto.GenreId
import io.reactivex.rxjava3.core.Completable

interface GenreContentDecorationsAction {
    fun getGenreContentDecorations(genreId: GenreId): Completable
}
