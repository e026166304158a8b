/*
 * Routes room events onto three overlay layers held in one inflated binding: chat messages go to a
 * high-priority or general message layer, paid effects and paid messages go to the paid layer, and
 * reactions go to the message layer's reaction pool. Each show method borrows a view from a pool
 * on its target layer and drops the event when the pool returns null. It then binds the event's
 * data and passes the view, the layer and the event to an ActionRunnable. The paid methods read
 * ownerIds and blockIds from the paid layer to skip owners and flag blocked senders, while the
 * setters push id lists into the layers.
 */
package fm.awa.liverpool.ui.room.detail

import views.ViewHelper
import app.room.model.RoomMeta
import touch.ListenerHolder
import strings.StringKeys
import formatter.RoomUserFormatter
import visualizer.ActionPriority
import visualizer.ActionRunnable
import visualizer.PaidEffectParam
import visualizer.PaidMessageParam
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.room.dto.RoomMessage
import fm.awa.data.room.dto.RoomPaidEffect
import fm.awa.data.room.dto.RoomPaidMessage
import fm.awa.data.room.dto.RoomReaction
import app.listener.ActionListener
import badge.UserBadges
import databinding.RoomDetailActionVisualizerBinding

class RoomDetailActionVisualizerView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {
    private val binding: RoomDetailActionVisualizerBinding
    /**
     * Installed once as the touch area's listener in init; setListener only changes the holder's
     * listener field, so the registered touch listener object never has to be replaced.
     */
    private val listenerHolder: ListenerHolder = ListenerHolder()

    init {
        val layoutInflater = LayoutInflater.from(context)
        val binding = RoomDetailActionVisualizerBinding.inflate(layoutInflater, this, true)
        binding.touchArea.setOnTouchListener(listenerHolder)
        this.binding = binding
    }

    fun showMessage(message: RoomMessage) {
        // Routes on the priority's ordinal: ordinal 2 goes to the high-priority layer, ordinals 0,
        // 1 and 3 go to the general layer, and any other ordinal is silently dropped.
        when (message.priority.ordinal) {
            2 -> {
                binding.highPriorityLayout.addMessage(message, ActionPriority.HIGH_PRIORITY)
            }
            0, 1, 3 -> {
                binding.messageLayout.addMessage(message, ActionPriority.GENERAL)
            }
        }
    }

    fun showPaidEffect(paidEffect: RoomPaidEffect) {
        binding.paidLayout.apply {
            // Skips the effect when the sender is a room owner; a null ownerIds list makes orFalse
            // yield false, so every sender passes, and a null user checks contains(null).
            ownerIds?.contains(paidEffect.user?.userId).orFalse().takeIf { !it }?.let {
                // acquire returns null when no pooled view is free, and in that case the effect is
                // dropped without any retry.
                paidEffectPool.acquire()?.let { view ->
                    val param = PaidEffectParam(
                        id = StringKeys.generate("toString(...)"),
                        awaItemImageToken = paidEffect.awaItemId,
                        user = paidEffect.user,
                        primaryColor = paidEffect.primaryColor,
                        secondaryColor = paidEffect.secondaryColor,
                        paidEffectLevel = paidEffect.paidEffectLevel
                    )

                    // The param is set and playback started before the runnable is queued, so the
                    // runnable runs 100 ms later against a view that is already playing.
                    view.setParam(param)
                    view.play()
                    view.postDelayed(
                        ActionRunnable(
                            0,
                            this,
                            view,
                            paidEffect
                        ),
                        100L
                    )
                }
            }
        }
    }

    fun showPaidMessage(paidMessage: RoomPaidMessage) {
        binding.paidLayout.apply {
            ownerIds?.contains(paidMessage.user?.userId).orFalse().takeIf { !it }?.let {
                paidMessagePool.acquire()?.let { paidMessageView ->
                    paidMessageView.visibility = View.INVISIBLE

                    val messageText = paidMessage.message
                    val primaryColor = paidMessage.primaryColor
                    val secondaryColor = paidMessage.secondaryColor
                    val iconRequest = EntityImageRequest.from(
                        entity = paidMessage.user,
                        type = ImageSize.Type.THUMBNAIL,
                        imageSource = imageSource
                    )
                    val userName = RoomUserFormatter.formatName(
                        eventUser = paidMessage.user,
                        context = context
                    )

                    val userBadge = UserBadges.create(paidMessage.user)

                    // False when the user is null, blockIds is null or the id is absent; a blocked
                    // sender's message is still built and only flagged.
                    val isBlocked = paidMessage.user?.let {
                        blockIds?.contains(it.userId)
                    }.orFalse()

                    // Null when the message has no decoration, which leaves the param without a
                    // decoration image.
                    val imageRequest = paidMessage.decoration?.let {
                        EntityImageRequest.from(
                            entity = it,
                            type = ImageSize.Type.THUMBNAIL,
                            imageSource = imageSource
                        )
                    }
                    val param = PaidMessageParam(
                        messageText = messageText,
                        username = userName,
                        primaryColor = primaryColor,
                        secondaryColor = secondaryColor,
                        userImageRequest = iconRequest,
                        userBadge = userBadge,
                        decorationImageRequest = imageRequest,
                        isBlockedUser = isBlocked
                    )

                    paidMessageView.setParam(param)

                    paidMessageView.postDelayed(
                        ActionRunnable(
                            1,
                            this,
                            paidMessageView,
                            paidMessage
                        ), 100L
                    )
                }
            }
        }
    }

    fun showReaction(reaction: RoomReaction) {
        val roomActionVisualizerLayout = binding.messageLayout

        // Returns without showing anything if the reaction pool has no free view.
        val reactionView = roomActionVisualizerLayout.reactionPool.acquire() ?: return
        // The label is set and the view made visible before the runnable is scheduled.
        reactionView.text = reaction.type.label
        reactionView.visibility = View.VISIBLE
        ViewHelper.postOnLayout(
            reactionView,
            ActionRunnable(
                reactionView,
                roomActionVisualizerLayout,
                reaction
            )
        )
    }

    fun setRoomMeta(roomMeta: RoomMeta?) {
        // A null roomMeta clears owner ids to null on both message layers; the paid layer is not
        // updated here.
        val ids = roomMeta?.ownerIds
        binding.apply {
            highPriorityLayout.setOwnerIds(ids)
            messageLayout.setOwnerIds(ids)
        }
    }

    /**
     * Block ids go to every layer.
     */
    fun setBlockIds(blockIds: List<String>?) {
        binding.apply {
            highPriorityLayout.setBlockIds(blockIds)
            messageLayout.setBlockIds(blockIds)
            paidLayout.setBlockIds(blockIds)
        }
    }

    fun setListener(listener: ActionListener?) {
        listenerHolder.listener = listener
    }
}
