/*
 * Declares a first load and a token-based follow-up load of a genre's new albums.
 */
package app.genre.sync

import fm.awa.data.genre.dto.GenreId
import io.reactivex.rxjava3.core.Completable

interface NewAlbumsSync {
  fun refresh(genreId: GenreId, limit: Int): Completable
  fun loadMore(genreId: GenreId, limit: Int): Completable
}
