/*
 * Declares the two ways content decorations are read: a live local query of stored artist lists,
 * and a one-shot network fetch of one page by token.
 */
package app.genre.sync

import app.genre.comment.model.ArtistList
import fm.awa.data.genre.dto.GenreContentDecorationsPage
import fm.awa.data.genre.dto.GenreId
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Single

interface GenreDecorationsSource {
  fun observeDecorations(genreId: GenreId): RealmResults<ArtistList>
  fun fetchDecorations(genreId: GenreId, limit: Int, nextToken: String): Single<GenreContentDecorationsPage>
}
