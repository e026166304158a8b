/*
 * Navigation requests from the view model; ToComments carries an optional comment to highlight.
 */
package f.a.g.p.j1.e.ranking

import fm.awa.data.comment.dto.CommentTarget

sealed class CommentRankedTracksNavigation {
    data class ToComments(val target: CommentTarget, val highlightCommentId: String?) : CommentRankedTracksNavigation()
}
