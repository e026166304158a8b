/*
 * Receives the track, selection, artwork, filter and close callbacks that ArtistTracksPresenter
 * forwards from its header and track adapters.
 */
package app.playlist.add.artisttracks

import android.graphics.Rect

import fm.awa.data.entity_image.dto.EntityImageRequest

interface TrackActionListener {
    fun onTrackTapped(trackId: String, position: Int)
    /**
     * The presenter passes seek progress as count and fromUser as isSelecting.
     */
    fun onSelectionChanged(count: Int, isSelecting: Boolean)
    fun onTrackRemoved(trackId: String, position: Int)
    fun onArtworkClicked(trackId: String, position: Int, artworkBounds: Rect, artworkRequest: EntityImageRequest?)
    fun onFilterUpdated(text: String)
    fun onClosed()
}
