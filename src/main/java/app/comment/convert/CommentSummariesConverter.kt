package app.comment.convert

import app.blocking.model.UserBlockStatus
import app.comment.model.CommentSummaryList
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.CommentSummariesProto
import app.realm.l0

interface CommentSummariesConverter {

    /**
     * The resulting list is keyed by userId; realm goes to each summary.
     */
    fun convert(realm: l0, userId: String, proto: CommentSummariesProto, dataSet: DataSet, userBlockStatus: List<UserBlockStatus>): CommentSummaryList
}
