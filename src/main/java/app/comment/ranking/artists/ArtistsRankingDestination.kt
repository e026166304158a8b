/*
 * Navigation targets the artists ranking can emit: an artist's detail page, or its comments with
 * an optional highlighted comment.
 */
package app.comment.ranking.artists

import fm.awa.data.comment.dto.CommentTarget

sealed class ArtistsRankingDestination {
    data class ToArtistDetail(val artistId: String) : ArtistsRankingDestination()
    data class ToComments(val target: CommentTarget, val highlightCommentId: String?) :
        ArtistsRankingDestination()
}
