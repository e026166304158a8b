/*
 * Keeps a view's transition name, read once at construction, alongside only a weak reference to
 * the view, so both view accessors return null after collection. A view without a transition name
 * throws IllegalArgumentException.
 */
package app.ui.transition

import android.view.View
import androidx.core.view.ViewCompat
import java.lang.ref.WeakReference

class TransitionViewRef(view: View) {
    private val transitionName: String
    private val viewReference: WeakReference<View>

    init {
        val name = ViewCompat.getTransitionName(view) ?: throw IllegalArgumentException("Transition name is required.")

        transitionName = name
        viewReference = WeakReference(view)
    }

    fun getTransitionName(): String {
        return transitionName
    }

    val view: View? @JvmName("view") get() = viewReference.get()

    fun getView(): View? {
        return viewReference.get()
    }
}
