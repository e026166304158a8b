/*
 * Contract for a view that takes edit screen data and forwards its clicks, focus changes and
 * cancel to a listener that also receives the mini player callbacks.
 */
package room.edit.ui

import fm.awa.liverpool.ui.room.mini_player.RoomMiniPlayerView

interface EditRoomListenerHolder {
    interface EditRoomListener : RoomMiniPlayerView.RoomMiniPlayerListener {
        fun onThumbnailClick()

        fun onBackgroundClick()

        fun onTrackClick()

        fun onSelectTrackClick()

        fun onDeleteTrackClick()

        fun onSubmitClick()

        fun onCloseClick()

        fun onTitleClick()

        fun onDescriptionClick()

        fun onUploadClick()

        fun onTitleFocused()

        fun onDescriptionFocused()

        fun onDeleteClick()

        fun onEditClick()

        fun onCancel()
    }

    /**
     * Null is allowed for both the listener and the view data.
     */
    fun setListener(listener: EditRoomListener?)

    fun setViewData(viewData: EditRoomState?)

    companion object Instance
}
