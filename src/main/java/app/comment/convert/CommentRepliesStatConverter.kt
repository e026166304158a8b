/*
 * Declares the contract for turning one comment's reply stats into a status entity.
 */
package app.comment.convert

import app.comment.model.CommentStatusEntity
import fm.awa.data.proto.CommentRepliesStatProto

interface CommentRepliesStatConverter {

    fun toRepliesStat(id: String, proto: CommentRepliesStatProto): CommentStatusEntity
}
