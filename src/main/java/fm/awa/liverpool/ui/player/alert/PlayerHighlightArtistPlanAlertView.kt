/*
 * Text alert that shows when highlight playback is restricted by an artist plan, then fades out.
 * Each call that passes the early check cancels any running fade and shows the text at full alpha.
 * It then starts a new 300 ms fade to zero, whose end action hides the view and clears the
 * animator. A tap hides the view at once.
 */
package fm.awa.liverpool.ui.player.alert

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import app.playback.cause.HighlightPlaybackCause
import app.ui.util.addAnimationEndAction
import app.ui.util.setOnSingleClickListener
import fm.awa.liverpool.R
import java.util.concurrent.TimeUnit

class PlayerHighlightArtistPlanAlertView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {

    private var animator: ObjectAnimator? = null

    init {
        setOnSingleClickListener({
            this.visibility = View.GONE
        })
    }

    fun setHighlightPlaybackCause(cause: HighlightPlaybackCause?) {
        val restrictArtistPlan = cause as? HighlightPlaybackCause.RestrictArtistPlan
        // A cause that is not RestrictArtistPlan is ignored while the view is hidden. If the view
        // is showing, it restarts the fade with no delay and keeps the current text.
        if (this.visibility != View.VISIBLE && restrictArtistPlan == null) {
            return
        }
        restrictArtistPlan?.let {
            setText(
                if (it.artistIncluded) {
                    R.string.player_alert_highlight_playback_artist_plans_track
                } else {
                    R.string.player_alert_highlight_playback_non_artist_plans_track
                }
            )
        }

        // The old fade is cancelled before alpha and visibility are reset, so the new state is
        // applied after it stops.
        animator?.cancel()

        alpha = 1f
        visibility = View.VISIBLE

        animator = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0f).also { animator ->
            if (restrictArtistPlan != null) {
                // A restriction cause keeps the text fully shown for 3 seconds before the 300 ms
                // fade; other causes fade at once.
                animator.startDelay = TimeUnit.SECONDS.toMillis(3)
            }
            animator.duration = TimeUnit.MILLISECONDS.toMillis(300)
            animator.addAnimationEndAction {
                this.visibility = View.GONE
                this.animator = null
            }
            animator.start()
        }
    }
}
