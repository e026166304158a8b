/*
 * Declares a one-shot refresh of a genre's stored detail content.
 */
package app.genre.sync

import fm.awa.data.genre.dto.GenreId
import io.reactivex.rxjava3.core.Completable

interface GenreContentSync {
  fun syncContent(genreId: GenreId): Completable
}
