/*
 * A card view that inflates a data-binding layout with album content, a footer comment view and a
 * reason view, and passes one listener and one parameter object to all three. setParam gives each
 * child its part of the param, or null when the param is null. It then updates the visibility
 * flags on the bound ViewData and runs the pending bindings. An in-view detector follows window
 * attach and detach and gets the same listener.
 */
package app.foryou.album

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import app.ui.binding.ForYouAlbumLargeCardBinding
import fm.awa.liverpool.ui.album.AlbumLargeCardContentView
import fm.awa.liverpool.ui.comment.LargeCardFooterCommentView
import fm.awa.liverpool.ui.home.for_you.ForYouReasonView
import app.inview.InViewDetector
import app.inview.inViewDetector

class LargeCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The ViewData model is set once at inflation, so setParam can always update it through
     * binding.model.
     */
    private val binding = ForYouAlbumLargeCardBinding
        .inflate(LayoutInflater.from(context), this, true)
        .apply { model = ViewData() }

    private val loggable by inViewDetector()

    fun getSharedViews(): List<View> = binding.albumContent.sharedViews

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        loggable.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        loggable.onDetachedFromWindow()
        super.onDetachedFromWindow()
    }

    fun setListener(listener: Listener) {
        binding.albumContent.setListener(listener)
        binding.commentView.setListener(listener)
        binding.reasonView.setListener(listener)
        loggable.setListener(listener)
    }

    fun setParam(param: Param?) {
        binding.albumContent.setParam(param?.content)
        binding.commentView.setParam(param?.comment)
        binding.reasonView.setParam(param?.reason)
        binding.model?.updateVisibility(param)
        // Applies the new visibility flags now instead of on the next frame.
        binding.executePendingBindings()
    }

    interface Param {
        val content: AlbumLargeCardContentView.AlbumLargeCardData?
        val comment: LargeCardFooterCommentView.FooterParam?
        val reason: ForYouReasonView.ReasonParam?
    }

    /**
     * Joins every child listener type, so setListener can hand one object to each child and to the
     * detector.
     */
    interface Listener :
        AlbumLargeCardContentView.AlbumLargeCardListener,
        LargeCardFooterCommentView.FooterClickListeners,
        ForYouReasonView.Listener,
        InViewDetector.Listener

    class ViewData() {
        val reasonVisible = ObservableBoolean()
        val commentVisible = ObservableBoolean()

        fun updateVisibility(param: Param?) {
            // The reason shows only when both the reason and its content are non-null, while the
            // comment shows whenever it is non-null, so a null param hides both.
            reasonVisible.set(param?.reason?.content != null)
            commentVisible.set(param?.comment != null)
        }
    }
}
