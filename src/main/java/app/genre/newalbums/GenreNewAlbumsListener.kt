/*
 * Callbacks the controller forwards to: onDismissed comes from release, the other two from album
 * card taps and play/pause buttons.
 */
package app.genre.newalbums

import fm.awa.data.entity_image.dto.EntityImageRequest
import app.ui.transition.TransitionViewRef
import fm.awa.liverpool.ui.common.view.PlayPauseButton

interface GenreNewAlbumsListener {
    fun onDismissed()
    fun onPlayPauseStateChanged(albumId: String, position: Int, state: PlayPauseButton.PlayState)
    fun onAlbumTransitionStart(
        albumId: String,
        position: Int,
        albumImageForAnimation: EntityImageRequest.ForAlbum,
        sharedElementViewRefs: List<TransitionViewRef>
    )
}
