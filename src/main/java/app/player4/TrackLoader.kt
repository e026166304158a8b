/*
 * Declares track loading from a URI at a start position, plus stop and seek, each returning an
 * RxJava Completable.
 */
package app.player4

import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Completable

/**
 * TrackLoader: trackを読み込むinterface
 */
interface TrackLoader {
    fun loadTrack(
        uri: String,
        position: Int,
        mediaTrack: MediaTrack,
    ): Completable

    fun stop(): Completable

    fun seekTo(position: Long): Completable
}
