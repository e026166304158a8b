/*
 * Wraps LibraryTopAppBar in a classic view. Setting viewData writes a snapshot state and
 * recomposes Content; until it is assigned, the bar receives null.
 */
package fm.awa.liverpool.ui.toolbar.library

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView

import libraryappbar.LibraryTopAppBarViewData

import theme.AppTheme

class LibraryTopAppBarView : AbstractComposeView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    private val viewDataState = mutableStateOf<LibraryTopAppBarViewData?>(null)

    var viewData: LibraryTopAppBarViewData?
        get() = viewDataState.value
        set(value) {
            viewDataState.value = value
        }

    @Composable
    override fun Content() {
        AppTheme {
            LibraryTopAppBar(
                viewData = viewData
            )
        }
    }
}
