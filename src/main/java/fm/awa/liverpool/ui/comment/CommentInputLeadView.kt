/*
 * Shows the lead row of a comment input: an inflated data-binding layout whose view data holds an
 * entity image request and a label for the comment target. setListener supplies click handling and
 * setParam supplies content. Each pushes its value into the binding and then applies bindings at
 * once, so the row reflects the change without waiting for the next frame.
 */
package fm.awa.liverpool.ui.comment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ui.binding.CommentInputLeadBinding
import app.comment.reply.targetLabel
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.entity_image.dto.EntityImageRequest

class CommentInputLeadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    interface CommentInputParam {

        val imageRequest: EntityImageRequest?

        val target: CommentTarget?
    }

    private val binding: CommentInputLeadBinding = CommentInputLeadBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    ).also {
        // The view data is created once, here, so setParam only refreshes its values instead of
        // replacing the object.
        it.lead = CommentInputViewData(context)
    }

    fun setListener(listener: View.OnClickListener?) {
        binding.setClickListener(listener)
        binding.executePendingBindings()
    }

    fun setParam(param: CommentInputParam) {
        binding.lead?.bind(param)
        binding.executePendingBindings()
    }

    class CommentInputViewData(private val context: Context) {

        val imageRequest = DistinctMutableLiveData<EntityImageRequest?>()

        val label = DistinctStringLiveData()

        /**
         * A null target leaves the label null through the safe-call chain, while the image request
         * is passed through unchanged, null included.
         */
        fun bind(param: CommentInputParam) {
            imageRequest.set(param.imageRequest)
            label.set(param.target?.targetLabel()?.resolve(context))
        }
    }
}
