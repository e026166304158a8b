/*
 * Inflates a menu app bar and exposes its media route button so callers can set it up; this class
 * does not configure it. The setters only pass values to the binding, and setBlurVisibility stores
 * its flag through setEnabled.
 */
package fm.awa.liverpool.ui.toolbar.app_bar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.mediarouter.app.MediaRouteButton

import app.ui.binding.DownloadAppBarBinding
import app.player.toolbar.theme.ToolbarTheme

import fm.awa.liverpool.R

class MenuAppBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ToolbarTheme {
    private val binding = DataBindingUtil.inflate<DownloadAppBarBinding>(
        LayoutInflater.from(context), R.layout.menu_app_bar_view, this, true
    )

    /**
     * Taken from the binding at construction, so it is the same view instance as the one in the
     * inflated layout.
     */
    val mediaButton: MediaRouteButton = binding.mediaRouteButton

    fun setBlurVisibility(visibility: Boolean) {
        binding.setEnabled(visibility)
    }

    fun setListener(listener: MenuAppBarListener?) {
        binding.setMenuListener(listener)
    }

    fun setViewData(viewData: ToolbarTheme.ToolbarState?) {
        binding.setDownloadState(viewData)
    }

    interface MenuAppBarListener : ToolbarTheme.ToolbarActions {
        fun onDismiss()
    }
}
