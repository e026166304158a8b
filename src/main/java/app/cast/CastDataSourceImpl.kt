/*
 * Exposes Cast state by handing streams straight through from three collaborators. The two boolean
 * checks are wrapped in Single.fromCallable, so each query runs anew at every subscription rather
 * than when the method is called. Each of those checks is then subscribed on the Android main
 * thread.
 */
package app.cast

import app.cast.remote.CastingStateProvider
import app.cast.remote.CastMediaController
import app.cast.remote.CastSessionManager
import fm.awa.data.cast.dto.CastQueueStatus
import fm.awa.data.cast.dto.CastSessionInfo
import fm.awa.data.cast.dto.CastingState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

class CastDataSourceImpl(
    private val castSessionApi: CastSessionManager,
    private val castContextApi: CastingStateProvider,
    private val castRemoteMediaApi: CastMediaController
) : CastDataSource {

    /**
     * The stream is returned as is; this layer adds no scheduler, so emissions arrive on whatever
     * thread the source uses.
     */
    override fun observeCastSessionInfo(): Flowable<CastSessionInfo> {
        return castSessionApi.sessionInfoStream()
    }

    override fun observeCastingState(): Flowable<CastingState> {
        return castContextApi.observeCastingState()
    }

    override fun observeCastQueueStatus(): Flowable<CastQueueStatus> {
        return castRemoteMediaApi.observeQueueStatus()
    }

    override fun isCastAvailable(): Single<Boolean> {
        // The check is passed as a lambda and given AndroidSchedulers.mainThread(), matching the scheduler
        // used by the remote controls.
        return Single.fromCallable { castContextApi.isCastAvailable() }
            .subscribeOn(AndroidSchedulers.mainThread())
    }

    override fun isConnected(): Single<Boolean> {
        // Same pattern as isCastAvailable: the connection state is read lazily on the main thread,
        // once per subscription.
        return Single.fromCallable { castSessionApi.isConnected() }
            .subscribeOn(AndroidSchedulers.mainThread())
    }

    override fun observePlaybackPosition(): Flowable<Long> {
        return castRemoteMediaApi.observePosition()
    }
}
