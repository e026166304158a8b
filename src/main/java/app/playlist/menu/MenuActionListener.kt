/*
 * Callbacks for a playlist action menu, one method per menu choice.
 */
package app.playlist.menu

interface MenuActionListener {
    fun onAddToPlayQueue()
    fun onDownload()
    fun onShare()
    fun onDownloadClicked()
    fun onStartRadio()
    fun onEdit()
    fun onReport()
    fun onBlock()
    fun onCopyLink()
}
