/*
 * Hosts the Compose MyPlaylistsTopAppBar inside a classic view. View data is stored in Compose
 * state, so setViewData triggers recomposition. listener is a plain field, so a new listener takes
 * effect only at the next recomposition.
 */
package fm.awa.liverpool.ui.my_playlists

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import myplaylistsscreen.Listener
import myplaylistsscreen.MyPlaylistsTopAppBar
import myplaylistsscreen.ViewData
import theme.AppTheme

internal open class MyPlaylistsTopAppBarView(
    context: Context,
    attrs: AttributeSet?
) : AbstractComposeView(context, attrs, 0) {

    var listener: Listener? = null

    /**
     * Starts as null, and the app bar is composed with a null viewData until setViewData is
     * called.
     */
    private var viewDataState by mutableStateOf<ViewData?>(null)

    fun setViewData(value: ViewData?) {
        viewDataState = value
    }

    fun getViewData(): ViewData? = viewDataState

    @Composable
    final override fun Content() {
        AppTheme {
            MyPlaylistsTopAppBar(viewData = getViewData(), listener = listener)
        }
    }
}
