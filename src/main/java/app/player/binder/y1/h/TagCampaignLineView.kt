/*
 * Hosts a data-bound image banner that is inflated into this frame. The model passes a
 * ParamSource, and its image URL is pushed into the ParamHolder that serves as the binding's view
 * model; click handling is handed straight to the binding.
 */
package app.player.binder.y1.h

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ui.binding.ImageClickBinding2
import app.events.DistinctStringLiveData
import androidx.databinding.DataBindingUtil
import fm.awa.liverpool.R

class TagCampaignLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface ParamSource {
        val imageUrl: String
    }

    class ParamHolder {
        val imageLoader = DistinctStringLiveData()

        fun bindImage(param: ParamSource) {
            imageLoader.set(param.imageUrl)
        }
    }

    private val binding: ImageClickBinding2

    init {
        // The inflated layout is attached to this view. The ParamHolder must be set here, because
        // setParam reads binding.viewModel.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.tag_campaign_line_view, this, true)
        binding.viewModel = ParamHolder()
    }

    fun setListener(listener: View.OnClickListener?) {
        binding.setClickListener(listener)
    }

    fun setParam(param: ParamSource) {
        binding.viewModel?.bindImage(param)
        // Runs the pending bindings at once, so the new URL reaches the layout during the current
        // bind.
        binding.executePendingBindings()
    }
}
