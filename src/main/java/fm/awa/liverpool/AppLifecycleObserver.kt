/*
 * Reacts to process lifecycle events by forwarding most launch work to BaseAppLifecycleObserver
 * and adding widget, LSE and cast handling of its own. The constructor passes fourteen values
 * straight to the base class. It keeps context and four more collaborators for its own use.
 * onStart runs the base steps first, then broadcasts a queue-updated intent to the player widget
 * and sets up LSE. onAfterInit starts three fire-and-forget Rx chains: moving download files,
 * connecting the media player when the cast queue status has track sets, and resetting the
 * connection pool on network changes.
 */
package fm.awa.liverpool

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.analytics.factory.AdvertisingIdAction
import app.analytics.factory.AppLaunchMeasureAction
import app.analytics.factory.AppStateAction
import app.analytics.factory.SyncAction
import app.analytics.factory.SyncStatusAction
import app.cache2.CacheOnLaunchCleaner
import f.a.g.k.cast.CastQueueStatusProvider
import app.download.content.AllDownloadFilesCheck
import app.download.content.MoveDownloadFilesScheduler
import app.download.content.SupportKeyRefreshScheduler
import app.messaging.action.RegisterDeviceTokenAction
import app.migration.MigrationCommandProvider
import app.player.queue.ConnectAction
import app.player.queue.PlaybackModeSetter
import app.recognition.util.EmptyActions
import app.subscription.ui.query.SubscriptionStatusQueryProvider
import auth.provider.RefreshAccessToken
import com.jaltetor.lse.LSECore
import editroom.network.ConnectionPoolResetAction
import fm.awa.app_base.BaseAppLifecycleObserver
import fm.awa.common.rx.onErrorCompleteWithLog
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.cast.dto.CastQueueStatus
import fm.awa.liverpool.ui.player.widget.WidgetPlayerProvider
import javax.inject.Inject

class AppLifecycleObserver @Inject constructor(
    private val context: Context,
    deleteCacheOnLaunchIfNeeded: CacheOnLaunchCleaner,
    migrateDatabaseIfNeeded: MigrationCommandProvider,
    enqueueCheckExistsAllDownloadFilesWorker: AllDownloadFilesCheck,
    enqueueRefreshSupportKeyPeriodicWorker: SupportKeyRefreshScheduler,
    syncAdvertisingId: AdvertisingIdAction,
    syncAnalyticsParameters: SyncAction,
    observeSubscriptionStatus: SubscriptionStatusQueryProvider,
    setPlaybackMode: PlaybackModeSetter,
    setAppState: AppStateAction,
    registerCurrentDeviceToken: RegisterDeviceTokenAction,
    refreshAccessTokenIfNeeded: RefreshAccessToken,
    sendPendingMeasureLog: AppLaunchMeasureAction,
    sendAppLaunchLog: SyncStatusAction,
    private val clearConnectionOnNetworkChanged: ConnectionPoolResetAction,
    private val moveDownloadFilesIfNeeded: MoveDownloadFilesScheduler,
    private val observeCastQueueStatus: CastQueueStatusProvider,
    private val connectToMediaPlayer: ConnectAction
) : BaseAppLifecycleObserver(
    context,
    deleteCacheOnLaunchIfNeeded,
    migrateDatabaseIfNeeded,
    enqueueCheckExistsAllDownloadFilesWorker,
    enqueueRefreshSupportKeyPeriodicWorker,
    syncAdvertisingId,
    syncAnalyticsParameters,
    observeSubscriptionStatus,
    setPlaybackMode,
    setAppState,
    registerCurrentDeviceToken,
    refreshAccessTokenIfNeeded,
    sendPendingMeasureLog,
    sendAppLaunchLog
) {

    override fun onStart(lifecycleOwner: LifecycleOwner) {
        super.onStart(lifecycleOwner)
        EmptyActions.noOp()
        // The intent is sent each time onStart fires, so the player widget gets a queue-updated
        // signal on every start and not only when the queue changes.
        context.sendBroadcast(WidgetPlayerProvider.createQueueUpdatedIntent(context))
        // LSE を初期化し、ログはエラーのみ出力する
        LSECore.initialize(context.applicationContext)
        LSECore.setLogLevel(LSECore.LogLevel2.ERROR)
    }

    override fun onAfterInit() {
        moveDownloadFilesIfNeeded().subscribeWithoutError()
        // flatMapCompletable subscribes to a connect for each status that passes the filter, so
        // overlapping emissions can have several connects in flight at once.
        observeCastQueueStatus.invoke()
            .filter { it.hasCastTrackSets() }
            .flatMapCompletable { connectOnCastQueue(it) }
            .subscribeWithoutError()
        // ignoreElements drops whatever the reset emits and keeps only completion or error. The
        // returned subscription handle is not kept, so this chain is not disposed from this class.
        clearConnectionOnNetworkChanged()
            .ignoreElements()
            .subscribeWithoutError()
    }

    /**
     * A status whose castTrackSets list is empty is filtered out, so no connect is attempted for
     * it.
     */
    private fun CastQueueStatus.hasCastTrackSets() = castTrackSets.isNotEmpty()

    /**
     * The connect's errors go through onErrorCompleteWithLog here, one emission at a time, instead
     * of being passed straight into the outer cast-status chain.
     */
    private fun connectOnCastQueue(queueStatus: CastQueueStatus) =
        connectToMediaPlayer().onErrorCompleteWithLog()
}
