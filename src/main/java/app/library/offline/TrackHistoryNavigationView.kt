/*
 * Shows the track-history navigation row: a data-bound layout whose view model, a
 * ParamTextRenderer, holds plural-formatted track-count text. setParam either feeds a count into
 * the current renderer or, on null, swaps in a fresh renderer that has been given no text.
 * setListener passes the click action straight to the binding.
 */
package app.library.offline

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.events.DistinctStringLiveData
import app.events.PluralText
import app.ui.binding.DualTextBinding
import androidx.databinding.DataBindingUtil
import fm.awa.liverpool.R

class TrackHistoryNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface NavigationParam {
        val count: Int
    }

    interface NavigationAction {
        fun onNavigate()
    }

    private val binding: DualTextBinding

    init {
        // Inflated with attachToRoot true, so the layout becomes a child of this FrameLayout; the
        // renderer is assigned right away, so a view model exists from construction.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.track_history_navigation_view, this, true)
        binding.viewModel = ParamTextRenderer(context)
    }

    fun setListener(listener: NavigationAction?) {
        binding.setListener(listener)
    }

    fun setParam(param: NavigationParam?) {
        if (param != null) {
            // The binding is private and this class sets a renderer in init and in the null
            // branch, so the safe call always finds one here.
            binding.viewModel?.bindParam(param)
        } else {
            // Replacing the renderer, rather than setting new text, leaves the binding with a
            // helper that was never set.
            binding.viewModel = ParamTextRenderer(context)
        }
    }

    class ParamTextRenderer(val context: Context) {
        val helper = DistinctStringLiveData()

        fun bindParam(param: NavigationParam) {
            // The count is passed twice to the plural format, once before the other arguments and
            // once after the context.
            helper.set(PluralText.tracksCountPlural.format(context, param.count, param.count))
        }
    }
}
