/*
 * Binds the header of a comment input, which shows the user's thumbnail and the comment target.
 * When a bound property changes, onBindPropertyChanged rebuilds a Param from the user, the target
 * and the artwork config. bindView then hands that Param and the click listener to the view.
 * Param's diff callback matches items by userId and compares their contents by full equality.
 */
package app.comment.reply

import android.content.Context
import android.view.View
import app.artwork.ArtworkConfig
import app.recycler.binder.VisibleBinder
import f.a.e.i3.user.model.UserRecord
import androidx.recyclerview.widget.DiffUtil
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.comment.CommentInputLeadView

class CommentInputLeadItem(
    private val entityImageRequestConfig: ArtworkConfig,
) : VisibleBinder<CommentInputLeadView>() {
    override fun getViewType(): Int = R.layout.comment_input_lead_view
    override fun createView(context: Context): CommentInputLeadView = CommentInputLeadView(context)

    var user: UserRecord? by bindRealmObject(null)
    var commentTarget: CommentTarget? by observeValue(null)
    var listener: View.OnClickListener? by observeValue(null)
    /**
     * This is a derived value, recomputed from user and commentTarget rather than set by callers.
     */
    var param: Param? by diffProperty(null, Param.itemCallback)

    /**
     * With no user, the Param still carries the target, but its userId and image request are both
     * null.
     */
    override fun onBindPropertyChanged() {
        val userId = user?.id
        val userImageRequest = user
            ?.let { EntityImageRequest.from(it, ImageSize.Type.THUMBNAIL, entityImageRequestConfig) }

        param = Param(
            userId = userId,
            imageRequest = userImageRequest,
            target = commentTarget,
        )
    }

    override fun bindView(view: CommentInputLeadView) {
        // Binding is skipped until onBindPropertyChanged has produced a Param.
        val param = param ?: return
        view.setParam(param)
        view.setListener(listener)
    }

    data class Param(
        val userId: String?,
        override val imageRequest: EntityImageRequest?,
        override val target: CommentTarget?,
    ) : CommentInputLeadView.CommentInputParam {
        companion object {
            val itemCallback: DiffUtil.ItemCallback<Param> = object : DiffUtil.ItemCallback<Param>() {
                override fun areContentsTheSame(oldItem: Param, newItem: Param): Boolean =
                    oldItem == newItem

                // Two Params with the same userId count as one item, so a changed target or image
                // is an update rather than a replacement. Two null userIds also match.
                override fun areItemsTheSame(oldItem: Param, newItem: Param): Boolean =
                    oldItem.userId == newItem.userId
            }
        }
    }
}
