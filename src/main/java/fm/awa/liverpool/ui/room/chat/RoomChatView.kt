/*
 * Hosts the room chat screen as a FrameLayout whose data-bound layout shares one RoomChatUiState
 * with two optional compose hosts. Each setter pushes data either to a child view or into that
 * shared state. Most setters then call executePendingBindings so the layout reflects the change at
 * once instead of on the next frame. Listener, owner flag, activity events, metadata, tickers and
 * block ids all arrive from outside through these setters, and the view keeps no state beyond its
 * binding.
 */
package fm.awa.liverpool.ui.room.chat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import databinding.RoomChatBinding
import fm.awa.common.extension.orFalse
import fm.awa.common.util.PresentableNumber
import fm.awa.data.room.dto.RoomActivityEvent
import roomchat.RoomChatListener
import roomchat.RoomChatUiState
import app.room.model.RoomMeta
import roomscreen.ChildScreenType
import roomticker.RoomTickerParam
import roomticker.RoomTickerView
import tickerdata.RoomTicker

class RoomChatView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {
    /**
     * Inflates with attachToParent set to true, so the layout root is added straight into this
     * FrameLayout.
     */
    private val binding: RoomChatBinding = RoomChatBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // One state instance is set on the binding before either compose host reads it, so the XML
        // bindings and both destinations observe the same values.
        RoomChatUiState(context).let { uiState ->
            binding.also {
                it.roomChatUiState = uiState
                // Both compose hosts are optional in the inflated layout
                it.chattingNotice?.setContent { roomScreenDestination(uiState, it,
                    RoomScreenDestination.ChattingNotice
                ) }
                it.roomScreenComments?.setContent { roomScreenDestination(uiState, it,
                    RoomScreenDestination.Comments
                ) }
            }
        }
    }

    fun setChildScreenType(childScreenType: ChildScreenType?) {
        // The input notice shows for every screen type except INPUT_CHATTING, including when the
        // type is null.
        binding.roomChatUiState?.inputNoticeVisible?.set(childScreenType != ChildScreenType.INPUT_CHATTING)
        binding.executePendingBindings()
    }

    fun setCommentsSummaryLoading(isLoading: Boolean?) {
        // A null flag is treated as false through orFalse.
        binding.roomChatUiState?.commentsSummaryLoading?.value = isLoading.orFalse()
        binding.executePendingBindings()
    }

    fun setCommentsSummaryVisible(isVisible: Boolean?) {
        binding.roomChatUiState?.commentsSummaryVisible?.value = isVisible.orFalse()
        binding.executePendingBindings()
    }

    fun setListener(listener: RoomChatListener?) {
        binding.also {
            // The same listener fans out to the activity events, ticker, ticker detail and gift
            // support views, and to the binding variable.
            it.roomRecentActivityEvents.setListener(listener)
            (it.roomTickerView as RoomTickerView).setListener(listener)
            it.roomTickerDetailView.setListener(listener)
            it.roomOwnerGiftSupportView.setListener(listener)
            it.listener = listener
            it.executePendingBindings()
        }
    }

    fun setOwner(isOwner: Boolean) {
        binding.roomOwnerGiftSupportView.setOwner(isOwner)
    }

    fun setRealtimeActivityEvents(events: List<RoomActivityEvent>?) {
        binding.roomRecentActivityEvents.setRealtimeEvents(events)
    }

    fun setRecentActivityEvents(events: List<RoomActivityEvent>?) {
        binding.roomRecentActivityEvents.setRecentEvents(events)
    }

    fun setRoomMeta(roomMeta: RoomMeta?) {
        binding.let {
            it.roomOwnerGiftSupportView.setRoomMeta(roomMeta)
            // Owner ids fall back to an empty list when the metadata is null.
            it.roomRecentActivityEvents.setOwnerIds(roomMeta?.getOwnerIds().orEmpty())
            it.roomChatUiState?.also {
                // Missing metadata shows a follow count of 0L, and the number is shortened for
                // display using the state's context.
                it.followCount.value = PresentableNumber(roomMeta?.getFollowCount() ?: 0L).asShortenString(it.context)
                it.ownerGiftSupportNoticeVisible.set(roomMeta?.isOwnerGiftSupportEnabled().orFalse())
            }
            it.executePendingBindings()
        }
    }

    fun setTickerDetail(tickerParam: RoomTickerParam?) {
        binding.let {
            // When null arrives, the detail view keeps its last param and is hidden only through
            // the visibility flag.
            if (tickerParam != null) {
                it.roomTickerDetailView.setParam(tickerParam)
            }
            it.roomChatUiState?.tickerDetailVisible?.set(tickerParam != null)
            it.executePendingBindings()
        }
    }

    fun setTickers(tickers: List<RoomTicker>?) {
        binding.let {
            (it.roomTickerView as RoomTickerView).setTickers(tickers)
            // A null list and an empty list both mark the ticker as empty.
            it.roomChatUiState?.tickerEmpty?.set(tickers.isNullOrEmpty())
            it.executePendingBindings()
        }
    }

    /**
     * The same block list goes to the activity events and ticker detail views; no binding flush
     * follows because no binding variable changes.
     */
    fun setUserBlockIds(blockIds: List<String>?) {
        binding.let {
            it.roomRecentActivityEvents.setBlockIds(blockIds)
            it.roomTickerDetailView.setBlockIds(blockIds)
        }
    }
}
