/*
 * Declares the contract for turning a comment request into its outgoing proto.
 */
package app.comment.convert

import fm.awa.data.comment.dto.CommentRequest
import fm.awa.data.proto.CommentRequestProto

interface CommentRequestConverter {

    fun toProto(commentRequest: CommentRequest): CommentRequestProto
}
