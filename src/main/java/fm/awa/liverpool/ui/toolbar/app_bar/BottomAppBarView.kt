/*
 * Inflates a bottom app bar, tints its background, sets up a Cast route button and forwards root
 * clicks to a listener held in the binding. setListener and setViewData only store values on the
 * binding, so a click reads whichever listener is current when it happens.
 */
package fm.awa.liverpool.ui.toolbar.app_bar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import app.ui.binding.BottomAppBarBinding3
import app.ui.util.setOnSingleClickListener
import app.player.toolbar.theme.ToolbarTheme

import com.google.android.gms.cast.framework.CastButtonFactory

import fm.awa.liverpool.R

class BottomAppBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ToolbarTheme {
    private val binding = DataBindingUtil.inflate<BottomAppBarBinding3>(
        LayoutInflater.from(context), R.layout.bottom_app_bar_view, this, true
    ).apply {
        // The blended color is computed once, at inflation. Later theme changes do not update it
        // here.
        view1.setBackgroundColor(ToolbarTheme.getBlendedColor(context))
        CastButtonFactory.setUpMediaRouteButton(context, routeButton)
        root.setOnSingleClickListener(this@BottomAppBarView::onRootClick)
    }

    private fun onRootClick(v: View) {
        // When no listener is set, the click is dropped.
        binding.listener?.onAppBarClick()
    }

    fun setListener(listener: BottomAppBarListener?) {
        binding.listener = listener
    }

    fun setViewData(viewData: ToolbarTheme.ToolbarState?) {
        binding.setViewModel(viewData)
    }

    interface BottomAppBarListener : ToolbarTheme.ToolbarActions {
        fun onAppBarClick()
        fun onNavigate()
    }
}
