/*
 * Menu callbacks, one per choice: report, block user, delete, edit.
 */
package app.comment.replymenu

interface CommentReplyMenuListener {

    fun onReport()

    fun onBlockUser()

    fun onDelete()

    fun onEdit()
}
