/*
 * Turns a comment-summaries proto into a GenreCommentsPage holding only the comments that may be
 * shown. Banned ids and the user block statuses are worked out once. The filter then tests each
 * comment against them, and the survivors are mapped through CommentPageTargetInfoConverter. The
 * proto's next value is carried over unchanged.
 */
package f.a.e.genre.topgenre

import app.blocking.convert.UserBlockStatusConverter
import app.comment.convert.CommentPageTargetInfoConverter
import app.listOrEmpty
import fm.awa.common.extension.orFalse
import fm.awa.data.comment.dto.GenreCommentsPage
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.proto.CommentSummariesV6Proto

class GenreCommentsPageConverter(
    private val commentPageTargetInfoConverter: CommentPageTargetInfoConverter,
    private val userBlockStatusConverter: UserBlockStatusConverter,
) : GenreCommentsPageFactory {
    override fun convertCommentsPage(
        genreId: GenreId,
        proto: CommentSummariesV6Proto,
    ): GenreCommentsPage {
        val bannedCommentIdList = proto.bannedComments.listOrEmpty()
            .filterNotNull()
            .map { it.id }
        // Converted once before filtering, so the list is not rebuilt for each comment.
        val userBlockStatusList = userBlockStatusConverter.convertAll(proto.userBlocks)
        return GenreCommentsPage(
            id = genreId,
            commentsToBeAbleToShown = proto.comments
                .filterNotNull()
                .filter { comment ->
                    val isBlockingOrBlocked =
                        userBlockStatusList.firstOrNull { userBlockStatus ->
                            userBlockStatus.userId == comment.userId
                        }?.run {
                            // Only the first status whose userId matches the comment's author
                            // counts. With no match, run is skipped and the value stays null.
                            isBlocked.orFalse() || isBlocking.orFalse()
                        }
                    // A comment survives only if it is not banned, its author is neither blocked
                    // nor blocking, and it is not deleted. For example, a comment whose id is in
                    // the banned list is dropped even when both other checks pass.
                    !(bannedCommentIdList.contains(comment.id)
                            || isBlockingOrBlocked.orFalse()
                            || comment.isDeleted.orFalse())
                }
                .map {
                    commentPageTargetInfoConverter.toTargetInfo(it)
                },
            next = proto.next
        )
    }
}
