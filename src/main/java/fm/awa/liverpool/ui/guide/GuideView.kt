/*
 * Shows a guide banner whose texts come from a GuideType and whose animation view tracks the
 * user's progress. setGuideType pushes the type into the bound GuideState, flushes the bindings
 * and then slides the view in or out depending on whether a type is present. Progress set from
 * outside fills only the first three quarters of the animation, and setGuideCompleted plays the
 * rest up to 1 from wherever it stands. The animator field keeps that completion run so that a
 * later run can cancel it first.
 */
package fm.awa.liverpool.ui.guide

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import app.ui.binding.GuideViewBinding
import fm.awa.data.guide.dto.GuideType
import fm.awa.liverpool.R

class GuideView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defAttrStyle: Int = 0) :
    FrameLayout(context, attrs, defAttrStyle) {
    /**
     * Inflated with attachToRoot true, so the guide layout becomes this frame's child.
     */
    private val binding = DataBindingUtil.inflate<GuideViewBinding>(LayoutInflater.from(context), R.layout.guide_view, this, true)
    /**
     * Completion animator, replaced on every animateToComplete call.
     */
    private var animator: Animator? = null

    init {
        // Created once here; setGuideType and setGuideCompleted reach it only through
        // binding.stateListener, so they do nothing if this value is missing.
        binding.stateListener = GuideState()
    }

    interface GuideListener {
        fun onGuideTapped()
    }

    fun setListener(listener: GuideListener?) {
        binding.setListener(listener)
    }

    fun setGuideType(type: GuideType?) {
        binding.stateListener?.setGuideType(type)
        // Flushed right away so the new titles are already in place when the slide-in animation
        // starts.
        binding.executePendingBindings()
        // A null type hides the banner, and any non-null type shows it.
        animateVisibility(type != null)
    }

    private fun animateVisibility(shouldBeVisible: Boolean) {
        // Acts only when the visibility must change, so repeated calls with the same presence do
        // not restart the slide animations.
        if (visibility != VISIBLE && shouldBeVisible) {
            show()
        } else if (visibility == VISIBLE && !shouldBeVisible) {
            hide()
        }
    }

    fun show() {
        // Progress is reset before the view appears so a previous guide's state is not shown.
        setGuideProgress(0f)
        visibility = VISIBLE
        startAnimation(AnimationUtils.loadAnimation(context, R.anim.translate_y__top_to_bottom_show__300))
    }

    fun hide() {
        val animation = AnimationUtils.loadAnimation(context, R.anim.translate_y__bottom_to_top_hide__300)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                // Visibility becomes GONE only once the slide-out ends, so the view stays VISIBLE
                // while it animates out.
                visibility = GONE
                setGuideProgress(0f)
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
        startAnimation(animation)
    }

    fun setGuideCompleted(isCompleted: Boolean) {
        binding.stateListener?.setCompleted(isCompleted)
        binding.executePendingBindings()

        // Turning completion off updates the state but does not rewind the animation.
        if (isCompleted) {
            animateToComplete()
        }
    }

    fun animateToComplete() {
        // An earlier animator is cancelled only if it has started, because the block yields null
        // otherwise and cancel is skipped.
        animator?.let {
            if (!it.isStarted) {
                null
            } else {
                it
            }
        }?.cancel()

        // Runs from the current progress to 1, and the duration scales with the part that is left:
        // with a 2000 ms animation at progress 0.75 it lasts 500 ms.
        animator = ValueAnimator.ofFloat(binding.animationView.progress, 1f).apply {
            duration = (binding.animationView.duration * (1 - binding.animationView.progress)).coerceAtLeast(0f).toLong()
            addUpdateListener { binding.animationView.progress = it.animatedValue as Float }
            start()
        }
    }


    fun setGuideProgress(progress: Float) {
        // Input from 0 to 1 maps onto 0 to 0.75 (0.5 gives 0.375), leaving the last quarter to
        // animateToComplete.
        binding.animationView.progress = progress * 0.75f
    }

    /**
     * Observable state read by the layout bindings: the completed flag plus string resource ids
     * for the normal and the completed title.
     */
    class GuideState {
        val completed = ObservableBoolean()
        val title = ObservableInt()
        val completedTitle = ObservableInt()

        fun setCompleted(isCompleted: Boolean) {
            completed.set(isCompleted)
        }

        fun setGuideType(type: GuideType?) {
            // Each known type sets both resource ids together, so the two titles always belong to
            // the same guide.
            when (type) {
                GuideType.HOME_SWIPE -> {
                    title.set(R.string.guide_and_feedback_home_swipe)
                    completedTitle.set(R.string.guide_and_feedback_home_swipe_completed)
                }
                GuideType.HOME_BOTTOM_MENU -> {
                    title.set(R.string.guide_and_feedback_home_bottom_menu)
                    completedTitle.set(R.string.guide_and_feedback_home_bottom_menu_completed)
                }
                GuideType.PLAYER_FAVORITE -> {
                    title.set(R.string.guide_and_feedback_player_favorite)
                    completedTitle.set(R.string.guide_and_feedback_player_favorite_completed)
                }
                GuideType.PLAYLIST_DETAIL_TRACK_MENU -> {
                    title.set(R.string.guide_and_feedback_playlist_detail_track_menu)
                    completedTitle.set(R.string.guide_and_feedback_playlist_detail_track_menu_completed)
                }
                else -> {
                    // A null or unlisted type sets both ids to 0, meaning no text.
                    title.set(0)
                    completedTitle.set(0)
                }
            }
        }
    }
}
