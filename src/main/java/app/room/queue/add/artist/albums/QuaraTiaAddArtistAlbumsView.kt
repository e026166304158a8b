package app.room.queue.add.artist.albums

/**
 * What the artist albums list of the queue-add screen reports to its view model: the filter text
 * (showMessage), a tap on the filter (refresh), a request for the next page (dismiss), and the
 * album row actions.
 */
interface QuaraTiaAddArtistAlbumsView : SearchAlbumAdapter.SearchAlbumActionListener {
    fun showMessage(text: String)
    fun refresh()
    fun dismiss()
}
