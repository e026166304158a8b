/*
 * Declares the read contract for a genre's comment filter lists, emitted as RealmResults of
 * CommentFilterList.
 */
package app.genre.query

import app.genre.comment.model.CommentFilterList
import fm.awa.data.genre.dto.GenreId
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

interface GenreCommentsSource {
    fun observeGenreComments(genreId: GenreId): Flowable<RealmResults<CommentFilterList>>
}
