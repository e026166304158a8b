/*
 * Declares the contract for turning a comment summary proto into page target info.
 */
package app.comment.convert

import fm.awa.data.comment.dto.CommentPageTargetInfo
import fm.awa.data.proto.CommentSummaryProto

interface CommentPageTargetInfoConverter {
    fun toTargetInfo(proto: CommentSummaryProto): CommentPageTargetInfo
}
