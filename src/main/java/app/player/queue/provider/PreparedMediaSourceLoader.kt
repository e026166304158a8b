/*
 * Declares the contract for loading a track's media source, delivered once as a Single.
 */
package app.player.queue.provider

import fm.awa.data.media_player.dto.MediaSourceInfo
import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Single

interface PreparedMediaSourceLoader {
  fun loadMediaSource(mediaTrack: MediaTrack): Single<MediaSourceInfo>
}
