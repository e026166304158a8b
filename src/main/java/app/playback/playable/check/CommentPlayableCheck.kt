/*
 * Contract for checking playback started from a comment, optionally with an active track.
 */
package app.playback.playable.check

import fm.awa.data.comment.dto.CommentTarget
import io.reactivex.rxjava3.core.Completable

interface CommentPlayableCheck {
    fun checkComment(activeTrackId: String?, commentTarget: CommentTarget): Completable
}
