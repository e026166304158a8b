package app.cast

import app.cast.remote.CastingStateProvider
import app.cast.remote.CastMediaController
import app.cast.remote.CastSessionManager
import fm.awa.data.cast.dto.CastQueueStatus
import fm.awa.data.cast.dto.CastSessionInfo
import fm.awa.data.cast.dto.CastingState
import g.a.u.a.b.AndroidSchedulers
import g.a.u.b.Flowable
import g.a.u.b.y

class CastDataSourceImpl(
    private val castSessionApi: CastSessionManager,
    private val castContextApi: CastingStateProvider,
    private val castRemoteMediaApi: CastMediaController
) : CastDataSource {

    override fun observeCastSessionInfo(): Flowable<CastSessionInfo> {
        // The stream methods return the underlying sources unchanged.
        return castSessionApi.sessionInfoStream()
    }

    override fun observeCastingState(): Flowable<CastingState> {
        return castContextApi.observeCastingState()
    }

    override fun observeCastQueueStatus(): Flowable<CastQueueStatus> {
        return castRemoteMediaApi.observeQueueStatus()
    }

    override fun isCastAvailable(): y<Boolean> {
        // The check is passed as a lambda and given AndroidSchedulers.c(), matching the scheduler
        // used by the remote controls.
        return y.t { castContextApi.isAvailable() }
            .H(AndroidSchedulers.c())
    }

    override fun isConnected(): y<Boolean> {
        return y.t { castSessionApi.isConnected() }
            .H(AndroidSchedulers.c())
    }

    override fun observePlaybackPosition(): Flowable<Long> {
        return castRemoteMediaApi.observePosition()
    }
}
