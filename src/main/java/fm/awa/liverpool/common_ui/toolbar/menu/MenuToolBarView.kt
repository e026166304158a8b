/*
 * Hosts the MenuToolBar composable inside a plain View so it can sit in XML layouts. Since
 * viewData is Compose state, assigning it from outside recomposes the toolbar, which starts with
 * null.
 */
package fm.awa.liverpool.common_ui.toolbar.menu

import Ak.MenuContent

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView

import ul.MenuToolBarViewData

class MenuToolBarView(context: Context, attrs: AttributeSet?) : AbstractComposeView(context, attrs, 0) {

    var viewData: MenuToolBarViewData? by mutableStateOf(null)

    @Composable
    override fun Content() {
        MenuContent {
            MenuToolBar(viewData = viewData)
        }
    }
}
