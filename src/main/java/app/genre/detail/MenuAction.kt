/*
 * Two menu requests: a track with its PlayingFrom context, or a comment with its CommentTarget.
 */
package app.genre.detail

import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.media_queue.dto.PlayingFrom

sealed class MenuAction {
    data class TrackMenu(val trackId: String, val playingFrom: PlayingFrom) : MenuAction()
    data class CommentMenu(val commentId: String, val target: CommentTarget) : MenuAction()
}
