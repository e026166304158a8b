/*
 * Declares the two ways genre comments are read: a live local query of stored comment lists, and a
 * one-shot network fetch of one page by token.
 */
package app.genre.sync

import app.genre.comment.model.CommentFilterList
import fm.awa.data.comment.dto.GenreCommentsPage
import fm.awa.data.genre.dto.GenreId
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Single

interface GenreCommentsSource {
  fun observeComments(genreId: GenreId): RealmResults<CommentFilterList>
  fun fetchComments(genreId: GenreId, limit: Int, nextToken: String): Single<GenreCommentsPage>
}
