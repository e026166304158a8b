/*
 * Declares how a page of lightweight comment protos for a target becomes a CommentPage, with an
 * optional first comment id.
 */
package app.comment.convert

import app.comment.model.CommentPage
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.proto.CommentLitesProto

interface CommentLitesResultConverter {

    fun convert(target: CommentTarget, proto: CommentLitesProto, firstCommentId: String?): CommentPage
}
