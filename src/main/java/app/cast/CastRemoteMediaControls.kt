/*
 * Command-side contract for a remote Cast player; every playback action, including queue loading
 * and seeking, returns a Completable.
 */
package app.cast

import com.google.android.gms.cast.MediaQueueItem
import io.reactivex.rxjava3.core.Completable
import org.json.JSONObject

interface CastRemoteMediaControls {
    fun loadQueue(mediaQueueItems: Array<MediaQueueItem>, position: Int, status: Int, json: JSONObject): Completable
    fun resume(): Completable
    fun pause(): Completable
    fun toggleResumePause(): Completable
    fun stop(): Completable
    fun seekTo(timeMillis: Long): Completable
    fun skipToPrevious(): Completable
    fun skipToNext(): Completable
}
