/*
 * Hosts a Compose bottom bar inside a classic Android view. Each public property reads and writes
 * a snapshot state, so a plain View-side assignment recomposes Content. Content passes the current
 * values to BottomNavigationBar inside AppTheme.
 */
package fm.awa.liverpool.ui.toolbar.app_bar

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView

import bottomnav.BottomNavigationItem

import bottomnavlistener.BottomNavigationListener

import theme.AppTheme

class BottomNavigationView : AbstractComposeView {

    /**
     * Only this two-argument constructor exists, the form used when inflating from XML, with
     * default style attribute 0.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    /**
     * All three states start empty (null, null and false) until the host assigns them.
     */
    private val listenerState = mutableStateOf<BottomNavigationListener?>(null)
    private val selectedItemState = mutableStateOf<BottomNavigationItem?>(null)
    private val showNotificationBadgeState = mutableStateOf(false)

    var listener: BottomNavigationListener?
        get() = listenerState.value
        set(value) {
            listenerState.value = value
        }
    var selectedItem: BottomNavigationItem?
        get() = selectedItemState.value
        set(value) {
            selectedItemState.value = value
        }
    var showNotificationBadge: Boolean
        get() = showNotificationBadgeState.value
        set(value) {
            showNotificationBadgeState.value = value
        }

    @Composable
    override fun Content() {
        // Content reads the states here, which subscribes the composition to later changes.
        AppTheme {
            BottomNavigationBar(
                listener = listener,
                selectedItem = selectedItem,
                showNotificationBadge = showNotificationBadge
            )
        }
    }
}
