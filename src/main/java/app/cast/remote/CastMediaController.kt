/*
 * Declares remote playback control for a cast session: streams of media state, queue status and
 * position, plus commands to load, clear and navigate the queue. Only loadQueue reports
 * completion, through a Completable; the other commands return nothing.
 */
package app.cast.remote

import com.google.android.gms.cast.MediaQueueItem
import fm.awa.data.cast.dto.CastMediaState
import fm.awa.data.cast.dto.CastQueueStatus
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import org.json.JSONObject

interface CastMediaController {
    fun observeMediaState(): Flowable<CastMediaState>

    fun observeQueueStatus(): Flowable<CastQueueStatus>

    fun observePosition(): Flowable<Long>

    fun clearQueue()

    fun loadQueue(
        mediaQueueItems: Array<MediaQueueItem>,
        startIndex: Int,
        repeatMode: Int,
        customData: JSONObject
    ): Completable

    fun play()

    fun pause()

    fun toggleResumePause()

    fun seekTo(position: Long)

    fun skipPrevious()

    fun skipNext()

    fun stop()
}
