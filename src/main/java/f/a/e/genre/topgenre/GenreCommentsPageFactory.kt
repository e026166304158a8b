/*
 * Declares how a GenreCommentsPage is built from a genre id and a comment-summaries proto.
 * GenreCommentsPageConverter implements it.
 */
package f.a.e.genre.topgenre

import fm.awa.data.comment.dto.GenreCommentsPage
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.proto.CommentSummariesV6Proto

interface GenreCommentsPageFactory {
    fun convertCommentsPage(
        genreId: GenreId,
        proto: CommentSummariesV6Proto,
    ): GenreCommentsPage
}
