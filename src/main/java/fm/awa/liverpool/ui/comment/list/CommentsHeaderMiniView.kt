/*
 * A compact comment header that inflates its binding with a fresh CommentHeaderState and pushes
 * header data into that state. Clicks go to the listener holder set on the binding.
 */
package fm.awa.liverpool.ui.comment.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ui.binding.CommentsHeaderMiniBinding
import app.comment.detail2.CommentHeaderData
import app.comment.detail2.CommentHeaderState

class CommentsHeaderMiniView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = CommentsHeaderMiniBinding
        .inflate(LayoutInflater.from(context), this, true).apply {
            headerItem = CommentHeaderState()
        }

    interface ClickListenerHolder {
        val clickListener: View.OnClickListener
    }

    fun setListener(listener: ClickListenerHolder) {
        binding.setListener(listener)
    }

    fun setParam(param: CommentHeaderData?) {
        binding.headerItem?.bindParam(param)
        // Runs the pending bindings right away, so the new header data shows without waiting for
        // the next frame.
        binding.executePendingBindings()
    }
}
