/*
 * Declares the contract for building one user's comments page from a summaries proto.
 */
package app.comment.convert

import fm.awa.data.comment.dto.UserCommentsPage
import fm.awa.data.proto.CommentSummariesProto

interface UserCommentsMapper {

    fun buildPage(userId: String, proto: CommentSummariesProto): UserCommentsPage
}
