/*
 * Renders one line of a quoted comment: the author's avatar and name, the body, a flag shown only
 * for official authors with a non-blank body, and a count of the author's other comments.
 * Construction attaches a QuotedCommentViewData to the binding as its view model. setParam feeds a
 * QuotedCommentParam into that holder, and setListener passes the click handlers as the presenter;
 * each setter then flushes pending bindings.
 */
package fm.awa.liverpool.ui.comment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import app.ui.binding.QuotedCommentLineBinding
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest

class QuotedCommentLineView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {
    private val binding: QuotedCommentLineBinding =
        QuotedCommentLineBinding.inflate(LayoutInflater.from(context), this, true)
            .apply { setViewModel(QuotedCommentViewData(context)) }

    interface QuotedCommentClickListeners {
        val avatarClickListener: View.OnClickListener
        /**
         * The name handler may be null, while the avatar handler may not.
         */
        val nameClickListener: View.OnClickListener?
    }

    interface QuotedCommentParam {
        val userImage: EntityImageRequest?
        val userName: String?
        val isOfficial: Boolean
        val body: String?
        val commentCount: Int
    }

    fun setListener(listener: QuotedCommentClickListeners?) {
        binding.setPresenter(listener)
        binding.executePendingBindings()
    }

    fun setParam(param: QuotedCommentParam?) {
        // The view model is set at inflation, so this call reaches the holder created there.
        binding.viewModel?.bindParam(param)
        binding.executePendingBindings()
    }

    class QuotedCommentViewData(
        private val context: Context
    ) {
        val hasBody: ObservableBoolean = ObservableBoolean()
        val text: DistinctStringLiveData = DistinctStringLiveData()
        val imageRequest: DistinctMutableLiveData<EntityImageRequest?> = DistinctMutableLiveData()
        val userName: DistinctStringLiveData = DistinctStringLiveData()
        val isPrimaryVisible: ObservableBoolean = ObservableBoolean()
        val otherCountText: DistinctStringLiveData = DistinctStringLiveData()
        val hasOtherCount: ObservableBoolean = ObservableBoolean()
        /**
         * A null param resets every value: the flags go false and the texts and image go null.
         */
        fun bindParam(param: QuotedCommentParam?) {
            (!param?.body.isNullOrBlank()).let(hasBody::set)
            param?.body.let(text::set)
            param?.userImage.let(imageRequest::set)
            param?.userName.let(userName::set)
            // Reads hasBody after it was set above, so an official author with a blank body still
            // gets false; moving this line earlier would use the previous param's value.
            param?.isOfficial.orFalse().and(hasBody.get()).let(isPrimaryVisible::set)

            // One is subtracted from the count: 3 gives 2 and shows the text, while 1 gives 0 and
            // 0 gives -1, which both hide it.
            val otherCount = param?.commentCount?.minus(1)
            if (otherCount != null && otherCount > 0) {
                CommentOtherCountStringResource(otherCount).resolve(context).let(otherCountText::set)
                true.let(hasOtherCount::set)
            } else {
                // Clearing the text stops an earlier count from staying behind once it is hidden.
                null.let(otherCountText::set)
                false.let(hasOtherCount::set)
            }
        }
    }

}
