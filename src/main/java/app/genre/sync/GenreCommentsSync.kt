/*
 * Declares refreshing a genre's stored comments from the first page, or appending the next page.
 */
package app.genre.sync

import fm.awa.data.genre.dto.GenreId
import io.reactivex.rxjava3.core.Completable

interface GenreCommentsSync {
  fun syncComments(genreId: GenreId, limit: Int): Completable
  fun syncNextComments(genreId: GenreId, limit: Int): Completable
}
