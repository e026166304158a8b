/*
 * Shows an inflated data-binding layout with an appeal titled by the tap-to-seek restriction text.
 * Callers pass a callbacks object and a view state, which go into the binding's variables for the
 * layout to use.
 */
package fm.awa.liverpool.ui.restriction.tap_to_seek

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import app.ui.binding.SubscriptionAppealBinding3
import f.a.g.p.restriction.tapToSeek.TapToSeekCallbacks
import f.a.g.p.restriction.tapToSeek.TapToSeekViewState

import fm.awa.liverpool.R

class PortRestrictTapToSeekView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot set to true, so the layout becomes this frame's child during
     * construction.
     */
    private val binding: SubscriptionAppealBinding3 =
        DataBindingUtil.inflate<SubscriptionAppealBinding3>(LayoutInflater.from(context), R.layout.restrict_tap_to_seek_view, this, true)
            .also { it.appealView.setTitle(context.getString(R.string.restrict_tap_to_seek_appeal)) }

    fun setListener(listener: TapToSeekCallbacks?) {
        binding.appeal = listener
    }

    fun setViewData(viewData: TapToSeekViewState?) {
        binding.appealAction = viewData
    }
}
