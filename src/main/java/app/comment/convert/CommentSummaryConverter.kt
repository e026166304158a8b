/*
 * Declares two ways to build a comment summary: from a proto, using a Realm, the shared data set,
 * block statuses and a like checker, or from a comment entity that is already stored.
 */
package app.comment.convert

import app.blocking.model.UserBlockStatus
import app.comment.model.CommentEntity
import app.comment.model.CommentSummary
import fm.awa.data.comment.dto.CommentLikeChecker
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.CommentSummaryProto
import io.realm.Realm

interface CommentSummaryConverter {

    fun toSummary(
        realm: Realm,
        proto: CommentSummaryProto,
        dataSet: DataSet,
        userBlockStatusList: List<UserBlockStatus>,
        commentLikeChecker: CommentLikeChecker
    ): CommentSummary

    fun toSummary(
        entity: CommentEntity
    ): CommentSummary
}
