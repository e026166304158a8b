/*
 * Shows an interstitial image whose swipe and tap gestures are handled by a SwipeDismissHandler
 * attached to the bottom image view. Gesture events reach dragCallback, which fades the dialog
 * through the ViewState bound to the layout and passes taps and dismissals to the DialogCallbacks
 * presenter set by setListener. Until setListener is called the presenter is null, so taps and
 * dismissals do nothing.
 */
package fm.awa.liverpool.ui.interstitial

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.math.MathUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import fm.awa.liverpool.R
import app.ui.binding.InterstitialDialogBaseBinding
import swipe.dialog.SwipeDismissHandler
import app.glide.GlideApp
import app.glide.withDefaultPlaceholder
import app.player.injection.service.DialogCallbacks

class PortInterstitialDialogView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: InterstitialDialogBaseBinding
    val dragHelper: SwipeDismissHandler = SwipeDismissHandler()
    val dragCallback: SwipeDismissHandler.SwipeListener = object : SwipeDismissHandler.SwipeListener {
        override fun onTap() {
            binding.presenter?.onImageClick()
        }

        override fun onProgress(progress: Float) {
            // alpha of the dialog view
            val alpha: Float = MathUtils.clamp(1 - Math.abs(progress) * 0.5f, 0.5f, 1f)
            binding.viewModel?.let { viewModel ->
                viewModel.alpha.set(alpha)
                // True only while the swipe is exactly at rest; any nonzero progress, in either
                // direction, makes it false.
                viewModel.visible.set(Math.abs(progress) == 0f)
            }
        }

        override fun onDismiss() {
            binding.presenter?.dismiss()
        }
    }

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.interstitial_dialog_view, this, true)
        binding.setViewModel(ViewState())
        // Must come after inflation, since the handler attaches to the binding's image view.
        dragHelper.attachTo(context, binding.imageViewBottom, dragCallback)
    }

    fun setImageUrl(url: String?) {
        val requestManager = GlideApp.with(this)
        // Clears any earlier request on the view first, so an older load cannot land after the new
        // one.
        requestManager.clear(binding.imageViewBottom)
        requestManager.asBitmap()
            .load(url)
            .withDefaultPlaceholder(context)
            .into(binding.imageViewBottom)
    }

    fun setListener(listener: DialogCallbacks?) {
        binding.setPresenter(listener);
    }

    class ViewState {
        val alpha: ObservableFloat = ObservableFloat(1f)
        val visible: ObservableBoolean = ObservableBoolean(true)
    }
}
