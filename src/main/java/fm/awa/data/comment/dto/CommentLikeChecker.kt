/*
 * Indexes the comment ids a user liked and disliked, so each check is one hash-set lookup.
 */
package fm.awa.data.comment.dto

import fm.awa.data.proto.UserCommentStatProto

class CommentLikeChecker(proto: UserCommentStatProto?) {
    private val likesIdSet = HashSet<String>()
    private val dislikesIdSet = HashSet<String>()

    /**
     * Null protos, lists, entries or ids are skipped; with no data, both checks return false.
     */
    init {
        proto?.likes?.asSequence()?.mapNotNull { it?.id }?.toList()?.also { likesIdSet.addAll(it) }
        proto?.dislikes?.asSequence()?.mapNotNull { it?.id }?.toList()?.also { dislikesIdSet.addAll(it) }
    }

    fun isLiked(commentId: String): Boolean = likesIdSet.contains(commentId)
    fun isDisliked(commentId: String): Boolean = dislikesIdSet.contains(commentId)
}
