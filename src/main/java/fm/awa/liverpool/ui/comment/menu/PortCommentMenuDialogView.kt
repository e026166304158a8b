/*
 * Comment menu view that inflates its layout into itself and binds one MenuState as the layout's
 * state holder. Each public setter updates MenuState's observable fields, or the click listener
 * variable, and then flushes the bindings. Because of that flush, changes show up right away
 * instead of on the next frame.
 */
package fm.awa.liverpool.ui.comment.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import f.a.e.i3.user.model.UserRecord
import fm.awa.liverpool.R
import app.ui.binding.UserBlockMenuBinding
import app.comment.menu.CommentMenuListener
import fm.awa.liverpool.ui.user.UserNameStringResource
import fm.awa.liverpool.util.StringResource

class PortCommentMenuDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = DataBindingUtil.inflate<UserBlockMenuBinding>(
        LayoutInflater.from(context),
        R.layout.comment_menu_dialog_view,
        this,
        true
    )

    init {
        // MenuState is set once here, so the null-safe calls in the setters always reach this
        // instance.
        binding.setMenuListener(MenuState())
    }

    fun setUser(user: UserRecord?) {
        binding.menuListener?.setUser(user)
        // Forces pending binding updates to run now, so the visible state matches the call when it
        // returns.
        binding.executePendingBindings()
    }

    fun setReportMenuVisible(isVisible: Boolean) {
        binding.menuListener?.setReportMenuVisible(isVisible)
        binding.executePendingBindings()
    }

    fun setEditMenuVisible(isVisible: Boolean) {
        binding.menuListener?.setEditMenuVisible(isVisible)
        binding.executePendingBindings()
    }

    fun setBlockMenuVisible(isVisible: Boolean) {
        binding.menuListener?.setBlockMenuVisible(isVisible)
        binding.executePendingBindings()
    }

    fun setListener(listener: CommentMenuListener?) {
        binding.setMenuItem(listener)
        binding.executePendingBindings()
    }

    /**
     * State holder for the layout; its observable fields let the binding redraw whenever a setter
     * changes them.
     */
    class MenuState {

        val userNameText = ObservableField<StringResource>()

        val blockText = ObservableField<StringResource>()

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
         * The user only drives the name text; the block label is reset to the same fixed string on
         * every call, a null user included.
         */
        fun setUser(user: UserRecord?) {
            userNameText.set(UserNameStringResource.createFromDetail(user))
            blockText.set(StringResource.forResId(R.string.comment_menu_block_user))
        }
    }
}
