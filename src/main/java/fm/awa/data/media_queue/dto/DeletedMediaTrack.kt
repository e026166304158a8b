/*
 * Records a track removed from a playlist, with its index in the current order, its index in the
 * original order, and whether the playlist was shuffled at that time.
 */
package fm.awa.data.media_queue.dto

data class DeletedMediaTrack(
  val mediaTrack: MediaTrack,
  val position: Int,
  val originalPosition: Int,
  val fromShuffledQueue: Boolean
) {
  companion object {
    // Returns null when the track is missing from the current or the original order
    fun from(mediaTrackId: String, mediaPlaylist: MediaPlaylist): DeletedMediaTrack? {
      val position = mediaPlaylist.mediaTracks.indexOfFirst { it.id == mediaTrackId }
      if (position < 0) return null

      val mediaTrack = mediaPlaylist.mediaTracks[position]

      // The original order is searched by the track id string, not by the track object.
      val originalPosition = mediaPlaylist.originalMediaTrackOrder.indexOf(mediaTrackId)
      if (originalPosition < 0) return null

      return DeletedMediaTrack(
        mediaTrack,
        position,
        originalPosition,
        mediaPlaylist.isShuffled()
      )
    }
  }
}
