/*
 * Builds a user's comments page from a summaries proto. It collects the banned comment ids and
 * converts the block statuses, then keeps only comments that are not banned, not written by a
 * blocked or blocking user, and not deleted, and maps those to target info.
 */
package app.comment.convert

import app.blocking.convert.UserBlockStatusConverter
import app.listOrEmpty
import fm.awa.common.extension.orFalse
import fm.awa.data.comment.dto.UserCommentsPage
import fm.awa.data.proto.CommentSummariesProto

class UserCommentsMapperImpl(
    private val commentPageTargetInfoConverter: CommentPageTargetInfoConverter,
    private val userBlockStatusConverter: UserBlockStatusConverter
) : UserCommentsMapper {

    override fun buildPage(userId: String, proto: CommentSummariesProto): UserCommentsPage {

        val bannedCommentList = proto.bannedComments.listOrEmpty()
            .filterNotNull()
            .map { comment -> comment.id }

        val userBlockStatuses = userBlockStatusConverter.convertAll(proto.userBlocks)

        // Each comment scans the whole status list, so the work grows with comments times
        // statuses. An author with no status entry gives null, which orFalse treats as not
        // blocked. An author whose status has isBlocking true is dropped even when isBlocked is
        // false.
        val comments = proto.comments
            .filterNotNull()
            .filter { comment ->

                val userBlockStatus = userBlockStatuses.firstOrNull { userBlockStatus ->
                    userBlockStatus.userId == comment.userId
                }

                val isBlocked = userBlockStatus?.run {
                    this.isBlocked || this.isBlocking
                }

                // Filtering out all comments that are banned, blocked or deleted
                comment.id !in bannedCommentList &&
                        !isBlocked.orFalse() &&
                        !comment.isDeleted
            }
            .map { comment ->
                commentPageTargetInfoConverter.toTargetInfo(comment)
            }

        // The proto's next value passes through unchanged.
        return UserCommentsPage(id = userId, commentsToBeAbleToShown = comments, next = proto.next)
    }
}
