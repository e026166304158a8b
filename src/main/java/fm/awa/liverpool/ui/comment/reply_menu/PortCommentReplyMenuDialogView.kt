/*
 * Hosts the reply menu layout and passes visibility flags, a listener and a user into its data
 * binding. At inflation the binding's replyHandler is set to a new MenuState, whose observable
 * fields hold the menu state. Each public setter changes that state or the listener, then calls
 * executePendingBindings so the views update at once rather than on the next frame.
 */
package fm.awa.liverpool.ui.comment.reply_menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.ui.binding.ReplyMenuDialogBinding
import app.comment.replymenu.CommentReplyMenuListener
import f.a.e.i3.user.model.UserRecord
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.user.UserNameStringResource
import fm.awa.liverpool.util.StringResource

class PortCommentReplyMenuDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this FrameLayout; replyHandler is assigned here and never replaced
     * by this class, so the safe calls in the setters find it set.
     */
    private val binding: ReplyMenuDialogBinding =
        DataBindingUtil.inflate<ReplyMenuDialogBinding>(LayoutInflater.from(context), R.layout.comment_reply_menu_dialog_view, this, true).apply {
            replyHandler = MenuState()
        }

    fun setBlockMenuVisible(isVisible: Boolean) {
        binding.replyHandler?.setBlockMenuVisible(isVisible)
        binding.executePendingBindings()
    }

    fun setEditMenuVisible(isVisible: Boolean) {
        binding.replyHandler?.setEditMenuVisible(isVisible)
        binding.executePendingBindings()
    }

    /**
     * The listener goes straight to the binding, not through MenuState, and null is passed on as
     * is.
     */
    fun setListener(listener: CommentReplyMenuListener?) {
        binding.setReplyMenuData(listener)
        binding.executePendingBindings()
    }

    fun setReportMenuVisible(isVisible: Boolean) {
        binding.replyHandler?.setReportMenuVisible(isVisible)
        binding.executePendingBindings()
    }

    fun setUser(user: UserRecord?) {
        binding.replyHandler?.bindUser(user)
        binding.executePendingBindings()
    }

    /**
     * Observable state read through the binding; the three visibility flags are false until their
     * setters are called.
     */
    class MenuState {
        val blockText = ObservableField<StringResource>()
        val userName = ObservableField<StringResource>()
        val editMenuVisible = ObservableBoolean()
        val reportMenuVisible = ObservableBoolean()
        val blockMenuVisible = ObservableBoolean()

        fun setBlockMenuVisible(isVisible: Boolean) {
            blockMenuVisible.set(isVisible)
        }

        fun setEditMenuVisible(isVisible: Boolean) {
            editMenuVisible.set(isVisible)
        }

        fun setReportMenuVisible(isVisible: Boolean) {
            reportMenuVisible.set(isVisible)
        }

        /**
         * Sets both the user name and the block label; the label is the same fixed string resource
         * for any user, and a null user is handed to createFromDetail unchanged.
         */
        fun bindUser(user: UserRecord?) {
            userName.set(UserNameStringResource.createFromDetail(user))
            blockText.set(StringResource.forResId(R.string.comment_menu_block_user))
        }
    }
}
