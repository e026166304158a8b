/*
 * Declares the contract for turning a comment target and a status proto into a CommentModeration.
 */
package app.comment.convert

import app.comment.model.CommentModeration
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.proto.CommentStatusProto

interface CommentStatusConverter {

    fun convert(target: CommentTarget, proto: CommentStatusProto): CommentModeration

    
}
