// Stand-in for Jetpack Compose (its Android runtime and ui artifacts are not served by any reachable
// registry, and the Compose compiler plugin is not in this build). A view whose content
// is set with setContent; without a Compose runtime the content is kept but not composed.
package androidx.compose.ui.platform

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable

class ComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    private var content: (@Composable () -> Unit)? = null

    fun setContent(content: @Composable () -> Unit) {
        this.content = content
    }

    @Composable
    override fun Content() {
        content?.invoke()
    }
}
