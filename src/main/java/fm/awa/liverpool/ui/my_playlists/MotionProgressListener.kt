/*
 * Hides the secondary floating button while a MotionLayout transition moves forward and shows it
 * when it moves back, comparing each progress value with the previous one.
 */
package fm.awa.liverpool.ui.my_playlists

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter

import app.ui.binding.IndexScrollListBinding2

class MotionProgressListener(
    private val binding: IndexScrollListBinding2
) : TransitionAdapter() {

    private var lastProgress: Float = 0f

    /**
     * Minimum change in progress before the button is hidden or shown.
     */
    private val threshold: Float = 0.01f

    override fun onTransitionChange(motionLayout: MotionLayout, startId: Int, endId: Int, progress: Float) {
        when {
            // For example, 0.30 after 0.25 gives 0.05, above 0.01, so the button hides; changes
            // within 0.01 either way leave it as it is.
            progress - lastProgress > threshold -> binding.secondaryFab.hide()
            progress - lastProgress < -threshold -> binding.secondaryFab.show()
        }
        lastProgress = progress
    }
}
