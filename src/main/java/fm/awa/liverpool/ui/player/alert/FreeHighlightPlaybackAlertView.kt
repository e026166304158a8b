/*
 * Alert overlay for free highlight playback. It inflates its layout with a ParamHolder as view
 * model, and hands a listener's two click handlers to the binding. Highlight bounds go to two
 * places: the holder's observable values, which the layout can bind to, and the layout's
 * backgroundView.
 */
package fm.awa.liverpool.ui.player.alert

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import app.ui.binding.FreeHighlightBinding
import fm.awa.liverpool.R

class FreeHighlightPlaybackAlertView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface Param : FreeHighlightPlaybackBackgroundView.Bounds

    interface Listener {
        val primaryClick: View.OnClickListener?
        val secondaryClick: View.OnClickListener?
    }

    class ParamHolder {
        val firstValue = ObservableInt()
        val secondValue = ObservableInt()

        /**
         * A null param leaves both values unchanged, so the layout keeps the last bounds.
         * firstValue takes the top edge and secondValue takes the bottom edge.
         */
        fun bindParam(param: Param?) {
            param?.let {
                firstValue.set(it.top)
                secondValue.set(it.bottom)
            }
        }
    }

    private val binding: FreeHighlightBinding = DataBindingUtil
        .inflate<FreeHighlightBinding>(LayoutInflater.from(context), R.layout.free_highlight_playback_alert_view, this, true)
        .also {
            it.viewModel = ParamHolder()
        }

    fun setListener(listener: Listener?) {
        binding.setListener(listener)
        // Runs pending bindings now, so the new listener reaches the views at once instead of on a
        // later frame.
        binding.executePendingBindings()
    }

    fun setParam(param: Param?) {
        // viewModel is set at inflation, so this safe call only skips if the binding's view model
        // has since been set to null.
        binding.viewModel?.bindParam(param)
        binding.backgroundView.setParam(param)
    }
}
