/*
 * Declares the contract for a stream of tracks; callers invoke the provider directly, like a
 * function.
 */
package app.player.queue.provider

import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Flowable

/**
 * プレイヤーのキューから現在再生中の楽曲を取得する
 */
interface CurrentMediaTrackProvider {
  operator fun invoke(): Flowable<MediaTrack>
}
