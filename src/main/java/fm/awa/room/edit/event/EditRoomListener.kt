package fm.awa.room.edit.event

/**
 * The room create/edit screen's actions: the thumbnail menu (pick, take, default), the form's
 * fields and the selected track, and the create and update buttons.
 */
interface EditRoomListener {
    fun onPickImageClicked()

    fun onTakePhotoClicked()

    fun onPlayInfoClicked()

    fun onCreateRoomClicked()

    fun onUpdateRoomClicked()

    fun onThumbnailClicked()

    fun onQueueClicked()

    fun onBackgroundClicked()

    fun onTitleClicked()

    fun onDescriptionClicked()

    fun onPlayInfoFavoriteClicked()

    fun onDefaultThumbnailSelected()
}
