/*
 * Parcelable arguments for opening an album detail screen. The album id, playlist type and
 * playback bundle are required; the animation artwork, the highlighted track id and both flags
 * default to null or false.
 */
package fm.awa.liverpool.ui.album.detail

import android.os.Parcelable
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle
import kotlinx.parcelize.Parcelize

@Parcelize
data class AlbumDetailBundle(
    val albumId: String,
    val mediaPlaylistType: MediaPlaylistType,
    val playbackUseCaseBundle: PlaybackUseCaseBundle,
    val albumImageForAnimation: EntityImageRequest.ForAlbum? = null,
    val highlightTrackId: String? = null,
    val deleteFavoriteOnNotAvailable: Boolean = false,
    val autoPlay: Boolean = false
) : Parcelable
