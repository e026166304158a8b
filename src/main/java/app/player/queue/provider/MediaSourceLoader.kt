/*
 * Declares the contract for resolving a queue track into its media source info, delivered once.
 */
package app.player.queue.provider

import fm.awa.data.media_player.dto.MediaSourceInfo
import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Single

interface MediaSourceLoader {
  fun loadMediaSource(mediaTrack: MediaTrack): Single<MediaSourceInfo>
}
