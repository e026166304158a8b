/*
 * Shows a show-more-replies row bound to a count of hidden replies. setParam converts the count
 * into text through CommentReplyOtherCountStringResource, and setListener hands the click-listener
 * holder to the binding. Both apply bindings immediately.
 */
package fm.awa.liverpool.ui.comment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ui.binding.CommentReplyShowMoreBinding
import app.events.DistinctStringLiveData

class CommentReplyShowMoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    interface CommentReplyShowMoreListener {

        val clickListener: View.OnClickListener?
    }

    interface CommentReplyShowMoreParam {

        val moreRepliesCount: Long
    }

    class CommentReplyShowMoreViewData(private val context: Context) {

        val replyCountText = DistinctStringLiveData()

        fun bind(param: CommentReplyShowMoreParam?) {
            // A null param counts as zero, and zero or negative counts set the text to null
            // without building a resource; for example 3 becomes the plural text with 3, while 0
            // clears it.
            val replyCount = param?.moreRepliesCount ?: 0L
            replyCountText.set(if (replyCount > 0L) {
                CommentReplyOtherCountStringResource(replyCount)
                    .resolve(context)
            } else {
                null
            })
        }
    }

    private val binding: CommentReplyShowMoreBinding = CommentReplyShowMoreBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    ).also {
        it.item = CommentReplyShowMoreViewData(context)
    }

    fun setListener(listener: CommentReplyShowMoreListener?) {
        binding.setItemListener(listener)
        binding.executePendingBindings()
    }

    fun setParam(param: CommentReplyShowMoreParam?) {
        binding.item?.bind(param)

        binding.executePendingBindings()
    }
}
