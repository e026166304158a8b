/*
 * Loads a track's media source by delegating to the player's prepareMediaSource; the result and
 * any error pass through unchanged.
 */
package app.player.queue.provider

import app.player.PlayerObservables
import fm.awa.data.media_player.dto.MediaSourceInfo
import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Single

class MediaSourceLoaderImpl(private val mediaPlayerQuery: PlayerObservables) : MediaSourceLoader {
  override fun loadMediaSource(mediaTrack: MediaTrack): Single<MediaSourceInfo> {
    return mediaPlayerQuery.prepareMediaSource(mediaTrack)
  }
}
