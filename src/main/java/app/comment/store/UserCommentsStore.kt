/*
 * Contract for storing and reading per-user comment summary lists keyed by user id. Its version
 * lookup backs the conditional updates made through updateUserComments.
 */
package app.comment.store

import app.comment.model.CommentSummaryList
import fm.awa.data.proto.CommentSummariesProto
import io.realm.RealmResults

interface UserCommentsStore {

    fun saveCommentSummaries(userId: String, proto: CommentSummariesProto)

    fun getUserComments(userId: String): RealmResults<CommentSummaryList>

    fun getLatestVersion(userId: String): Long?

    // 既存のlistに未登録のsummaryを追加し、countとlastUpdatedを上書き
    fun updateUserComments(userId: String, proto: CommentSummariesProto, next: Long)
}
