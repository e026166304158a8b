package app.room.detail.pager

import fm.awa.data.share.dto.ShareType

/**
 * Dialogs and menus the room pager screen opens; handled by RoomDetailPagerFragment.
 */
sealed class RoomDetailPagerDialogEvent {
    /**
     * Track menu for the track with this id.
     */
    data class ShowTrackMenu(val track: String) : RoomDetailPagerDialogEvent()

    /**
     * Profile menu for the user with this id.
     */
    data class ShowUserProfileMenu(val userInfo: String) : RoomDetailPagerDialogEvent()

    data class ShowShare(val shareTarget: ShareType) : RoomDetailPagerDialogEvent()

    /**
     * Asks a listener to confirm leaving the room.
     */
    object CloseRoomDialog : RoomDetailPagerDialogEvent()

    /**
     * Asks the room's owner to confirm closing the room.
     */
    object CloseOwnerRoomDialog : RoomDetailPagerDialogEvent()

    data class ShowNotFound(val roomId: String) : RoomDetailPagerDialogEvent()
}
