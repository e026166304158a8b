/*
 * Groups toolbar theming pieces: a color helper plus the state and action contracts for a toolbar
 * with download status, close and spinner controls.
 */
package app.player.toolbar.theme

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import fm.awa.common.R
import fm.awa.liverpool.ui.download.DownloadStatusView

interface ToolbarTheme {
    companion object {
        // Translucent black composited over translucent white
        fun getBlendedColor(context: Context): Int {
            // compositeColors puts its first argument over the second and yields a color whose
            // alpha combines both.
            return ColorUtils.compositeColors(ContextCompat.getColor(context, R.color.black_opa80), ContextCompat.getColor(context, R.color.white_opa85))
        }
    }
    interface ToolbarState {
        val downloadVisible: ObservableBoolean
        val closeVisible: ObservableBoolean
        val spinnerVisible: ObservableBoolean
        val downloadStatus: ObservableField<DownloadStatusView.DownloadStatus>
    }

    /**
     * Retry, cancel and dismiss callbacks that go with ToolbarState.
     */
    interface ToolbarActions {
        fun onRetryClick()
        fun onCancelClick()
        fun onDismissClick()
    }
}
