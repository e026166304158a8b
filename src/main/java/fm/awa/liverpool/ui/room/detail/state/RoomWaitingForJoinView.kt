/*
 * A Compose-backed overlay shown while a join is not confirmed. setJoinedAck sets the visibility
 * and stores the ack in snapshot state, which recomposes the content inside RoomWaitingContent.
 */
package fm.awa.liverpool.ui.room.detail.state

import Ak.RoomWaitingContent

import Ji.JoinedAck

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.core.view.isVisible

import fm.awa.common.extension.orTrue

class RoomWaitingForJoinView(
    context: Context,
    attrs: AttributeSet?,
) : AbstractComposeView(context, attrs, 0) {

    /**
     * Snapshot state, so writing it recomposes Content.
     */
    private var ack: JoinedAck? by mutableStateOf(null)

    init {
        isFocusable = false
        // Clickable so the overlay takes touches rather than letting them reach views beneath it.
        isClickable = true
    }

    @Composable
    override fun Content() {
        RoomWaitingContent {
            RoomWaitingForJoinContent(ack = ack)
        }
    }

    fun setJoinedAck(joinedAck: JoinedAck?) {
        // A null ack or a null isJoined counts as joined, hiding the view; only isJoined == false
        // shows it.
        isVisible = joinedAck?.isJoined.orTrue().not()
        ack = joinedAck
    }
}
