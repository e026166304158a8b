// Stand-in for Jetpack Compose (its Android runtime and ui artifacts are not served by any reachable
// registry, and the Compose compiler plugin is not in this build). When a compose view
// disposes its composition; installFor returns the call that removes the strategy again.
package androidx.compose.ui.platform

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.findViewTreeLifecycleOwner

fun interface ViewCompositionStrategy {
    fun installFor(view: AbstractComposeView): () -> Unit

    object DisposeOnDetachedFromWindow : ViewCompositionStrategy {
        override fun installFor(view: AbstractComposeView): () -> Unit {
            val listener = object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}
                override fun onViewDetachedFromWindow(v: View) = view.disposeComposition()
            }
            view.addOnAttachStateChangeListener(listener)
            return { view.removeOnAttachStateChangeListener(listener) }
        }
    }

    object DisposeOnViewTreeLifecycleDestroyed : ViewCompositionStrategy {
        override fun installFor(view: AbstractComposeView): () -> Unit {
            val listener = object : View.OnAttachStateChangeListener {
                var removeObserver: (() -> Unit)? = null

                override fun onViewAttachedToWindow(v: View) {
                    val lifecycle = view.findViewTreeLifecycleOwner()?.lifecycle ?: return
                    val observer = LifecycleEventObserver { _, event ->
                        if (event == Lifecycle.Event.ON_DESTROY) view.disposeComposition()
                    }
                    lifecycle.addObserver(observer)
                    removeObserver = { lifecycle.removeObserver(observer) }
                }

                override fun onViewDetachedFromWindow(v: View) {}
            }
            view.addOnAttachStateChangeListener(listener)
            return {
                view.removeOnAttachStateChangeListener(listener)
                listener.removeObserver?.invoke()
            }
        }
    }
}
