package app.cast

import fm.awa.data.cast.dto.CastQueueStatus
import fm.awa.data.cast.dto.CastSessionInfo
import fm.awa.data.cast.dto.CastingState
import g.a.u.b.Flowable
import g.a.u.b.y

/**
 * Stream methods return Flowable; the two availability checks return y.
 */
interface CastDataSource {
    fun observeCastSessionInfo(): Flowable<CastSessionInfo>
    fun observeCastingState(): Flowable<CastingState>
    fun observeCastQueueStatus(): Flowable<CastQueueStatus>
    fun isCastAvailable(): y<Boolean>
    fun isConnected(): y<Boolean>
    fun observePlaybackPosition(): Flowable<Long>
}
