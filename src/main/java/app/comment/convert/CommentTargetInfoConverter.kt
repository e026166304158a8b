/*
 * Declares the contract for building a CommentTargetRef from a target proto, resolving referenced
 * items through a DataSet.
 */
package app.comment.convert

import app.comment.model.CommentTargetRef
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.CommentTargetProto

interface CommentTargetInfoConverter {

    fun convert(id: String, proto: CommentTargetProto, dataSet: DataSet): CommentTargetRef

}
