/*
 * Animates ArtistImageView's "transformHexagonToSquare" property between 0 and 1, in the direction
 * given to the constructor. It captures no values. For each non-null start or end whose view is an
 * ArtistImageView, createAnimator builds one animator. It plays these together, or returns null
 * when there are none.
 */
package app.artist.transition

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionValues
import app.ui.util.addAnimationEndAction
import fm.awa.liverpool.ui.artist.ArtistImageView

class HexagonMorphTransition(private val type: MorphDirection) : Transition() {
    enum class MorphDirection { SQUARE_TO_HEXAGON, HEXAGON_TO_SQUARE }

    override fun captureStartValues(transitionValues: TransitionValues) {
    }

    override fun captureEndValues(transitionValues: TransitionValues) {
    }

    override fun createAnimator(
        sceneRoot: ViewGroup,
        startValues: TransitionValues?,
        endValues: TransitionValues?
    ): Animator? {
        val values = listOf(startValues, endValues)
        val animators = values.mapNotNull { v ->
            val imageView = (v?.view as? ArtistImageView) ?: return@mapNotNull null
            // HEXAGON_TO_SQUARE runs the property 0→1 and SQUARE_TO_HEXAGON runs 1→0.
            // ObjectAnimator finds the setter by this property name, so the name must match
            // ArtistImageView.
            val animator = when (type) {
                MorphDirection.SQUARE_TO_HEXAGON -> ObjectAnimator.ofFloat(
                    imageView, "transformHexagonToSquare", 1F, 0F
                )
                MorphDirection.HEXAGON_TO_SQUARE -> ObjectAnimator.ofFloat(
                    imageView, "transformHexagonToSquare", 0F, 1F
                )
            }
            // Layout is requested once the morph has ended, after the view's final shape value is
            // set.
            animator.addAnimationEndAction {
                imageView.requestLayout()
            }
            animator
        }
        if (animators.isEmpty()) {
            return null
        }
        return AnimatorSet().apply { playTogether(animators) }
    }
}
