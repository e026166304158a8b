/*
 * Read-side contract for Cast state: streams for session info, casting state, queue status and
 * playback position, plus one-shot availability and connection checks.
 */
package app.cast

import fm.awa.data.cast.dto.CastQueueStatus
import fm.awa.data.cast.dto.CastSessionInfo
import fm.awa.data.cast.dto.CastingState
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

interface CastDataSource {
    fun observeCastSessionInfo(): Flowable<CastSessionInfo>
    fun observeCastingState(): Flowable<CastingState>
    fun observeCastQueueStatus(): Flowable<CastQueueStatus>
    fun isCastAvailable(): Single<Boolean>
    fun isConnected(): Single<Boolean>
    fun observePlaybackPosition(): Flowable<Long>
}
