/*
 * Contract for a stream of CommentTargetSummary values describing the entity that a CommentTarget
 * points at.
 */
package app.comment.edit

import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.comment.dto.CommentTargetSummary
import io.reactivex.rxjava3.core.Flowable

interface CommentTargetSummarySource {

    fun observeSummary(target: CommentTarget): Flowable<CommentTargetSummary>
}
