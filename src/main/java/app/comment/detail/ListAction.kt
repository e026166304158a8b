/*
 * Scroll requests for the list; only ScrollToReply carries a position.
 */
package app.comment.detail

sealed class ListAction {
    data class ScrollToReply(val position: Int) : ListAction()
    object ScrollToTop : ListAction()
    object ScrollToBottom : ListAction()
    object ScrollToStart : ListAction()
}
