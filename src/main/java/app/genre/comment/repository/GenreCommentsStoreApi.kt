/*
 * Contract for storing a genre's comment pages: a full save, a token-checked append of a later
 * page, and reads of the stored lists and current token.
 */
package app.genre.comment.repository

import app.genre.comment.model.CommentFilterList
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.proto.CommentSummariesV6Proto
import io.realm.RealmResults

interface GenreCommentsStoreApi {

    fun saveCommentSummaries(genreId: GenreId, proto: CommentSummariesV6Proto)

    fun updateCommentSummaries(genreId: GenreId, proto: CommentSummariesV6Proto, previousToken: String)

    fun findComments(genreId: GenreId): RealmResults<CommentFilterList>

    fun findPreviousToken(genreId: GenreId): String?
}
