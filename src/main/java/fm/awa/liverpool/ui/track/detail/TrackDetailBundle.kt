/*
 * Carries the Parcelable arguments for opening a track detail screen: the track id, playlist type
 * and playback bundle are required, while the animation image and autoplay flag are optional.
 */
package fm.awa.liverpool.ui.track.detail

import android.os.Parcelable
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle
import kotlinx.parcelize.Parcelize

@Parcelize
data class TrackDetailBundle(
    val trackId: String,
    val mediaPlaylistType: MediaPlaylistType,
    val playbackUseCaseBundle: PlaybackUseCaseBundle,
    val imageForAnimation: EntityImageRequest? = null,
    val autoPlay: Boolean = false
) : Parcelable
