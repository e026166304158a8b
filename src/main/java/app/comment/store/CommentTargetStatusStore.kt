/*
 * Declares lookup and saving of a comment target's moderation status, implemented over Realm by
 * CommentTargetStatusRepository.
 */
package app.comment.store

import app.comment.model.CommentModeration
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.proto.CommentStatusProto
import io.realm.RealmResults

interface CommentTargetStatusStore {
    fun findStatus(target: CommentTarget): RealmResults<CommentModeration>
    fun saveStatus(target: CommentTarget, proto: CommentStatusProto)
}
