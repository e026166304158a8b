/*
 * A transition that captures no properties and only fades in shadows: for each start/end pair it
 * builds an alpha 0-to-1 animator for any ContentShadowView among them and plays them together.
 */
package app.artist.transition

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionValues
import fm.awa.liverpool.ui.common.view.ContentShadowView

class ShadowFadeTransition : Transition() {
    override fun captureStartValues(transitionValues: TransitionValues) {}

    override fun captureEndValues(transitionValues: TransitionValues) {}

    override fun createAnimator(sceneRoot: ViewGroup, startValues: TransitionValues?, endValues: TransitionValues?): Animator? {
        // Fades in every ContentShadowView found in the start or end values
        val animators = listOf(startValues, endValues)
            .mapNotNull { v -> v?.view as? ContentShadowView }
            .mapNotNull { v -> ObjectAnimator.ofFloat(v, "alpha", 0f, 1f) }

        // When neither view is a ContentShadowView, returning null tells the transition framework
        // to skip this pair.
        if (animators.isEmpty()) {
            return null
        }

        return AnimatorSet().apply { playTogether(animators) }
    }
}
