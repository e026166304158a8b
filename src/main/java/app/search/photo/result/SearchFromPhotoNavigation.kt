/*
 * Lists the destinations the photo-search result screen can request, as a sealed hierarchy so a
 * when over it can be exhaustive. Targets without parameters are singleton objects. ToTagDetail,
 * ToPlaylistDetail and ToUserProfile carry the ids their destination needs, and ToPlaylistDetail
 * also holds shared-element view references for the transition.
 */
package app.search.photo.result

import app.ui.transition.TransitionViewRef
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle

sealed class SearchFromPhotoNavigation {

    object ToPhotoPicker : SearchFromPhotoNavigation()

    data class ToTagDetail(
        val tagId: String,
        val tagName: String,
    ) : SearchFromPhotoNavigation()

    object ToSearchAgain : SearchFromPhotoNavigation()

    object ToSearchTop : SearchFromPhotoNavigation()

    object ToSearchHome : SearchFromPhotoNavigation()

    data class ToPlaylistDetail(
        val playlistId: String,
        val mediaPlaylistType: MediaPlaylistType,
        val playbackUseCaseBundle: PlaybackUseCaseBundle,
        val imageRequest: EntityImageRequest.ForPlaylist?,
        val sharedElementViewRefs: List<TransitionViewRef>,
    ) : SearchFromPhotoNavigation()

    data class ToUserProfile(
        val userId: String,
    ) : SearchFromPhotoNavigation()
}
