/*
 * Wraps an inflated NotificationLineBasicBinding in a FrameLayout. setParam passes row data to the
 * content view and updates the unread flag held in LineViewData, while setListener wires thumb and
 * comment clicks. Each setter calls executePendingBindings so the changes reach the views at once
 * instead of on the next frame.
 */
package app.listener

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import app.ui.binding.NotificationLineBasicBinding
import fm.awa.common.extension.orFalse
import fm.awa.liverpool.ui.notification.NotificationLineContentView

class NotificationLineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    class LineViewData {
        val unread = ObservableBoolean()

        fun bindParam(param: LineParam?) {
            // A null param leaves the row marked as read.
            unread.set(param?.isUnread.orFalse())
        }

    }

    interface LineParam : NotificationLineContentView.LineData {
        val isUnread: Boolean
    }

    interface LineClickListeners {
        val thumbClickListener: View.OnClickListener?
        val commentClickListener: View.OnClickListener?
    }

    private val binding: NotificationLineBasicBinding = NotificationLineBasicBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Set during construction so binding.item is non-null when setParam calls bindParam.
        binding.item = LineViewData()
    }

    fun setListener(listeners: LineClickListeners?) {
        binding.contentView.setThumbClickedListener(listeners?.thumbClickListener)
        binding.setClickListener(listeners?.commentClickListener)
        binding.executePendingBindings()
    }

    fun setParam(param: LineParam?) {
        binding.contentView.setParam(param)
        binding.item?.bindParam(param)
        binding.executePendingBindings()
    }
}
