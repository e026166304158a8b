/*
 * Shows a room's event messages in a RecyclerView laid out in reverse, so adapter position 0 is
 * the newest item and sits at the bottom. MessageAdapterGroup holds the data and supplies the
 * adapter. Callers push ids and event lists through the public setters, and after each update this
 * view decides whether to jump back to position 0. A scroll listener drives avatarImage as a
 * scroll button, and its fade-in and fade-out share the two animator fields so that either one can
 * cancel the other.
 */
package fm.awa.liverpool.ui.room.activity

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.RoomActivityBinding
import app.ui.util.addAnimationEndAction
import app.ui.util.disableItemAnimations
import app.room.activity.MessageAdapterGroup
import app.room.activity.RoomEventItem

import fm.awa.common.extension.orFalse

class RoomActivityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    interface Listener : MessageAdapterGroup.MessageListener {
        fun onScrollButtonClick()
    }

    private val controller = MessageAdapterGroup(context)
    /**
     * reverseLayout true together with stackFromEnd keeps the newest message, position 0, anchored
     * at the bottom edge.
     */
    private val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true).apply {
        stackFromEnd = true
    }
    private val binding = RoomActivityBinding.inflate(LayoutInflater.from(context), this, true).apply {
        recyclerView.disableItemAnimations().apply {
            clipToPadding = false
            clipChildren = false
            layoutManager = linearLayoutManager
            adapter = controller.getConcatAdapter()
            setHasFixedSize(true)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // hide the scroll button while scrolling
                    if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                        hideScrollButton()
                        return
                    }

                    // show the scroll button once scrolled away from the latest item
                    if (!isLatestItemShown()) {
                        showScrollButton()
                    }
                }
            })
        }
    }

    private var showAnimator: Animator? = null
    private var hideAnimator: Animator? = null

    /**
     * findFirstVisibleItemPosition gives the lowest visible adapter position, which in this
     * reversed layout is the item nearest the bottom, so 0 or 1 counts as being at the latest.
     */
    private fun isLatestItemShown() = linearLayoutManager.findFirstVisibleItemPosition() <= 1

    /**
     * A wider margin than isLatestItemShown: with the lowest visible position at 3 a new realtime
     * event still snaps to the newest item, but at 4 it does not.
     */
    private fun isNearLatest() = linearLayoutManager.findFirstVisibleItemPosition() <= 3

    private fun showScrollButton() {
        // The button stays visible while it fades out, so a show request during a hide animation
        // goes on and replaces the hide.
        if (binding.avatarImage.isVisible && hideAnimator == null) {
            return
        }

        // A running fade-out is dropped, and alpha restarts from 0 so the fade-in looks the same
        // whatever point the hide had reached.
        hideAnimator?.cancel()
        hideAnimator = null

        binding.avatarImage.run {
            alpha = 0f
            isVisible = true
        }

        showAnimator = ObjectAnimator.ofFloat(binding.avatarImage, "alpha", 0f, 1f).apply {
            duration = 200
            addAnimationEndAction {
                showAnimator = null
            }
            start()
        }
    }

    private fun hideScrollButton() {
        // アニメーション中は抜ける
        if (!binding.avatarImage.isVisible || hideAnimator?.isStarted.orFalse()) {
            return
        }

        // A fade-in in progress is cancelled so that the fade-out runs from full alpha over the
        // same 200 ms.
        showAnimator?.cancel()
        showAnimator = null

        hideAnimator = ObjectAnimator.ofFloat(binding.avatarImage, "alpha", 1f, 0f).apply {
            duration = 200
            addAnimationEndAction {
                // Visibility is cleared only when the fade ends, so until then showScrollButton
                // sees a visible button and depends on hideAnimator being non-null to restart the
                // fade-in.
                binding.avatarImage.isVisible = false
                hideAnimator = null
            }
            start()
        }
    }

    fun smoothScrollToLatest() {
        binding.recyclerView.smoothScrollToPosition(0)
    }

    private fun scrollToLatest() {
        binding.recyclerView.scrollToPosition(0)
    }

    fun setListener(listener: Listener?) {
        controller.setListener(listener)
        // The same listener goes to the adapters and to the layout binding, and
        // executePendingBindings applies it at once rather than on the next frame.
        binding.presenter = listener
        binding.executePendingBindings()
    }

    fun setOwnerIds(ownerIds: List<String>?) {
        controller.setOwnerIds(ownerIds)
    }

    fun setBlockIds(blockIds: List<String>?) {
        controller.setBlockIds(blockIds)
    }

    fun setRealtimeEvents(events: List<RoomEventItem>?) {
        // This is read before setMessages because the new items shift the visible positions. It is
        // also true when controller.hasUsers() is false.
        val needsScrollToLatest = isNearLatest() || !controller.hasUsers()

        controller.setMessages(events)

        if (needsScrollToLatest) {
            // The scroll is posted so that it runs after the adapter has the new list. When the
            // view is detached, handler is null and no scroll happens.
            handler?.post {
                scrollToLatest()
            }
        }
    }

    fun setRecentEvents(events: List<RoomEventItem>?) {
        // This is read before setAllMessages replaces the list, which would otherwise make it see
        // the new messages.
        val isInitial = !controller.hasMessages()
        controller.setAllMessages(events)

        // 初回のみ最新までスクロール
        if (isInitial) {
            handler?.post {
                scrollToLatest()
            }
        }
    }
}
