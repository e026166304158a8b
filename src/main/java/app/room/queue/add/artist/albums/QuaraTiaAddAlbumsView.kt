/*
 * View contract for showing messages, dismissing, refreshing and handling album search actions.
 */
package app.room.queue.add.artist.albums

interface QuaraTiaAddAlbumsView : SearchAlbumAdapter.SearchAlbumActionListener {

    fun showMessage(message: String)
    fun dismiss()
    fun refresh()
}
