/*
 * Copies a summary proto's id into page target info; when the proto has no target, targetId and
 * targetType both stay null.
 */
package app.comment.convert

import fm.awa.data.comment.dto.CommentPageTargetInfo
import fm.awa.data.comment.dto.targetId
import fm.awa.data.proto.CommentSummaryProto

class CommentPageTargetInfoConverterImpl : CommentPageTargetInfoConverter {

    override fun toTargetInfo(proto: CommentSummaryProto) = CommentPageTargetInfo(
        id = proto.id,
        targetId = proto.target?.targetId,
        targetType = proto.target?.type
    )
}
