/*
 * Shows a compact header for one comment: the user image, name, post time, body and a deleted
 * flag. A caller hands a MiniHeaderParam to setParam. setParam copies its values into the
 * observable ViewData held by the binding, then calls executePendingBindings so the views update
 * at once rather than on the next frame. Passing null clears every field and sets isDeleted to
 * false.
 */
package fm.awa.liverpool.ui.comment.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.ui.binding.CommentDetailHeaderMiniBinding
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import fm.awa.data.entity_image.dto.EntityImageRequest

class CommentDetailHeaderMiniView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * ViewData is attached once at inflation, so every later setParam call updates this same
     * instance.
     */
    private val binding = CommentDetailHeaderMiniBinding.inflate(LayoutInflater.from(context), this, true).apply {
        this.viewData = ViewData()
    }

    fun setListener(listener: ClickHandler?) {
        binding.setListener(listener)
    }

    fun setParam(highlightedCommentParam: MiniHeaderParam?) {
        binding.viewData?.bind(highlightedCommentParam)
        binding.executePendingBindings()
    }

    interface MiniHeaderParam {

        val userImage: EntityImageRequest?
        val userName: String
        val postedAt: String
        val body: CharSequence
        val isDeleted: Boolean
    }

    interface ClickHandler {

        val clickListener: View.OnClickListener
    }

    class ViewData {
        val userImage = DistinctMutableLiveData<EntityImageRequest?>()
        val userName = DistinctStringLiveData()
        val postedAt = DistinctStringLiveData()
        val body = ObservableField<CharSequence>()
        val isDeleted = ObservableBoolean()

        fun bind(highlightedCommentParam: MiniHeaderParam?) {
            this.userImage.set(highlightedCommentParam?.userImage)
            this.userName.set(highlightedCommentParam?.userName)
            this.postedAt.set(highlightedCommentParam?.postedAt)
            this.body.set(highlightedCommentParam?.body)
            // A null param gives false here instead of keeping the previous flag.
            this.isDeleted.set(highlightedCommentParam?.isDeleted ?: false)
        }
    }
}
