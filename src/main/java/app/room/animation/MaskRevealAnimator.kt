/*
 * Builds a mask-reveal animation for one line of text. The mask slides from its current
 * translationX back to 0 while its horizontal scale shrinks from 2 to 0, and an end action on the
 * slide makes the text visible. Later, the text itself slides right by `distance`. The TextLine
 * passed in supplies both delays, so callers can stagger several lines by building one animator
 * per line.
 */
package app.room.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import app.ui.util.addAnimationEndAction

class MaskRevealAnimator(val distance: Float) {

    /**
     * startDelay delays the mask pair and endDelay delays the text slide, and both count from the
     * start of the outer set because the two run together. For MAIN_TEXT the mask starts at 200
     * ms, its scale ends at 1300 ms, and the text slides from 3600 to 4200 ms.
     */
    enum class TextLine(val startDelay: Long, val endDelay: Long) {
        MAIN_TEXT(200, 3600),
        SUB_TEXT_LINE1(0, 3900),
        SUB_TEXT_LINE2(400, 3900)
    }

    private val accelerateInterpolator = AccelerateInterpolator()
    private val accelerateDecelerateInterpolator = AccelerateDecelerateInterpolator()

    fun buildAnimator(
        targetType: TextLine,
        text: View,
        mask: View,
        onAnimationStartWithSetDelay: (() -> Unit)? = null
    ): Animator {

        // マスク
        val maskTranslationAnimator = ObjectAnimator.ofFloat(mask, "translationX", mask.translationX, 0f)
        maskTranslationAnimator.apply {
            duration = 550L
            addAnimationEndAction { text.visibility = View.VISIBLE }
            interpolator = accelerateDecelerateInterpolator
        }

        // This runs twice as long as the 550 ms slide, so the mask is still narrowing after it has
        // reached 0 and the text has become visible.
        val maskScaleAnimator = ObjectAnimator.ofFloat(mask, "scaleX", 2f, 0f).apply {
            duration = 1_100L
            interpolator = accelerateDecelerateInterpolator
        }

        val mainAnimator = AnimatorSet().apply {
            playTogether(maskTranslationAnimator, maskScaleAnimator)
            startDelay = targetType.startDelay
        }

        // テキスト
        val textAlphaAnimator = ObjectAnimator.ofFloat(text, "translationX", 0f, distance).apply {
            duration = 600L
            interpolator = accelerateInterpolator
            startDelay = targetType.endDelay
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    onAnimationStartWithSetDelay?.invoke()
                }
            })
        }

        return AnimatorSet().apply {
            playTogether(mainAnimator, textAlphaAnimator)
        }
    }
}
