/*
 * Callbacks for the four playlist menu buttons, implemented by the dialog's dismissing wrapper and
 * by the view model.
 */
package app.download.playlistmenu

interface MenuActionListener {
    fun onDeleteClicked()
    fun onPlayNextClicked()
    fun onDownloadClicked()
    fun onAddToQueueClicked()
}
