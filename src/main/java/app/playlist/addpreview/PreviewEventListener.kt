/*
 * Callbacks from the preview track list; PreviewController relays them, and
 * PlaylistAddDetailViewModel turns them into preview commands.
 */
package app.playlist.addpreview

import android.graphics.Rect
import fm.awa.data.entity_image.dto.EntityImageRequest

interface PreviewEventListener {
    fun onTrackPlayRequested(trackId: String, position: Int)
    fun onSeekPositionChanged(position: Int, fromUser: Boolean)
    fun onPreviewStopRequested(trackId: String, position: Int)
    fun onArtworkClicked(trackId: String, position: Int, artworkRect: Rect, request: EntityImageRequest?)
}
