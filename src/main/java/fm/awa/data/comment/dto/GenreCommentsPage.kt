/*
 * One page of a genre's displayable comments, with a nullable String cursor.
 */
package fm.awa.data.comment.dto

import fm.awa.data.genre.dto.GenreId

data class GenreCommentsPage(
    val id: GenreId,
    val commentsToBeAbleToShown: List<CommentPageTargetInfo>,
    val next: String?,
)
