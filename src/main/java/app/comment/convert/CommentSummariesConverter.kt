/*
 * Declares how a user's CommentSummariesProto becomes a CommentSummaryList; it takes a Realm
 * instance along with the DataSet and block statuses.
 */
package app.comment.convert

import app.blocking.model.UserBlockStatus
import app.comment.model.CommentSummaryList
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.CommentSummariesProto
import io.realm.Realm

interface CommentSummariesConverter {

    fun convert(realm: Realm, userId: String, proto: CommentSummariesProto, dataSet: DataSet, userBlockStatus: List<UserBlockStatus>): CommentSummaryList
}
