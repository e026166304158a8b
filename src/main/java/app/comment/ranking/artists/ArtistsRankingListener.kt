/*
 * Gives the artists ranking screen RankedCommentArtistAdapter's row callbacks without adding
 * members.
 */
package app.comment.ranking.artists

interface ArtistsRankingListener : RankedCommentArtistAdapter.Listener
