/*
 * Binds one row of a comment-ranked track list: the inflated layout is driven by a ViewData holder
 * that is created with the view. setParam copies a CommentRankedTrackParam into ViewData's
 * observables, and setListener hands click handlers to the binding. Both push changes to the
 * layout at once rather than waiting for the next frame.
 */
package f.a.g.p.j1.e.ranking

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.ranking.dto.Arrow
import app.ui.binding.CommentRankedTrackLineBinding
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import fm.awa.liverpool.ui.comment.QuotedCommentLineView

class CommentRankedTrackView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Passing this with attachToParent true makes the inflated layout a child of this FrameLayout;
     * state gets a fresh ViewData here so later setParam calls have a holder to fill.
     */
    private val _binding = CommentRankedTrackLineBinding.inflate(LayoutInflater.from(context), this, true).apply {
        state = ViewData()
    }

    fun setListener(listener: Listener) {
        _binding.setListener(listener)
        // executePendingBindings applies the change immediately, so a reused row does not draw
        // with the previous listener.
        _binding.executePendingBindings()
    }

    fun setParam(param: CommentRankedTrackParam) {
        // state is assigned when the binding is created, so the safe call reaches bind here.
        _binding.state?.bind(param)
        _binding.executePendingBindings()
    }

    interface Listener : QuotedCommentLineView.QuotedCommentClickListeners {
        val onClickListener: View.OnClickListener?
        val onMoreClickListener: View.OnClickListener?
    }

    /**
     * Extends QuotedCommentParam so the same object also feeds the quoted comment line through
     * ViewData's text field.
     */
    interface CommentRankedTrackParam : QuotedCommentLineView.QuotedCommentParam {
        val rank: Int
        val trackName: String?
        val artwork: EntityImageRequest?
        val arrow: Arrow?
        val isDownloaded: Boolean
        val isExplicit: Boolean
        val artistName: String?
    }

    class ViewData {
        private val _rankText: DistinctStringLiveData = DistinctStringLiveData()
        private val _arrow = ObservableField<Arrow>()
        private val _image = DistinctMutableLiveData<EntityImageRequest>()
        private val _commentLine = DistinctStringLiveData()
        private val _subText = DistinctStringLiveData()
        private val _liked = ObservableBoolean()
        private val _selected = ObservableBoolean()
        private val _text = ObservableField<QuotedCommentLineView.QuotedCommentParam>()
        fun getRankText(): DistinctStringLiveData = _rankText
        fun getArrow(): ObservableField<Arrow> = _arrow
        fun getImage(): DistinctMutableLiveData<EntityImageRequest> = _image
        fun getText(): ObservableField<QuotedCommentLineView.QuotedCommentParam> = _text
        fun getSubText(): DistinctStringLiveData = _subText
        fun getCommentLine(): DistinctStringLiveData = _commentLine
        fun getLiked(): ObservableBoolean = _liked
        fun getSelected(): ObservableBoolean = _selected
        /**
         * The mapping is cross-wired by field: rank 3 becomes the text "3", artistName goes to
         * commentLine, trackName to subText, isDownloaded to liked, isExplicit to selected, and
         * the whole param goes to text.
         */
        fun bind(param: CommentRankedTrackParam) {
            _rankText.set(param.rank.toString())
            _arrow.set(param.arrow)
            _image.set(param.artwork)
            _commentLine.set(param.artistName)
            _subText.set(param.trackName)
            _liked.set(param.isDownloaded)
            _selected.set(param.isExplicit)
            _text.set(param)
        }
    }
}
