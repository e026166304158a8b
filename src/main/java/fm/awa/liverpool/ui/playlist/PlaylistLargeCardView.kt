/*
 * Wraps a playlist card content view and adds in-view tracking through an InViewDetector. Params
 * and shared views pass straight to the content view. One listener serves both parts, because
 * Listener extends both interfaces. Window attach and detach events are forwarded to the detector.
 */
package fm.awa.liverpool.ui.playlist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding.PlaylistLargeCardContentBinding2
import fm.awa.liverpool.R
import app.inview.InViewDetector
import app.inview.inViewDetector

class PlaylistLargeCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: PlaylistLargeCardContentBinding2 = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.playlist_large_card_view, this, true)
    private val loggable: InViewDetector by inViewDetector()

    val sharedViews: List<View> get() = binding.contentView.sharedViews

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The detector is notified only after the view is attached.
        loggable.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        // The detector is notified before the view is detached.
        loggable.onDetachedFromWindow()
        super.onDetachedFromWindow()
    }

    fun setListener(listener: Listener?) {
        binding.contentView.setListener(listener)
        // The same listener also receives the content view's click callbacks.
        loggable.setListener(listener)
    }

    fun setParam(param: Param) {
        binding.contentView.setParam(param)
    }

    interface Listener : PlaylistLargeCardContentView.Listener, InViewDetector.Listener

    /**
     * Adds nothing, so any content-view Param with this type can be passed.
     */
    interface Param : PlaylistLargeCardContentView.Param
}
