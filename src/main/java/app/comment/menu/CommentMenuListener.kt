/*
 * Four menu-tap callbacks, implemented by the dialog's dismissing wrapper and by the view model.
 */
package app.comment.menu

interface CommentMenuListener {
    fun onReport()
    fun onBlock()
    fun onDelete()
    fun onEdit()
}
