/*
 * A single banner view that inflates its binding into itself, with an image holder as the view
 * model and an in-view detector that reports visibility. Attach and detach are forwarded to the
 * detector. setListener gives one callback both to the detector and to the binding as its
 * presenter. setParam pushes the image URI into the holder as a string. Both setters flush pending
 * bindings straight away.
 */
package room.banner.pager

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.RoomBannerBinding
import app.events.DistinctStringLiveData
import app.inview.InViewDetector
import app.inview.inViewDetector

class RoomBannerItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    private val loggable by inViewDetector()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The detector hears of attachment after super runs and of detachment before it, so it
        // only acts while the view is attached.
        loggable.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        loggable.onDetachedFromWindow()
        super.onDetachedFromWindow()
    }

    interface BannerItemCallback : InViewDetector.Listener {
        val clickListener: OnClickListener?
    }

    data class Param(
        val imageUri: Uri
    )

    class BannerImageHolder {
        val imageLoader = DistinctStringLiveData()

        fun loadImage(param: Param) {
            // The URI is stored in its string form, which is what the live data holds.
            imageLoader.set(param.imageUri.toString())
        }
    }

    private val binding = RoomBannerBinding
        .inflate(LayoutInflater.from(context), this, true)
        .apply {
            // viewModel is assigned once at inflation, and setParam relies on it.
            setViewModel(BannerImageHolder())
        }

    fun setListener(listener: BannerItemCallback) {
        loggable.setListener(listener)
        binding.setPresenter(listener)
        // Applies the new presenter now instead of on the next frame, so a reused view doesn't
        // show the old click handling.
        binding.executePendingBindings()
    }

    fun setParam(param: Param) {
        binding.viewModel?.loadImage(param)
        binding.executePendingBindings()
    }
}
