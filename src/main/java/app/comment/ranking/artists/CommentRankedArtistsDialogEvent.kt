/*
 * Sealed base type for dialog commands sent to the artist comment ranking screen.
 */
package app.comment.ranking.artists

sealed class CommentRankedArtistsDialogEvent
