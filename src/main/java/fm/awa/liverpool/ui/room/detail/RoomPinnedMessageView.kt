/*
 * Shows a room's pinned message that can shrink to a small expand button at the right edge and
 * grow back, plus a topic badge that fades between values. Clicks are only forwarded to the
 * listener, so its owner decides when to call expand or collapse. The two directions share state:
 * expanded changes only when an animation finishes, and each direction cancels the other's running
 * set before building its own from the current property values. setRoomMeta feeds updateTopic,
 * whose badge animations run through topicAnimator and can reopen a collapsed message.
 */
package fm.awa.liverpool.ui.room.detail

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.databinding.ObservableBoolean
import app.artwork.ArtworkConfig
import app.room.model.RoomMeta
import app.ui.binding.PinnedMessageBinding
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.ui.util.dpToPx
import app.ui.util.getWindowWidth
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize

class RoomPinnedMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = PinnedMessageBinding.inflate(LayoutInflater.from(context), this, true)

    interface PinnedMessageListener {
        fun onPinnedMessageClicked()
        fun onExpandClicked()
        fun onCollapseClicked()
    }

    /**
     * Bound state for the layout; updateRoomImage sets a null request when there is no meta or no
     * member.
     */
    class PinnedMessageViewData(context: Context) {

        val imageLoader = ArtworkConfig(context)
        val imageRequests = DistinctMutableLiveData<EntityImageRequest>()
        val topicText = DistinctStringLiveData()

        val isOwner = ObservableBoolean()
        val isExpanded = ObservableBoolean()

        fun setOwner(isOwner: Boolean) {
            this.isOwner.set(isOwner)
        }

        fun updateRoomImage(roomMeta: RoomMeta?) {
            imageRequests.set(
                roomMeta?.member?.let {
                    EntityImageRequest.from(it, ImageSize.Type.THUMBNAIL, imageLoader)
                }
            )
        }
    }

    /**
     * Fraction of the full width the container keeps when collapsed, computed once in init.
     */
    private val collapsedScaleX: Float

    /**
     * How far the content slides right when collapsed, so it ends over the expand button.
     */
    private val collapsedTranslationX: Float

    var listener: PinnedMessageListener? = null

    private var expanded = false

    init {
        binding.viewData = PinnedMessageViewData(context)
        binding.setThirdClickListener(View.OnClickListener {
            listener?.onExpandClicked()
        })
        binding.setSecondClickListener(View.OnClickListener {
            listener?.onCollapseClicked()
        })
        binding.setClickListener(View.OnClickListener {
            listener?.onPinnedMessageClicked()
        })

        // When collapsed, the background shrinks to the width of the expand button at the right edge.
        val expandButtonWidth = context.dpToPx(40)
        // Example: on a 360dp-wide window contentWidth is 328dp, so collapsedScaleX is 40/328,
        // about 0.122, and collapsedTranslationX is 288dp, all in pixels.
        val contentWidth = context.getWindowWidth() - (2 * context.dpToPx(16))
        collapsedScaleX = expandButtonWidth / contentWidth
        collapsedTranslationX = contentWidth - expandButtonWidth

        // Pivoting on the right edge keeps that edge fixed while scaleX shrinks, so the container
        // narrows toward the expand button.
        binding.container.pivotX = contentWidth
        expanded = true
    }

    fun collapse() {
        // No-op when hidden, or when already collapsed with no expand under way.
        if (visibility != View.VISIBLE || (!expanded && expandAnimator?.isStarted != true)) {
            return
        }

        // Cancelling before building matters: the builders read the current scale, translation and
        // alpha as start values, so a collapse that interrupts an expand continues from mid-way
        // instead of jumping.
        if (expandAnimator?.isStarted == true) {
            expandAnimator?.cancel()
            expandAnimator = null
        }

        // A collapse that is already running is left alone rather than restarted.
        if (collapseAnimator?.isStarted == true) {
            return
        }

        collapseAnimator = AnimatorSet().apply {

            // Scale and slide take 200ms; both fades take 50ms after a 150ms delay, so the content
            // vanishes and the button appears just as the shrink ends.
            playTogether(
                createScaleAnimator(willBeExpanded = false),
                createTranslationAnimator(willBeExpanded = false),
                createContentAlphaAnimator(willBeExpanded = false),
                createExpandButtonAlphaAnimator(willBeExpanded = false)
            )

            addListener(object : AnimatorListenerAdapter() {

                override fun onAnimationStart(animation: Animator) {
                    // The icon is made visible at alpha 0 so its fade-in starts from transparent.
                    binding.icon.alpha = 0F
                    binding.icon.isVisible = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Content and container hide only after the shrink ends, leaving the icon as
                    // the only thing shown.
                    binding.contentLayout.isVisible = false
                    binding.container.isVisible = false
                    expanded = false
                }
            })
        }
        collapseAnimator?.start()
    }

    private fun createScaleAnimator(willBeExpanded: Boolean): Animator {
        // Starting from the current value lets an interrupted animation reverse from where it
        // stopped.
        val from = binding.container.scaleX
        val to = if (willBeExpanded) {
            1f
        } else {
            collapsedScaleX
        }
        return ObjectAnimator.ofFloat(binding.container, "scaleX", from, to).apply {
            duration = 200
        }
    }

    private fun createContentAlphaAnimator(willBeExpanded: Boolean): Animator {
        val from = binding.contentLayout.alpha
        val to = if (willBeExpanded) {
            1f
        } else {
            0f
        }
        return ObjectAnimator.ofFloat(binding.contentLayout, "alpha", from, to).apply {
            duration = 50
            // When expanding there is no delay, so the content is back at full alpha within the
            // first 50ms of the 200ms grow.
            if (willBeExpanded.not()) {
                startDelay = 150
            }
        }
    }

    private fun createTranslationAnimator(willBeExpanded: Boolean): Animator {
        val from = binding.contentLayout.translationX
        val to = if (willBeExpanded) {
            0f
        } else {
            collapsedTranslationX
        }
        return ObjectAnimator.ofFloat(binding.contentLayout, "translationX", from, to).apply {
            duration = 200
        }
    }

    private fun createExpandButtonAlphaAnimator(willBeExpanded: Boolean): Animator {
        val from = binding.icon.alpha
        val to = if (willBeExpanded) {
            0f
        } else {
            1f
        }
        return ObjectAnimator.ofFloat(binding.icon, "alpha", from, to).apply {
            duration = 50
            // Delayed only when collapsing, so on expand the button fades out at once.
            if (willBeExpanded.not()) {
                startDelay = 150
            }
        }
    }

    private fun createTopicInAnimator(topic: String): Animator {
        // The new text is set only when the fade-in actually starts, so a delayed fade-in keeps
        // the old text until then.
        return ObjectAnimator.ofFloat(binding.badgeFrame, "alpha", 0f, 1f).apply {
            addListener(object : AnimatorListenerAdapter() {

                override fun onAnimationStart(animation: Animator) {
                    binding.badgeFrame.alpha = 0F
                    binding.badgeFrame.visibility = View.VISIBLE
                    binding.viewData?.topicText?.set(topic)
                }

                override fun onAnimationEnd(
                    animation: Animator,
                    isReverse: Boolean
                ) {
                    // A new topic reopens a collapsed or collapsing message so it can be seen.
                    if (!expanded || collapseAnimator?.isStarted == true) {
                        expand()
                    }
                }
            })
            interpolator = AccelerateInterpolator()
            duration = 300
        }
    }

    private fun createTopicOutAnimator(): Animator {
        return ObjectAnimator.ofFloat(binding.badgeFrame, "alpha", 1f, 0f).apply {
            addListener(object : AnimatorListenerAdapter() {

                override fun onAnimationStart(animation: Animator) {
                    binding.badgeFrame.alpha = 1F
                    binding.badgeFrame.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(
                    animation: Animator,
                    isReverse: Boolean
                ) {
                    // Clearing topicText here lets a later updateTopic treat the old topic as
                    // empty.
                    binding.badgeFrame.alpha = 0F
                    binding.badgeFrame.visibility = View.GONE
                    binding.viewData?.topicText?.set(null)
                }
            })
            interpolator = AccelerateInterpolator()
            duration = 300
        }
    }

    fun expand() {
        // Same guard as collapse, reversed: skip when hidden, or when already expanded with no
        // collapse under way.
        if (visibility != View.VISIBLE || (expanded && collapseAnimator?.isStarted != true)) {
            return
        }

        // Cancelled before the set is built so the expand starts from the collapse's current
        // values.
        if (collapseAnimator?.isStarted == true) {
            collapseAnimator?.cancel()
            collapseAnimator = null
        }

        if (expandAnimator?.isStarted == true) {
            return
        }

        expandAnimator = AnimatorSet().apply {
            playTogether(
                createScaleAnimator(willBeExpanded = true),
                createTranslationAnimator(willBeExpanded = true),
                createContentAlphaAnimator(willBeExpanded = true),
                createExpandButtonAlphaAnimator(willBeExpanded = true)
            )
            addListener(object : AnimatorListenerAdapter() {

                override fun onAnimationStart(animation: Animator) {
                    // Content and container reappear at the start, since a finished collapse left
                    // them hidden.
                    binding.contentLayout.isVisible = true
                    binding.container.isVisible = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    // The icon hides only after its fade-out completes, and expanded turns true
                    // only here.
                    binding.icon.isVisible = false
                    expanded = true
                }
            })
        }
        expandAnimator?.start()
    }

    private var expandAnimator: Animator? = null

    private var collapseAnimator: Animator? = null

    /**
     * Tracks the latest badge animation so that starting a new one cancels it if it is still
     * started.
     */
    private var topicAnimator: Animator? = null

    private fun startTopicAnimator(animator: Animator) {
        if (topicAnimator?.isStarted == true) {
            topicAnimator?.cancel()
            topicAnimator = null
        }
        animator.start()
        topicAnimator = animator
    }

    fun setOwner(isOwner: Boolean) {
        binding.viewData?.setOwner(isOwner)
        // Runs pending bindings now so the change shows without waiting for the next binding pass.
        binding.executePendingBindings()
    }

    fun setRoomMeta(roomMeta: RoomMeta?) {
        // The room's code is shown as the topic, and the image comes from its member.
        updateTopic(roomMeta?.code)
        binding.viewData?.updateRoomImage(roomMeta)
        binding.executePendingBindings()
    }

    private fun updateTopic(topic: String?) {
        val oldTopic = binding.viewData?.topicText?.get()
        // Examples: "A" to "B" fades out, clears, then fades in "B" 100ms later; null to "B" fades
        // in only; "A" to null fades out only if the badge is showing; both empty hides at once;
        // an equal value changes nothing.
        if (topic.isNullOrEmpty() && oldTopic.isNullOrEmpty()) {
            binding.badgeFrame.visibility = View.GONE
        } else if (topic == oldTopic) {
            // do nothing
        } else if (!topic.isNullOrEmpty() && !oldTopic.isNullOrEmpty()) {
            AnimatorSet().apply {
                val topicInAnimator = createTopicInAnimator(topic ?: "").apply {
                    startDelay = 100
                }
                // Out and in run as one set, so a later startTopicAnimator cancels both halves
                // together.
                playSequentially(createTopicOutAnimator(), topicInAnimator)
                startTopicAnimator(this)
            }
        } else if (!topic.isNullOrEmpty()) {
            startTopicAnimator(createTopicInAnimator(topic ?: ""))
        } else if (!oldTopic.isNullOrEmpty()) {
            // If the badge is already hidden, the old text stays and no animation runs.
            if (binding.badgeFrame.visibility == View.VISIBLE) {
                startTopicAnimator(createTopicOutAnimator())
            }
        }
    }
}
