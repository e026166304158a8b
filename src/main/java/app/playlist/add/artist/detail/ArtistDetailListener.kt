/*
 * Callbacks from the artist detail list for playing or shuffling the artist, controlling track
 * previews, selecting a track with its artwork bounds, and opening an album.
 */
package app.playlist.add.artist.detail

import android.graphics.Rect
import fm.awa.data.entity_image.dto.EntityImageRequest

interface ArtistDetailListener {
    fun playArtist()
    fun shuffleArtist()

    fun playPreview(trackId: String, newPlaybackPosition: Int)
    fun stopPreview(trackId: String, newPlaybackPosition: Int)
    fun selectTrack(
        trackId: String,
        newPlaybackPosition: Int,
        artworkRect: Rect,
        request: EntityImageRequest?
    )

    fun seekPreview(progress: Int, fromUser: Boolean)

    fun openAlbum(albumId: String)
}
