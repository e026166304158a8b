/*
 * Passes status queries straight to CommentTargetStatusStore.findStatus, the same store that
 * CommentStatusUpdaterImpl writes to.
 */
package app.comment

import app.comment.model.CommentModeration
import app.comment.store.CommentTargetStatusStore
import fm.awa.data.comment.dto.CommentTarget
import io.realm.RealmResults

internal class CommentTargetStatusProviderImpl(
    private val commentTargetStatusRepository: CommentTargetStatusStore
) : CommentTargetStatusProvider {

  override fun observeStatus(target: CommentTarget): RealmResults<CommentModeration> =
      commentTargetStatusRepository.findStatus(target)
}
