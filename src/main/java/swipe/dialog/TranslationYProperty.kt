/*
 * Animatable translationY property that also reports swipe progress to the listener on each set,
 * so animated movement updates the dialog just as a drag does.
 */
package swipe.dialog

import android.util.Property
import android.view.View

class TranslationYProperty(private val listener: SwipeDismissHandler.SwipeListener, private val maxTranslation: Float, c: Class<Float>) :
    Property<View, Float>(c, "translationY") {
    override fun get(view: View?): Float {
        return view?.translationY ?: 0f
    }

    override fun set(view: View?, value: Float?) {
        view?.translationY = value ?: 0f
        listener.onProgress(SwipeDismissHandler.calculateProgress(maxTranslation, value ?: 0f))
    }
}
