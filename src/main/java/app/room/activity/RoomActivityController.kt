/*
 * Adapter that turns a list of room events into list rows, with one section binder per row kind.
 * events, blockIds and ownerIds are declared through the adapter's observe delegate.
 * getInitialParams maps each event to its binder's param, marking chat and topic entries as
 * block-related or owner-authored by looking up the author's user id in those lists. setListeners
 * wires one listener object into the join, message and topic binders.
 */
package app.room.activity

import android.content.Context
import app.artwork.ArtworkConfig
import app.recycler.binder.ItemBinder3
import app.recycler.binder.SectionedAdapter
import fm.awa.common.R
import fm.awa.common.extension.orFalse
import fm.awa.data.room.dto.RoomEventUser
import fm.awa.data.room.dto.RoomMessage
import fm.awa.data.room.dto.RoomTopicText

/**
 * Builds the room activity list items from the room's events.
 */
class RoomActivityController(
        private val context: Context,
        entityImageRequestConfig: ArtworkConfig
) : SectionedAdapter() {

    /**
     * All three start null; while events is null getInitialParams returns null, and a null
     * blockIds or ownerIds makes every matching flag false through orFalse.
     */
    var events by observe<List<RoomEventItem>>(null)
    var blockIds by observe<List<String>>(null)
    var ownerIds by observe<List<String>>(null)

    private val fixedMessageBinder = FixedMessageBinder()
    private val joinBinder = UserJoinBinder(context)
    private val messageBinder = UserMessageBinder(context, entityImageRequestConfig)
    private val textBinder = TopicMessageLineBinder(context, entityImageRequestConfig)
    private val playStartBinder = PlayStartLineBinder()
    /**
     * sections holds every binder the mapping below uses, and binders exposes this same list to
     * the adapter.
     */
    private val sections: List<ItemBinder3<*>> = listOf(fixedMessageBinder, joinBinder, messageBinder, textBinder, playStartBinder)

    override val binders: List<ItemBinder3<*>> = sections

    override fun getInitialParams(): List<SectionedAdapter.Item>? =
            events?.mapNotNull {
                // EmptyItem yields the fixed room-start string with a play icon; ForSystemMessage
                // reuses the same fixed-message binder, but with the message's localized text and
                // an attention icon taken from a different R class.
                when (it) {
                    is RoomEventItem.EmptyItem -> {
                        fixedMessageBinder.toParam(RoomActivityItem.FixedMessageItem(context.getString(R.string.room_activity_message_room_start), R.drawable.ic_play_circle_fill))
                    }
                    is RoomEventItem.ForSystemMessage -> {
                        fixedMessageBinder.toParam(RoomActivityItem.FixedMessageItem(it.message.localeMessage, fm.awa.liverpool.R.drawable.ic_attention_mark))
                    }
                    is RoomEventItem.ForJoin -> {
                        joinBinder.toParam(RoomActivityItem.JoinItem(it.user))
                    }
                    is RoomEventItem.ForTopicText -> {
                        val text = it.topicText
                        // orFalse turns a null lookup (no list set yet) into false, so the entry
                        // renders as unrelated; for example blockIds = ["u1"] and a topic text
                        // from userId "u1" gives isBlockRelation true.
                        val isBlockRelation = blockIds?.contains(text.userId).orFalse()
                        val isOwner = ownerIds?.contains(text.userId).orFalse()
                        textBinder.toParam(RoomActivityItem.TopicTextItem(text, isBlockRelation, isOwner))
                    }
                    is RoomEventItem.ForMessage -> {
                        val message = it.message
                        // message.user may be null, and the lists hold only non-null ids, so a
                        // message without a user always gets both flags false.
                        val isBlockRelation = blockIds?.contains(message.user?.userId).orFalse()
                        val isOwner = ownerIds?.contains(message.user?.userId).orFalse()
                        messageBinder.toParam(RoomActivityItem.MessageItem(message, isBlockRelation, isOwner))
                    }
                    is RoomEventItem.ForPlayStart -> {
                        // Play starts go through createParam rather than toParam and carry the
                        // track name plus an artist name that may be null.
                        playStartBinder.createParam(RoomActivityItem.PlayStartItem(it.trackName, it.artistName))
                    }
                }
            }

    interface RoomActivityItemBinder :
            UserJoinBinder.UserJoinListener,
            UserMessageBinder.UserMessageListener,
            TopicMessageLineBinder.TopicMessageListener

    sealed class RoomActivityItem {
        data class FixedMessageItem(val message: String, val iconDrawableRes: Int) : RoomActivityItem()
        data class JoinItem(
                val user: RoomEventUser
        ) : RoomActivityItem()

        data class MessageItem(
                val message: RoomMessage,
                val isBlockRelation: Boolean,
                val isOwner: Boolean
        ) : RoomActivityItem()

        data class PlayStartItem(
                val trackName: String,
                val artistName: String?
        ) : RoomActivityItem()

        data class TopicTextItem(
                val topicText: RoomTopicText,
                val isBlockRelation: Boolean,
                val isOwner: Boolean
        ) : RoomActivityItem()
    }

    /**
     * Passing null clears all three listeners; the fixed-message and play-start binders receive no
     * listener here.
     */
    fun setListeners(binder: RoomActivityItemBinder?) {
        joinBinder.clickListener = binder
        messageBinder.clickListener = binder
        textBinder.listener = binder
    }
}
