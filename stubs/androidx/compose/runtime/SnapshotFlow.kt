// Stand-in for Jetpack Compose (its Android runtime and ui artifacts are not served by any reachable
// registry, and the Compose compiler plugin is not in this build). A StateFlow seen as
// State: each read returns the flow's current value.
package androidx.compose.runtime

import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

@Composable
fun <T> StateFlow<T>.collectAsState(context: CoroutineContext = EmptyCoroutineContext): State<T> {
    val flow = this
    return object : State<T> {
        override val value: T
            get() = flow.value
    }
}
