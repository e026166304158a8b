/*
 * Groups a one-line spacer and two RoomActivityController lists into a single BinderAdapter, shown
 * in the order spacer, user list, message list. Block ids, owner ids and the listener are pushed
 * to both controllers alike, while events are split between them by setMessages and
 * setAllMessages.
 */
package app.room.activity

import android.content.Context
import app.artwork.ArtworkConfig
import app.recycler.binder.CompositeBinder
import app.recycler.binder.SpaceLineBinder
import app.ui.pager.BinderAdapter

/**
 * Aggregate binders for the message item.
 */
class MessageAdapterGroup(context: Context) {
    interface MessageListener : RoomActivityController.RoomActivityItemBinder

    private val imageRequestConfig = ArtworkConfig(context)
    private val headerAdapter = SpaceLineBinder(1)
    private val messageAdapter: RoomActivityController = RoomActivityController(context, imageRequestConfig)
    private val userAdapter: RoomActivityController = RoomActivityController(context, imageRequestConfig)

    private val concatAdapter2 = BinderAdapter(
        CompositeBinder(
            mutableListOf(headerAdapter, userAdapter, messageAdapter)
        )
    )

    fun getConcatAdapter() = concatAdapter2

    fun hasUsers() = userAdapter.getItemCount() > 0

    fun hasMessages() = messageAdapter.getItemCount() > 0

    fun setBlockIds(userIds: List<String>?) {
        messageAdapter.blockIds = userIds
        userAdapter.blockIds = userIds
    }

    fun setListener(roomMessageResult: MessageListener?) {
        messageAdapter.setListeners(roomMessageResult)
        userAdapter.setListeners(roomMessageResult)
    }

    fun setOwnerIds(filterIds: List<String>?) {
        messageAdapter.ownerIds = filterIds
        userAdapter.ownerIds = filterIds
    }

    fun setMessages(messages: List<RoomEventItem>?) {
        // With more than 300 events the message controller is emptied and the user controller gets
        // only the first 300, e.g. 450 events show indices 0 to 299; at 300 or fewer the user
        // controller gets them all and the message controller keeps whatever events it already
        // had.
        if ((messages?.size ?: 0) > MAX_DISPLAY_MESSAGE) {
            messageAdapter.events = null
            userAdapter.events = messages?.subList(0, MAX_DISPLAY_MESSAGE)
        } else {
            userAdapter.events = messages
        }
    }

    fun setAllMessages(allMessages: List<RoomEventItem>?) {
        messageAdapter.events = allMessages
    }

    companion object {
        const val MAX_DISPLAY_MESSAGE = 300
    }
}
