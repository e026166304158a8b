/*
 * Parcelable pair of comment id and target that showMenu passes into the menu dialog.
 */
package fm.awa.liverpool.ui.comment.menu

import android.os.Parcelable
import fm.awa.data.comment.dto.CommentTarget
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommentMenuDialogBundle(
    val commentId: String,
    val target: CommentTarget
) : Parcelable
