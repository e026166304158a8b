/*
 * Describes a comment page and the item it may target.
 */
package fm.awa.data.comment.dto

data class CommentPageTargetInfo(
    val id: String,
    val targetId: String?,
    val targetType: String?
) {

    /**
     * Returns null unless both targetType and targetId are present.
     */
    fun target(): CommentTarget? = targetType?.let { t -> targetId?.let { CommentTarget.from(t, it) } }
}
