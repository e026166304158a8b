/*
 * A rounded card showing a title in a given color over an image, which also reports its own
 * visibility. The binding is inflated with a TitleCardViewData as its view model. setParam copies
 * a TitleCardContent into that data and runs the bindings at once. An InViewDetector follows the
 * window attach and detach lifecycle. setListener gives the same listener both to the detector,
 * for view state changes, and to the binding, for its click listener.
 */
package app.home.trends

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.databinding.ObservableInt
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.injection.view.outline.RoundedOutlineProvider
import app.inview.InViewDetector
import app.inview.inViewDetector
import fm.awa.data.entity_image.dto.EntityImageRequest
import app.ui.binding.TrendsCommentContentCardBinding

class TitleCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    /**
     * Observable holders that the layout binds to, refreshed in one step by update.
     */
    class TitleCardViewData {
        val title = DistinctStringLiveData()
        val titleColorResId = ObservableInt()
        val imageRequest = DistinctMutableLiveData<EntityImageRequest>()

        fun update(param: TitleCardContent) {
            this.title.set(param.title)
            this.titleColorResId.set(param.titleColorResId)
            // The request may be null, because TitleCardContent allows a missing image.
            this.imageRequest.set(param.imageRequest)
        }
    }

    interface TitleCardContent {
        val title: String
        @get:ColorRes
        val titleColorResId: Int
        val imageRequest: EntityImageRequest?
    }

    /**
     * One object covers both roles: in-view state events through the detector and taps through
     * onClickListener.
     */
    interface TitleCardListener : InViewDetector.Listener {
        val onClickListener: View.OnClickListener
    }

    private val binding: TrendsCommentContentCardBinding =
        TrendsCommentContentCardBinding.inflate(LayoutInflater.from(context), this, true).also {
            it.setViewModel(TitleCardViewData())
        }

    /**
     * The detector only follows the view's visibility between the attach and detach calls below.
     */
    private val loggable: InViewDetector by inViewDetector()

    init {
        val cornerRadius = 8
        setOutlineProvider(RoundedOutlineProvider(context, cornerRadius))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // On attach, the detector starts after the base view is attached; on detach, it stops
        // before the base view detaches. Its tracking therefore always falls within the view's
        // time in the window.
        this.loggable.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        this.loggable.onDetachedFromWindow()

        super.onDetachedFromWindow()
    }

    fun setListener(listener: TitleCardListener?) {
        this.loggable.setListener(listener)

        this.binding.setListener(listener)

        // Pending bindings run at once, so the new click listener is active right after binding.
        this.binding.executePendingBindings()
    }

    fun setParam(param: TitleCardContent) {
        val state = this.binding.viewModel
        state?.update(param)
        this.binding.executePendingBindings()
    }
}
