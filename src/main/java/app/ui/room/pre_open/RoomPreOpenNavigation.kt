package app.ui.room.pre_open

import fm.awa.data.share.dto.ShareType

/**
 * Where the pre-open screen goes next; RoomPreOpenViewModel sends these through uiEvents and
 * RoomPreOpenFragment carries them out.
 */
sealed class RoomPreOpenNavigation {
    object GoBack : RoomPreOpenNavigation()
    data class RoomDetail(val roomId: String) : RoomPreOpenNavigation()
    data class UserProfile(val userId: String) : RoomPreOpenNavigation()
    data class OpenUrl(val url: String) : RoomPreOpenNavigation()
    data class EditRoom(val editRoomId: String) : RoomPreOpenNavigation()
}

/**
 * Dialogs the pre-open screen opens; sent through shareEvents.
 */
sealed class RoomPreOpenDialogEvent {
    data class Share(val shareType: ShareType) : RoomPreOpenDialogEvent()
}
