/*
 * Declares the contract for turning a comment stat proto into stats for a given id.
 */
package app.comment.convert

import app.comment.model.CommentStats
import fm.awa.data.proto.CommentStatProto

interface CommentStatConverter {

    fun toStat(id: String, proto: CommentStatProto): CommentStats
}
