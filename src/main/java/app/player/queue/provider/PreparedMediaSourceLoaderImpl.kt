/*
 * Loads a track's media source through the player's loadMediaSource, whereas MediaSourceLoaderImpl
 * goes through prepareMediaSource instead.
 */
package app.player.queue.provider

import app.player.PlayerObservables
import fm.awa.data.media_player.dto.MediaSourceInfo
import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Single

class PreparedMediaSourceLoaderImpl(private val mediaPlayerQuery: PlayerObservables) : PreparedMediaSourceLoader {
  override fun loadMediaSource(mediaTrack: MediaTrack): Single<MediaSourceInfo> {
    return mediaPlayerQuery.loadMediaSource(mediaTrack)
  }
}
