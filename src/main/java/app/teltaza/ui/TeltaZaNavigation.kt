/*
 * Navigation requests TeltaZaFragment receives from the view model: open a user profile by id, or
 * open a playlist detail with its image request and shared element views.
 */
package app.teltaza.ui

import fm.awa.data.entity_image.dto.EntityImageRequest
import app.ui.transition.TransitionViewRef

sealed class TeltaZaNavigation {

    data class ToUserProfile(
        val userId: String
    ) : TeltaZaNavigation()

    data class ToPlaylistDetail(
        val playlistId: String,
        val imageRequest: EntityImageRequest.ForPlaylist?,
        val sharedElementViewRefs: List<TransitionViewRef>
    ) : TeltaZaNavigation()
}
