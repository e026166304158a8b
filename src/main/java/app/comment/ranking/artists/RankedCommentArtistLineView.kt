/*
 * A row view for one ranked artist and its quoted comment, driven by data binding. setParam copies
 * the rank, arrow, image and name into observable holders and hands the whole param to the
 * quoted-comment part. setListener swaps the click handlers. Both flush bindings at once so that a
 * reused row updates before it is drawn.
 */
package app.comment.ranking.artists

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ObservableField
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.ranking.dto.Arrow
import app.ui.binding.CommentRankedArtistLineBinding
import fm.awa.liverpool.ui.comment.QuotedCommentLineView

class RankedCommentArtistLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
): FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates into this FrameLayout and creates one ViewData per view, which later binds reuse.
     */
    private val binding = CommentRankedArtistLineBinding.inflate(LayoutInflater.from(context), this, true).also {
        it.viewData = ViewData()
    }

    fun setListener(listener: ClickListeners) {
        binding.listener = listener
        // Runs bindings now instead of on the next frame, so a recycled row never shows the old
        // handlers.
        binding.executePendingBindings()
    }

    fun setParam(param: ViewParam) {
        binding.viewData?.bind(param)
        binding.executePendingBindings()
    }

    interface ViewParam: QuotedCommentLineView.QuotedCommentParam {
        val rank: Int
        val arrow: Arrow?
        val artistImage: EntityImageRequest?
        val artistName: String?
    }

    internal class ViewData {
        val rank = DistinctStringLiveData()
        val arrow = ObservableField<Arrow>()
        val artistImage = DistinctMutableLiveData<EntityImageRequest>()
        val artistName = DistinctStringLiveData()
        val param = ObservableField<QuotedCommentLineView.QuotedCommentParam>()

        fun bind(param: ViewParam) {
            // The rank is shown as text, so 3 becomes "3".
            rank.value = param.rank.toString()
            arrow.set(param.arrow)
            artistImage.value = param.artistImage
            artistName.value = param.artistName
            // The full param goes on to the quoted comment layout, which reads the comment fields
            // declared by QuotedCommentParam.
            this.param.set(param)

        }
    }

    interface ClickListeners: QuotedCommentLineView.QuotedCommentClickListeners {
        val artistClickListener: View.OnClickListener
        val userClickListener: View.OnClickListener
    }
}
