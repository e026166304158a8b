/*
 * Holds one callback for each playlist menu action, implemented by the view model and by the
 * dismissing wrapper.
 */
package f.a.g.p.playlistmenu

interface MyPlaylistMenuListener {
    fun onDeleteDownloadedClicked()
    fun onAddToNextTrackClicked()
    fun onDownloadClicked()
    fun onAddToLastTrackClicked()
    fun onShareClicked()
    fun onDeleteClicked()
    fun onEditClicked()
}
