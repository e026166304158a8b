/*
 * Shows or hides a preview player line by animating its height between zero and its original
 * height. Each direction returns early if the view already has the target visibility. A show makes
 * the view visible before the animation starts. A hide sets it gone only after the animation ends.
 */
@file:JvmName("PreviewPlayerLineViewKt")

package app.player.preview

import fm.awa.liverpool.ui.player.preview.PreviewPlayerLineView
import android.animation.ValueAnimator
import android.view.View
import app.artist.transition.HeightEvaluator
import app.ui.util.addAnimationEndAction

fun PreviewPlayerLineView.animateVisibility(isVisible: Boolean) {
    val start: Int
    val end: Int
    if (isVisible) {
        if (visibility == View.VISIBLE) return
        // Made visible first so the view is laid out and drawn while its height grows from zero.
        visibility = View.VISIBLE

        start = 0
        end = originalHeight
    } else {
        if (visibility == View.GONE) return

        start = originalHeight
        end = 0
    }
    val animator = ValueAnimator.ofObject(HeightEvaluator(this), start, end)
    animator.addAnimationEndAction {
        // The view is set gone only after the height reaches zero, so the collapse stays visible.
        if (!isVisible) visibility = View.GONE
    }
    animator.start()
}
