/*
 * Shows one line of text inside this FrameLayout by inflating message_line_view with data binding.
 * A caller passes a MessageParam to setParam. The paddings go into the MessageState held by the
 * binding, while text, colour and alignment are set on messageText directly. Pending bindings are
 * then flushed so that everything appears in the same frame.
 */
package fm.awa.liverpool.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import app.ui.binding.MessageLineBinding
import app.ui.transition.Padding
import fm.awa.liverpool.R

/**
 * メッセージを1行表示するView
 */
class MessageLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Values a caller supplies to setParam: the message, its colour and alignment; the paddings are
     * pushed through MessageState into the layout's bindings.
     */
    interface MessageParam {

        val messageResId: Int
        val colorResId: Int
        val gravity: Alignment
        val paddingStart: Int get() = 0
        val paddingEnd: Int get() = 0

    }

    enum class Alignment {

        START,
        CENTER

    }

    /**
     * Keeps the paddings as ObservableInt values so the layout can observe them. bind copies both
     * values, so a param that keeps the defaults resets them to 0.
     */
    class MessageState {

        val paddingStart = ObservableInt()

        val paddingEnd = ObservableInt()

        fun bind(param: MessageParam) {
            paddingStart.set(param.paddingStart)
            paddingEnd.set(param.paddingEnd)
        }

    }

    /**
     * Inflated with attachToRoot true, so the layout becomes this view's child. The state is
     * attached here so that setParam finds a lineState to bind into.
     */
    val binding = DataBindingUtil.inflate<MessageLineBinding>(
        LayoutInflater.from(context),
        R.layout.message_line_view,
        this,
        true
    ).apply {
        lineState = MessageState()
    }

    /**
     * Pads the inflated root rather than this FrameLayout. A null Padding sets all four sides to
     * 0.
     */
    fun setPadding(padding: Padding?) {
        binding.root.setPadding(
            padding?.left ?: 0,
            padding?.top ?: 0,
            padding?.right ?: 0,
            padding?.bottom ?: 0
        )
    }

    fun setParam(param: MessageParam) {
        binding.lineState?.bind(param)

        binding.messageText.setText(param.messageResId)
        binding.messageText.setTextColor(ContextCompat.getColor(context, param.colorResId))
        binding.messageText.gravity = when (param.gravity) {
            Alignment.START -> Gravity.START
            Alignment.CENTER -> Gravity.CENTER
        }

        // Runs the binding update now instead of on the next frame, so the paddings change
        // together with the text.
        binding.executePendingBindings()
    }

}
