/*
 * Callbacks the tag playlist list sends to RoomRequestTagDetailViewModel.
 */
package app.roomrequest.tagdetail

interface TagDetailListener {

    fun loadMore()

    fun onPlaylistClick(playlistId: String, position: Int)
}
