/*
 * Declares a Completable command that syncs one genre's comments.
 */
package genre.content.command

import fm.awa.data.genre.dto.GenreId
import io.reactivex.rxjava3.core.Completable

interface GenreCommentsAction {
    fun getGenreComments(genreId: GenreId): Completable
}
