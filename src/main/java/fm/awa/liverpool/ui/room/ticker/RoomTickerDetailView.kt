/*
 * A Compose-backed view that draws the room ticker detail inside AppTheme once a param is present.
 * param and blockIds are snapshot state, so assigning them recomposes any reader. Showing and
 * hiding go through a fade visibility object created for this view.
 */
package fm.awa.liverpool.ui.room.ticker

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView

import fade.createFadeVisibility
import fade.hideWithFade

import roomticker.RoomTickerDetailContent
import roomticker.RoomTickerDetailListener
import roomticker.RoomTickerParam

import theme.AppTheme

public class RoomTickerDetailView(context: Context, attrs: AttributeSet?) : AbstractComposeView(context, attrs, 0) {

    private val visibilityState = createFadeVisibility(this)

    var param: RoomTickerParam? by mutableStateOf(null)

    /**
     * A plain field, not state, so assigning it does not trigger recomposition.
     */
    var listener: RoomTickerDetailListener? = null

    /**
     * Backed by state like param, so any composition that reads it updates when it changes.
     */
    var blockIds: List<String>? by mutableStateOf(null)

    @Composable
    override fun Content() {
        // Nothing is drawn until a param is set
        val param = this.param ?: return

        AppTheme {
            // The view itself is passed in, giving the content access to this view's properties.
            RoomTickerDetailContent(param, this)
        }
    }

    fun setVisibleWithFade(show: Boolean) {
        val status = this.visibilityState

        if (show) {
            status.show(null)
        } else {
            // Hiding goes through hideWithFade, while showing calls show(null) directly on the
            // same visibility object.
            hideWithFade(status)
        }
    }
}
