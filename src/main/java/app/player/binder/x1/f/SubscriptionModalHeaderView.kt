/*
 * Header view that inflates the image layout into itself and shows a bitmap loaded by Glide. Each
 * setParam call clears earlier Glide work on this view, then loads the param's imageUrl into
 * selectedImage with the default placeholder and no transition. A null param or URL gives Glide a
 * null model.
 */
package app.player.binder.x1.f

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.GenericTransitionOptions
import fm.awa.liverpool.R
import app.ui.binding.ImageBinding2
import app.glide.GlideApp
import app.glide.withDefaultPlaceholder

class SubscriptionModalHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface HeaderParam {
        val imageUrl: String?
    }

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
     */
    private val binding = DataBindingUtil.inflate<ImageBinding2>(LayoutInflater.from(context), R.layout.subscription_modal_header_view, this, true)

    fun setParam(param: HeaderParam?) {
        val glideRequestManager = GlideApp.with(this)

        glideRequestManager.clear(this)

        // Loading as a bitmap with withNoTransition shows the image at once, without a fade.
        glideRequestManager.asBitmap()
            .load(param?.imageUrl)
            .withDefaultPlaceholder(context)
            .transition(GenericTransitionOptions.withNoTransition())
            .into(binding.selectedImage)
    }
}
