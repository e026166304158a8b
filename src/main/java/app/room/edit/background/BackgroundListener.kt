package app.room.edit.background

/**
 * Actions of the room background editor: the three type rows of the layout (showLoading,
 * hideLoading, showError), the image options popup (onSaveSuccess, onCameraSelected,
 * onSelectionChanged) and dismissDialog, run before the popup opens.
 */
interface BackgroundListener {
    fun showLoading()
    fun hideLoading()
    fun showError()
    fun onSaveSuccess()
    fun onCameraSelected()
    fun onSelectionChanged()
    fun dismissDialog()
}
