/*
 * Callbacks that SearchAlbumController raises for paging, filtering and album taps.
 */
package room.request.artist.albums

interface AlbumSearchListener {
    fun onLoadMore()
    fun onFilter(text: String)
    fun onFilterClicked()
    fun onAlbumAction(albumId: String, position: Int)
}
