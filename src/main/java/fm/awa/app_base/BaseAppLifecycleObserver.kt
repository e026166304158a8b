/*
 * Runs app-wide startup work and foreground/background work as a lifecycle observer. onCreate
 * chains cache cleanup and the database migration. Only when that chain completes does
 * initAfterDeleteCache start the workers, analytics syncs and the subscription-status watch, and
 * then call the onAfterInit hook that subclasses may override. A failure is logged with Timber and
 * skips that post-init work. onStart and onStop log the foreground or background state and send
 * token or measurement work, each as a separate subscription.
 */
package fm.awa.app_base

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.security.ProviderInstaller
import fm.awa.common.logging.TimberLoggingHandler
import fm.awa.common.rx.andLazy
import fm.awa.common.rx.dontDispose
import fm.awa.common.rx.onErrorCompleteWithLog
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.logging.dto.AppState
import fm.awa.data.media_player.dto.PlaybackMode
import fm.awa.data.subscription.dto.Status
import auth.provider.RefreshAccessToken
import app.cache2.CacheOnLaunchCleaner
import app.migration.MigrationCommandProvider
import app.messaging.action.RegisterDeviceTokenAction
import app.download.content.AllDownloadFilesCheck
import app.download.content.SupportKeyRefreshScheduler
import app.analytics.factory.AdvertisingIdAction
import app.analytics.factory.SyncAction
import app.analytics.factory.SyncStatusAction
import app.analytics.factory.AppStateAction
import app.analytics.factory.AppLaunchMeasureAction
import app.player.queue.PlaybackModeSetter
import app.subscription.ui.query.SubscriptionStatusQueryProvider
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

/**
 * No subscription result is stored anywhere in this class, so nothing here cancels the started
 * work when the owner goes away.
 */
abstract class BaseAppLifecycleObserver internal constructor(
    private val context: Context,

    // UseCase
    private val deleteCacheOnLaunchIfNeeded: CacheOnLaunchCleaner,
    private val migrateDatabaseIfNeeded: MigrationCommandProvider,
    private val enqueueCheckExistsAllDownloadFilesWorker: AllDownloadFilesCheck,
    private val enqueueRefreshSupportKeyPeriodicWorker: SupportKeyRefreshScheduler,
    private val syncAdvertisingId: AdvertisingIdAction,
    private val syncAnalyticsParameters: SyncAction,
    private val observeSubscriptionStatus: SubscriptionStatusQueryProvider,
    private val setPlaybackMode: PlaybackModeSetter,
    private val setAppState: AppStateAction,
    private val registerCurrentDeviceToken: RegisterDeviceTokenAction,
    private val refreshAccessTokenIfNeeded: RefreshAccessToken,
    private val sendPendingMeasureLog: AppLaunchMeasureAction,
    private val sendAppLaunchLog: SyncStatusAction,
) : DefaultLifecycleObserver {

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        // Cache deletion comes first and the migration follows through andLazy.
        // initAfterDeleteCache is called only on completion, while an error goes to Timber.e and
        // the rest of startup initialization is skipped.
        deleteCacheOnLaunchIfNeeded()
            .andLazy { migrateDatabaseIfNeeded() }
            .subscribe(
                { initAfterDeleteCache() },
                Timber::e
            )
            .dontDispose()

        // This is not part of the chain above, so it does not wait for cache cleanup or migration.
        updateSecurityProvider()

        TimberLoggingHandler.initialize()
    }

    override fun onStop(lifecycleOwner: LifecycleOwner) {
        // Records the move to background, then sends any pending measure log, as two independent
        // subscriptions started in this order.
        setAppState.logAppState(AppState.BACKGROUND).subscribeWithoutError()

        sendPendingMeasureLog().subscribeWithoutError()
    }

    override fun onStart(lifecycleOwner: LifecycleOwner) {
        setAppState.logAppState(AppState.FOREGROUND).subscribeWithoutError()
        registerCurrentDeviceToken().subscribeWithoutError()
        refreshAccessTokenIfNeeded().subscribeWithoutError()
    }

    /**
     * migrationが必要なかった or migrationが完了した時点で実行される初期化処理
     */
    open fun onAfterInit() {}

    /**
     * Each job is its own subscription. onAfterInit is called once all of them have been started,
     * not necessarily once they have finished.
     */
    fun initAfterDeleteCache() {
        enqueueCheckExistsAllDownloadFilesWorker()
            .subscribeWithoutError()
        enqueueRefreshSupportKeyPeriodicWorker()
            .subscribeWithoutError()
        syncAdvertisingId()
            .subscribeWithoutError()
        syncAnalyticsParameters()
            .subscribeWithoutError()
        sendAppLaunchLog()
            .subscribeWithoutError()

        // 初回の通知はスキップし、ステータスが変わった時のみ再生モードを切り替える
        observeSubscriptionStatus()
            .map { subscription -> subscription.status }
            .distinctUntilChanged()
            .skip(1)
            .flatMapCompletable { status ->
                when (status) {
                    // For example, the statuses FREE, FREE, STANDARD reach here only as STANDARD
                    // after distinctUntilChanged and skip(1), which selects FULL playback; a later
                    // return to FREE selects HIGHLIGHT. The when must name every Status because
                    // its value is used.
                    Status.FREE -> setPlaybackMode.setPlaybackMode(PlaybackMode.HIGHLIGHT)

                    Status.ARTIST_PLAN,
                    Status.STANDARD -> setPlaybackMode.setPlaybackMode(PlaybackMode.FULL)
                }.onErrorCompleteWithLog()
            }
            .subscribeWithoutError()

        onAfterInit()
    }

    fun updateSecurityProvider() {
        Completable
            .fromAction {
                // installIfNeeded blocks while Google Play services updates the security provider,
                // so it runs on the io scheduler. It throws if Play services is missing or needs
                // repair.
                ProviderInstaller.installIfNeeded(context)
            }
            .subscribeOn(Schedulers.io())
            .subscribeWithoutError()
    }
}
