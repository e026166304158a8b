package app.comment.store

/**
 * CommentSummaryRealmStore only refreshes a summary already stored.
 */
interface CommentSummaryRepository {

    /**
     * サマリーを保存する
     *
     * @param commentId コメントID
     */
    fun saveSummary(commentId: String)
}
