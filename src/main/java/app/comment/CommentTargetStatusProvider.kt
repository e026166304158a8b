/*
 * Read contract that returns the stored moderation status of a target as Realm results.
 */
package app.comment

import app.comment.model.CommentModeration
import fm.awa.data.comment.dto.CommentTarget
import io.realm.RealmResults

interface CommentTargetStatusProvider {
  fun observeStatus(target: CommentTarget): RealmResults<CommentModeration>
}
