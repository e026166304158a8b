/*
 * Row view that inflates a data-bound layout, gives it a PlayStartViewData holder, and pushes
 * either a click listener or a PlayStartParam's text into it. Each setter calls
 * executePendingBindings so the layout shows the change at once instead of waiting for the next
 * frame.
 */
package app.room.activity

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.events.DistinctStringLiveData
import app.ui.binding.UserJoinLineBinding

class PlayStartView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = UserJoinLineBinding.inflate(LayoutInflater.from(context), this, true).apply {
        viewData = PlayStartViewData()
    }

    fun setListener(listener: View.OnClickListener?) {
        binding.setClickListener(listener)
        binding.executePendingBindings()
    }

    fun setParam(param: PlayStartParam) {
        binding.viewData?.bind(param)
        binding.executePendingBindings()
    }

    interface PlayStartParam {
        fun getText(): String
    }

    class PlayStartViewData {
        val text = DistinctStringLiveData()

        fun bind(param: PlayStartParam) {
            text.set(param.getText())
        }
    }
}
