package app.room.detail.pager

/**
 * Where the room pager screen goes next; handled by RoomDetailPagerFragment.
 */
sealed class RoomDetailPagerNavigation {
    /**
     * Back to the room itself, with any nested room screen popped.
     */
    object Idle : RoomDetailPagerNavigation()

    /**
     * Leaves the room screen.
     */
    object Dismiss : RoomDetailPagerNavigation()

    data class InputChat(
        val roomId: String,
        val isOwner: Boolean,
        val draftMessage: String?,
        val isTopicText: Boolean
    ) : RoomDetailPagerNavigation()

    data class TrackRequest(val roomId: String) : RoomDetailPagerNavigation()

    data class ToPreOpen(val roomId: String) : RoomDetailPagerNavigation()

    data class ToRoomUserDetail(val userId: String) : RoomDetailPagerNavigation()

    data class ToWebPage(val url: String) : RoomDetailPagerNavigation()

    data class ToEditRoom(val roomId: String) : RoomDetailPagerNavigation()

    data class ToFinished(val roomId: String) : RoomDetailPagerNavigation()
}
