// Stand-in for Jetpack Compose (its Android runtime and ui artifacts are not served by any reachable
// registry, and the Compose compiler plugin is not in this build). The base of views
// that host composable content. Without a Compose runtime nothing is composed: the view keeps its
// composition strategy and lays out empty.
package androidx.compose.ui.platform

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.compose.runtime.Composable

abstract class AbstractComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ViewGroup(context, attrs, defStyleAttr) {

    private var disposeStrategy: (() -> Unit)? =
        ViewCompositionStrategy.DisposeOnDetachedFromWindow.installFor(this)

    @Composable
    abstract fun Content()

    fun setViewCompositionStrategy(strategy: ViewCompositionStrategy) {
        disposeStrategy?.invoke()
        disposeStrategy = strategy.installFor(this)
    }

    /** There is no composition to dispose here. */
    fun disposeComposition() {}

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}
}
