/*
 * Contract for preview and artwork actions raised by track rows; the list controller forwards row
 * events to it and the view model implements it.
 */
package app.edit_playlist.add.track_playback_history

import android.graphics.Rect
import fm.awa.data.entity_image.dto.EntityImageRequest

interface TrackPreviewCallbacks {

    fun playPreview(trackId: String, position: Int)

    fun seekPreview(position: Int, finish: Boolean)

    fun stopPreview(trackId: String, position: Int)

    fun showTrackArtwork(trackId: String, position: Int, rect: Rect, request: EntityImageRequest?)

}
