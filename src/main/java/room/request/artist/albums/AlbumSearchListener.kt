package room.request.artist.albums

/**
 * Album click and album menu both arrive as onAlbumAction.
 */
interface AlbumSearchListener {
    fun onBack()
    fun onFilter(query: String?)
    fun onFilterCleared()
    fun onAlbumAction(albumId: String, position: Int)
}
