/*
 * Declares the seven album menu callbacks that AlbumMenuDialog forwards before dismissing itself.
 */
package app.album.menu

interface AlbumMenuListener {
    fun onDismiss()
    fun onEdit()
    fun onDelete()
    fun onReport()
    fun onUnlike()
    fun onCopyLink()
    fun onShareMenu()
}
