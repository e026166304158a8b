/*
 * Factory that wraps a view in a fade controller holding it weakly.
 */
package app.artist.transition

import android.view.View
import java.lang.ref.WeakReference

fun createFadeController(view: View): FadeController {
    return ViewFadeController(WeakReference(view))
}
