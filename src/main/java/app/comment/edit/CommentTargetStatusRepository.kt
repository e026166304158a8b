/*
 * Implements CommentTargetStatusSource over CommentTargetStatusProvider: observeStatus forwards
 * the target to the provider's own observeStatus inside deferFlowable and returns that Flowable of
 * CommentModeration results unchanged.
 */
package app.comment.edit

import app.comment.CommentTargetStatusProvider
import app.comment.model.CommentModeration
import app.resources.deferFlowable
import fm.awa.data.comment.dto.CommentTarget
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

internal class CommentTargetStatusRepository(
    private val commentTargetStatusQuery: CommentTargetStatusProvider
) : CommentTargetStatusSource {

    override fun observeStatus(target: CommentTarget): Flowable<RealmResults<CommentModeration>> = deferFlowable { commentTargetStatusQuery.observeStatus(target) }
}
