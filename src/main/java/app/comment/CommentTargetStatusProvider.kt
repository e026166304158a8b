package app.comment

import app.comment.model.CommentModeration
import fm.awa.data.comment.dto.CommentTarget
import app.realm.d1

interface CommentTargetStatusProvider {
  /**
   * Emits the moderation state held locally for the given target.
   */
  fun observeStatus(target: CommentTarget): d1<CommentModeration>
}
