package app.cast.remote

import com.google.android.gms.cast.MediaQueueItem
import fm.awa.data.cast.dto.CastMediaState
import fm.awa.data.cast.dto.CastQueueStatus
import g.a.u.b.c_2
import io.reactivex.rxjava3.core.Flowable
import org.json.JSONObject

/**
 * The observe methods return streams that deliver ongoing updates rather than one value.
 */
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
    ): c_2

    fun play()

    fun pause()

    fun seekTo(position: Long)

    fun skipPrevious()

    fun skipNext()

    fun stop()
}
