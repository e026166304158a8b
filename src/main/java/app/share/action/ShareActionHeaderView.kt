/*
 * Inflates a single-text data-binding layout into this frame and attaches a HeaderViewState as its
 * data, so a caller pushes a title through setParam and the layout reads it from the state's
 * titleState.
 */
package app.share.action

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding.SingleTextBinding
import app.events.DistinctStringLiveData
import fm.awa.liverpool.R

class ShareActionHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = DataBindingUtil.inflate<SingleTextBinding>(
        LayoutInflater.from(context),
        R.layout.share_action_header_view,
        this,
        true
    ).also { it.data = HeaderViewState() }

    fun setParam(param: HeaderParam) {
        // The safe call makes this a no-op if the binding's data has since been set to null.
        binding.data?.bindParam(param)
    }

    interface HeaderParam {
        val title: String
    }

    class HeaderViewState {

        val titleState = DistinctStringLiveData()

        fun bindParam(param: HeaderParam) {
            titleState.set(param.title)
        }
    }
}
