/*
 * Callback that receives the current shadow view references whenever they change.
 */
package app.artist.transition

import app.ui.transition.TransitionViewRef

interface ShadowListener {
    fun onShadowsChanged(shadows: List<TransitionViewRef>)
}
