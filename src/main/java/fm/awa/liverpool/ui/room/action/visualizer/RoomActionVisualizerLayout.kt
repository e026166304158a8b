/*
 * Shows room chat messages as badge bubbles and reactions as emoji views over this frame layout,
 * placing each at a position scaled from the event's x and y fractions. Each show call takes a
 * view from its pool, and the pool attaches it as a child. The view's size is known only after
 * measuring, so placement and animation wait for its pre-draw callback. When the animation ends,
 * the callback hides the view and hands it back to the pool, which detaches it. The layer setting
 * restyles pooled bubbles and decides how long a message stays on screen.
 */
package fm.awa.liverpool.ui.room.action.visualizer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import app.artwork.ArtworkConfig
import app.ui.util.dpToPx
import app.room.badge.AnimatedBadgeView
import app.room.emoji.AnimatedEmojiTextView
import app.ranking.userlist.UserNames
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.room.dto.RoomMessage
import fm.awa.data.room.dto.RoomReaction
import fm.awa.liverpool.R
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.math.min

/*
 * このレイアウトは、親となるレイアウト「FrameLayout」に、部屋の中で発生したメッセージやリアクションを表示するView群が入っているレイアウトです。
 *
 * 子要素となるViewはあらかじめメッセージ用に60個、リアクション用に400個用意されており、アニメーションが終わったViewは非表示状態にして保持しておき、新しいメッセージやリアクションがきた際に使いまわすようになっています。
 *
 * このクラスはこれらの管理をしており、アニメーションが終わった後にViewを非表示にしてPoolに戻したり、表示の際にアニメーション開始座標を設定したりなどがあります。
 */
class RoomActionVisualizerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val imageLoader = ArtworkConfig(context)
    private val cornerRadius = context.dpToPx(12)

    private val bubbleMaxWidth = context.resources.getDimensionPixelSize(R.dimen.room_chat_bubble_width_max)

    /**
     * The style is applied to idle and on-screen bubbles alike. The new duration affects only
     * messages laid out after the change.
     */
    var layer: Layer = Layer.GENERAL
        set(value) {
            field = value
            bubblePool.getAllViews().forEach { view ->
                view.setStyle(value.style)
            }
        }

    /**
     * A message whose author id appears here is dropped before any view is taken. A null list
     * blocks nothing.
     */
    var blockIds: List<String>? = null
    /**
     * Authors listed here get a dismissible bubble. With a null list, no bubble is dismissible.
     */
    var ownerIds: List<String>? = null

    private val bubblePool = ViewPool(List(MAX_CHAT_BUBBLES) {
        AnimatedBadgeView(context).apply {
            this.layoutParams = MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setStyle(layer.style)
        }
    })

    private val reactionPool = ViewPool(List(MAX_REACTION_BUBBLES) {
        AnimatedEmojiTextView(context).apply {
            this.layoutParams = MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    })

    init {
        clipToPadding = false
        clipChildren = false
    }

    fun showMessage(message: RoomMessage) {
        if (blockIds?.contains(message.user?.userId).orFalse()) {
            return
        }
        // The pool returns null only when it holds no views at all, and then the message is
        // skipped.
        val view = bubblePool.obtain() ?: return

        view.setParam(createChatParam(message))
        view.isVisible = true

        // Width and height are zero until measured, so positioning waits for this callback. Hiding
        // the view before recycling stops a finished bubble from staying visible.
        view.doOnPreDraw {
            layoutBubble(view, message.x, message.y)

            view.playShowAnimation(layer.durationMillis) {
                view.isVisible = false
                bubblePool.recycle(view)
            }
        }
    }

    fun showReaction(reaction: RoomReaction) {
        val view = reactionPool.obtain() ?: return

        view.setText(reaction.type.label)
        view.isVisible = true
        view.doOnPreDraw {
            layoutReaction(view, reaction.x, reaction.y)

            // Reactions always use the fixed one-second animation, whatever the layer.
            view.playAnimation(LAYOUT_ANIMATION_DURATION) {
                view.isVisible = false
                reactionPool.recycle(view)
            }
        }
    }

    private fun createChatParam(message: RoomMessage): ChatParam {
        return ChatParam(
            imageRequest = EntityImageRequest.from(message.user, ImageSize.Type.THUMBNAIL, imageLoader),
            userName = UserNames.getRoomEventUserName(message.user, context),
            message = message.message,
            isOfficial = message.user?.isOfficial.orFalse(),
            isOwner = message.user?.userId?.let { ownerIds?.contains(it) }.orFalse()
        )
    }

    private fun layoutBubble(bubbleView: View, x: Float, y: Float) {
        //  x = 0 のときは左端から gap 分はみ出すようマイナスにする
        //  x = 1 のときは右端から gap 分はみ出すようプラスにする
        val adjustedBubbleWidth = min(bubbleMaxWidth, bubbleView.width)

        // Bubbles wider than bubbleMaxWidth are placed as if they were exactly that wide.
        val bubbleHeight = bubbleView.height

        val gap = cornerRadius
        val offset = -gap * (1f - x)  // Xが0のときマイナスのgap、Xが1のときゼロになる
        // Example with width 1080, bubble 600 and gap 36. At x=0, left is -36. At x=0.5, left is
        // 258-18=240, which is centred. At x=1, left is 516, so the right edge lands at 1116 and
        // overhangs by the gap.
        val parentSpaceStart = gap + (width - adjustedBubbleWidth)
        val left = parentSpaceStart * x + offset

        // y scales over the free height: y=0 puts the top edge at the top, and y=1 puts the bottom
        // edge at the bottom.
        val top = y * (height - bubbleHeight)

        bubbleView.translationX = left
        bubbleView.translationY = top
    }

    private fun layoutReaction(reactionView: View, x: Float, y: Float) {
        val width = reactionView.width
        val height = reactionView.height

        // Unlike bubbles, reactions get no overhang: x=0 and x=1 keep the view fully inside.
        val left = x * (this.width - width)
        val top = y * (this.height - height)

        reactionView.translationX = left
        reactionView.translationY = top
    }

    /**
     * Idle views are detached, and in-use views are attached, ordered oldest first. When nothing
     * is idle, obtain takes over the longest-shown view.
     */
    private inner class ViewPool<T : View>(views: List<T>) {
        private val idle: ConcurrentLinkedQueue<T> = ConcurrentLinkedQueue()
        private val inUse: ConcurrentLinkedQueue<T> = ConcurrentLinkedQueue()

        init {
            idle.addAll(views)
        }

        fun getAllViews(): List<T> {
            return inUse + idle
        }

        fun recycle(view: T) {
            inUse.remove(view)
            idle.offer(view)
            removeView(view)
        }

        // 空きがなければ表示中で最も古いViewを取り外して再利用する
        fun obtain(): T? {
            // A view taken from inUse still has this layout as its parent. Removing it first
            // avoids the exception addView throws for a child that already has a parent.
            val view = idle.poll() ?: inUse.poll()?.also { view ->
                removeView(view)
            }

            view?.let {
                inUse.offer(it)
                addView(it)
            }
            return view
        }
    }

    /**
     * Maps a message onto the badge view's interface. The name becomes the title and the text the
     * subtitle, the official flag shows the badge, and the owner flag allows dismissal.
     */
    data class ChatParam(
        private val imageRequest: EntityImageRequest,
        private val userName: String,
        private val message: String,
        private val isOfficial: Boolean,
        private val isOwner: Boolean
    ) : AnimatedBadgeView.BadgeParam {
        override fun getImageRequest(): EntityImageRequest = imageRequest

        override fun getTitle(): String = userName

        override fun getSubtitle(): String = message

        override fun isShowBadge(): Boolean = isOfficial

        override fun isDismissible(): Boolean = isOwner
    }

    /**
     * Each layer pairs a bubble style with a message display time: 8 s for general, 10 s for high
     * priority.
     */
    enum class Layer(
        val style: AnimatedBadgeView.BadgeStyle,
        val durationMillis: Long
    ) {
        GENERAL(AnimatedBadgeView.BadgeStyle.GENERAL, DISPLAY_DURATION_MILLIS),
        HIGH_PRIORITY(AnimatedBadgeView.BadgeStyle.HIGH_PRIORITY, HIGH_PRIORITY_DISPLAY_DURATION)
    }

    companion object {
        private const val MAX_CHAT_BUBBLES = 60
        private const val MAX_REACTION_BUBBLES = 400
        private const val DISPLAY_DURATION_MILLIS = 8000L
        private const val HIGH_PRIORITY_DISPLAY_DURATION = 10000L
        private const val LAYOUT_ANIMATION_DURATION = 1000L
    }
}
