/*
 * Merges the room views' listener interfaces into one callback type, so a single implementer
 * receives mini-player, reaction, touch-position, description, retry, activity, title-call and
 * pinned-message events together with the room-level events declared here.
 */
package app.room.child

import app.lyrics.card.lse.LSEData
import app.ui.room.touch.TouchPositionListener
import app.room.reaction.RoomReactionAdapter2
import fm.awa.liverpool.ui.room.activity.RoomActivityView
import fm.awa.liverpool.ui.room.description.RoomDescriptionView
import fm.awa.liverpool.ui.room.detail.RoomPinnedMessageView
import fm.awa.liverpool.ui.room.error.RoomNetworkErrorView
import fm.awa.liverpool.ui.room.mini_player.RoomMiniPlayerView
import fm.awa.liverpool.ui.room.title_call.RoomTitleCallView

interface RoomEventListener :
    RoomMiniPlayerView.RoomMiniPlayerListener,
    RoomReactionAdapter2.ReactionListener,
    TouchPositionListener.PositionListener,
    RoomDescriptionView.Listener,
    RoomNetworkErrorView.RetryListener,
    RoomActivityView.Listener,
    RoomTitleCallView.TitleCallListener,
    RoomPinnedMessageView.PinnedMessageListener {
    
    fun onInputDismissed()
    fun onCallStarted()
    fun onMessagesCleared()
    fun onDetailClosed()
    fun onReconnect()
    fun onOverlayHidden()
    /**
     * This is the only room-level callback here that carries data; the others are argument-free
     * signals.
     */
    fun onActionSelected(action: LSEData)
    fun onRoomClosed()
}
