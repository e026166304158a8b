/*
 * Frame layout that inflates the large comments header binding into itself and gives it a fresh
 * CommentHeaderState as its view data. Callers then set the click listeners and the header data.
 */
package app.comment.detail2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ui.binding.CommentsHeaderLargeViewBinding

class CommentsHeaderView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {
    private val binding = CommentsHeaderLargeViewBinding.inflate(LayoutInflater.from(context), this, true).apply {
        viewData = CommentHeaderState()
    }

    /**
     * executePendingBindings applies the new listeners at once instead of on the next frame.
     */
    fun setClickListeners(onClick: View.OnClickListener?, onSecondaryClick: View.OnClickListener?) {
        binding.apply {
            setOnClickListener(onClick)
            setOnSecondaryClickListener(onSecondaryClick)
            executePendingBindings()
        }
    }

    fun setParam(headerParam: CommentHeaderData?) {
        binding.viewData?.bindParam(headerParam)
        binding.executePendingBindings()
    }
}
