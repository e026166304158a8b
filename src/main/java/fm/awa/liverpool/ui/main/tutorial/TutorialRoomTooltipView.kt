/*
 * Hosts a Compose tooltip for the tutorial room, drawn inside AppTheme and given the current
 * listener on each composition.
 */
package fm.awa.liverpool.ui.main.tutorial

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView

import theme.AppTheme
import theme.ComposeHost

import tooltip.TutorialRoomTooltipListener

class TutorialRoomTooltipView(
    context: Context,
    attrs: AttributeSet?,
) : AbstractComposeView(context, attrs, 0) {

    /**
     * Created once per view and handed to every composition of the tooltip.
     */
    private val composeView = ComposeHost(context)

    /**
     * The listener lives in Compose state, so setting the property recomposes Content with the new
     * value; a plain field would leave the tooltip holding the old listener.
     */
    private val listenerState = mutableStateOf<TutorialRoomTooltipListener?>(null)

    var listener: TutorialRoomTooltipListener?
        get() = listenerState.value
        set(value) {
            listenerState.value = value
        }

    @Composable
    override fun Content() {
        AppTheme {
            TutorialRoomTooltip(composeView = composeView, listener = listener)
        }
    }
}
