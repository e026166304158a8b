package app.playlist.add.artist.detail

import android.graphics.Rect
import fm.awa.data.entity_image.dto.EntityImageRequest

/**
 * Receives the track, album and see-all clicks forwarded by ArtistDetailSections.
 */
interface ArtistDetailListener {
    fun onSeeAllTracksClick()
    fun onSeeAllAlbumsClick()

    fun onTrackClick(trackId: String, position: Int)
    fun onTrackLongClick(trackId: String, position: Int)
    fun onArtworkClick(
        trackId: String,
        position: Int,
        artworkRect: Rect,
        entityImageRequest: EntityImageRequest?
    )

    fun onSeekChanged(position: Int, positionMs: Boolean)

    fun onAlbumClick(albumId: String)
}
