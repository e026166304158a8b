/*
 * Declares refreshing a genre's stored decorations from the first page, or appending the next
 * page.
 */
package app.genre.sync

import fm.awa.data.genre.dto.GenreId
import io.reactivex.rxjava3.core.Completable

interface GenreDecorationsSync {
  fun syncDecorations(genreId: GenreId, limit: Int): Completable
  fun syncNextDecorations(genreId: GenreId, limit: Int): Completable
}
