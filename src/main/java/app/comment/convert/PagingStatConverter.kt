/*
 * Declares how a comment stat proto for a target becomes PagingInfo with a caller-given limit.
 */
package app.comment.convert

import app.comment.model.PagingInfo
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.proto.CommentLitesStatProto

interface PagingStatConverter {

    fun convert(target: CommentTarget, proto: CommentLitesStatProto, limit: Int): PagingInfo
}
