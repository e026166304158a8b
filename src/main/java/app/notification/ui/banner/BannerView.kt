/*
 * Shows one banner image with an optional click listener through a data-bound layout. The image
 * state holds the URI as a string, so setParam converts it and flushes bindings immediately;
 * params compare equal by URI alone.
 */
package app.notification.ui.banner

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding.ImageClickBinding
import app.events.DistinctStringLiveData
import fm.awa.liverpool.R

class BannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr) {
    private val binding: ImageClickBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.notification_banner_view, this, true)

    init {
        // setParam reaches this state through a safe call, so it has to be assigned before any
        // param arrives or the image is never set.
        binding.imageState = BannerViewState()
    }

    fun setListener(clickListener: View.OnClickListener?) {
        binding.clickListener = clickListener
        binding.executePendingBindings()
    }

    fun setParam(param: BannerParam) {
        binding.imageState?.applyParam(param)
        binding.executePendingBindings()
    }

    class BannerParam(val imageUri: Uri) {
        /**
         * Two params are equal exactly when their URIs are equal, and hashCode uses the same URI
         * so both stay consistent.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is BannerParam) {
                return false
            }

            if (imageUri != other.imageUri) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return imageUri.hashCode()
        }

        override fun toString(): String {
            return "Param(imageUri=$imageUri)"
        }
    }

    class BannerViewState {
        private val state = DistinctStringLiveData()
        fun getState() = state

        fun applyParam(param: BannerParam) {
            state.set(param.imageUri.toString())
        }
    }
}
