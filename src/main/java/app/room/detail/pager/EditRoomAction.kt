/*
 * Declares the closed set of actions the room edit pager can emit, most carrying the room id, user
 * id or URL their handler needs; Dismiss and Idle carry nothing and are singletons.
 */
package app.room.detail.pager

internal sealed class EditRoomAction {
    data class TrackRequest(val roomId: String) : EditRoomAction()

    data class ToWebPage(val url: String) : EditRoomAction()

    data class InputChat(
        val roomId: String,
        val isOwner: Boolean,
        val draftMessage: String?,
        val isTopicText: Boolean,
    ) : EditRoomAction()

    data class ToRoomUserDetail(val userId: String) : EditRoomAction()

    data class ToPreOpen(val roomId: String) : EditRoomAction()

    data class ToEditRoom(val roomId: String) : EditRoomAction()

    data class ToFinished(val roomId: String) : EditRoomAction()

    object Dismiss : EditRoomAction()

    object Idle : EditRoomAction()
}
