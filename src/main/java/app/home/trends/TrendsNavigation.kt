/*
 * A closed set of navigation requests that TrendsFragment handles one by one in an exhaustive
 * when. Data classes carry the ids and transition refs that the target screen needs, and the
 * objects carry nothing because their destinations are fixed.
 */
package app.home.trends

import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle
import app.ui.transition.TransitionViewRef

sealed class TrendsNavigation {

    data class ToPlaylistDetail(
        val playlistId: String,
        val mediaPlaylistType: MediaPlaylistType,
        val playbackUseCaseBundle: PlaybackUseCaseBundle,
        val sharedElementViewRefs: List<TransitionViewRef>? = null
    ) : TrendsNavigation()

    data class ToUserProfile(val userId: String) : TrendsNavigation()

    object ToSearchResults : TrendsNavigation()

    /**
     * Unlike ToPlaylistDetail, refs are required here; only the image request may be null.
     */
    data class ToLanmerixCharts(
        val imageRequest: EntityImageRequest?,
        val sharedElementViewRefs: List<TransitionViewRef>
    ) : TrendsNavigation()

    object ToMusicList : TrendsNavigation()

    object ToCollection : TrendsNavigation()

    data class ToRankedPlaylists(
        val imageRequest: EntityImageRequest?,
        val sharedElementViewRefs: List<TransitionViewRef>
    ) : TrendsNavigation()

    data class ToTagDetail(val tagId: String, val tagName: String) : TrendsNavigation()
}
