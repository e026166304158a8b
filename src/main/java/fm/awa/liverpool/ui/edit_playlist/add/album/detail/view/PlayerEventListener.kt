/*
 * Receives user actions from the album detail track list. AlbumDetailPlayerController forwards
 * track-line callbacks here with track ids, list positions and artwork bounds.
 */
package fm.awa.liverpool.ui.edit_playlist.add.album.detail.view

import android.graphics.Rect
import fm.awa.data.entity_image.dto.EntityImageRequest

interface PlayerEventListener {
    fun onTrackPreview(trackId: String, position: Int)

    fun onItemToggled(position: Int, checked: Boolean)

    fun onTrackSelect(trackId: String, seekIndex: Int)

    fun onArtworkClick(trackId: String, seekIndex: Int, imageSrcRect: Rect, request: EntityImageRequest?)
}
