/*
 * Turns app events into analytics calls. Each public method returns a lazy Completable that does
 * nothing until subscribed and then runs on the RxJava io scheduler. Once running, it reads the
 * shared event parameters from analyticsEventParameterRepository and passes them with the event to
 * firebaseAnalyticsApi or, for notification receipt, to analyticsApi. Screen tracking shares state
 * through recentScreenLogsRepository: logScreenStart and logScreenEnd compare the incoming screen
 * with the stored current one, update the stored history and log a screen view. Click,
 * element-view, factor and app-open logs read that stored history as context. Launch measurements
 * are read from appLaunchMeasureRepository and marked as sent after they are logged.
 */
package app.core.data.analytics

import app.analytics.core.AppAnalyticsLogger
import app.analytics.tracking.FirebaseAnalyticsLogger
import app.analytics.tracking.NotificationReceiveLogger
import app.analytics.logging.bundle.ScreenLogFactory
import app.analytics.logging.param.RecentScreenLogs
import app.diagnostics.AdvertisingIdStore
import app.diagnostics.MeasureStore
import app.diagnostics.ParameterStore
import app.diagnostics.RecentScreenLogStore
import app.deviceconfig.repository.DeviceConfigRepository
import app.data.realm.RealmUtil
import app.subscription.store.SubscriptionStatusRepository
import app.analytics.screen.ScreenId
import fm.awa.data.logging.dto.AppLaunchLogContent
import fm.awa.data.logging.dto.AppOpenLogContent
import fm.awa.data.logging.dto.FactorId
import fm.awa.data.logging.dto.LogId
import fm.awa.data.logging.dto.MeasureLogContent
import fm.awa.data.logging.dto.NotificationReceiveLogContent
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.data.logging.dto.SubscriptionAnalyticsParam
import fm.awa.logging.constant.ClickFactorContent
import fm.awa.logging.constant.ViewFactorContent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

/**
 * アナリティクスロガー
 */
internal class AnalyticsLogger(
    private val firebaseAnalyticsApi: FirebaseAnalyticsLogger,
    private val analyticsApi: NotificationReceiveLogger,
    private val analyticsEventParameterRepository: ParameterStore,
    private val recentScreenLogsRepository: RecentScreenLogStore,
    private val advertisingIdRepository: AdvertisingIdStore,
    private val deviceConfigRepository: DeviceConfigRepository,
    private val subscriptionStatusRepository: SubscriptionStatusRepository,
    private val appLaunchMeasureRepository: MeasureStore,
    private val screenLogConverter: ScreenLogFactory,
    private val realmUtil: RealmUtil
): AppAnalyticsLogger
{
    // The screen history and parameters are read when the Completable is subscribed, not when this
    // method is called, and a null timestampInMillis is passed on unchanged as currentTimestamp.
    override fun logViewFactor(
        content: ViewFactorContent,
        timestampInMillis: Long?,
        logId: LogId
    ): Completable =
        Completable.fromAction {
            val recentScreenLogs = recentScreenLogsRepository.get()
            firebaseAnalyticsApi.logElementView(
                logId = logId,
                content = content,
                recentScreenLogs = recentScreenLogs,
                params = analyticsEventParameterRepository.get(),
                currentTimestamp = timestampInMillis
            )
            Timber.d("[ACME LOG] [ELEMENT_VIEW] has been sent. screen: $recentScreenLogs, Factor: ${content.type}, Content: $content")
        }.subscribeOn(Schedulers.io())

    // Builds a screen log from screen and content and sends it through logWidgetAdd without
    // reading or changing the stored screen history.
    override fun logScreen(
        screen: ScreenId,
        content: ScreenLogContent?,
        logId: LogId
    ): Completable =
        Completable.fromAction {
            firebaseAnalyticsApi.logWidgetAdd(
                logId = logId,
                screenLog = screenLogConverter.createScreenLog(screen, content),
                params = analyticsEventParameterRepository.get(),
            )
            Timber.d("[ACME LOG] [WIDGET_ADD] has been sent. screen: $screen")
        }.subscribeOn(Schedulers.io())

    // A new LogId is created on every run, so each subscription sends a separately identified
    // event.
    override fun logAppLaunch(content: AppLaunchLogContent): Completable =
        Completable.fromAction {
            firebaseAnalyticsApi.logAppLaunch(
                logId = LogId(),
                content = content,
                params = analyticsEventParameterRepository.get()
            )
            Timber.d("[ACME LOG] [APP_LAUNCH] has been sent. Content: $content")
        }.subscribeOn(Schedulers.io())
    // Delegates to the synchronized setCurrentScreenInternal, so concurrent screen starts and ends
    // on io threads update the shared history one at a time.
    override fun logScreenStart(screen: ScreenId, content: ScreenLogContent?): Completable =
        Completable.fromAction {
            setCurrentScreenInternal(screen, content)
        }.subscribeOn(Schedulers.io())

    // Delegates to the synchronized setBackFromCurrentScreenInternal, which shares one lock with
    // screen starts on this instance.
    override fun logScreenEnd(currentScreen: ScreenId, content: ScreenLogContent?): Completable =
        Completable.fromAction {
            setBackFromCurrentScreenInternal(currentScreen, content)
        }.subscribeOn(Schedulers.io())

    // When deviceConfigRepository has no config or the config has no userId, the Maybe completes
    // empty and flatMapCompletable completes without sending anything.
    override fun logNotificationReceive(content: NotificationReceiveLogContent): Completable =
        Maybe.fromCallable<String> { deviceConfigRepository.get()?.userId }
            .flatMapCompletable { userId ->
                val param = realmUtil.withRealm {
                    subscriptionStatusRepository.get().firstOrNull()?.let {
                        SubscriptionAnalyticsParam.from(it)
                    }
                }
                // Parameters, user id and advertising id are gathered once, and retry(2L)
                // resubscribes only to the send Completable. A failing send is therefore tried up
                // to three times with the same values before the error reaches the subscriber.
                analyticsApi.sendNotificationReceiveLog(
                    logId = LogId(),
                    content = content,
                    params = analyticsEventParameterRepository.get(),
                    userId = userId,
                    subscriptionParam = param,
                    adId = advertisingIdRepository.get()?.id,
                ).retry(2L)
                .doOnComplete {
                    Timber.d("[ACME LOG] [NOTIFICATION_RECEIVE] has been sent. Content: $content")
                }
            }
        .subscribeOn(Schedulers.io())

    // Unlike the other methods, the screen history is read at once on the calling thread when
    // logClick is called, so a screen change made before subscription is not reflected in the
    // click.
    override fun logClick(content: ClickFactorContent, logId: LogId): Completable =
        buildClickLog(content, recentScreenLogsRepository.get(), logId)

    // content may be null and is passed on as it is, while the stored screen history is read when
    // the Completable runs.
    override fun logAppOpen(content: AppOpenLogContent?): Completable =
        Completable.fromAction {
            firebaseAnalyticsApi.logAppOpen(
                logId = LogId(),
                content = content,
                recentScreenLogs = recentScreenLogsRepository.get(),
                params = analyticsEventParameterRepository.get()
            )
            Timber.d("[ACME LOG] [APP_OPEN] has been sent. Content: $content")
        }.subscribeOn(Schedulers.io())

    // Builds a screen log the same way as logScreen but sends it through logWidgetDelete, again
    // leaving the stored history untouched.
    override fun logScreenWithId(
        screen: ScreenId,
        content: ScreenLogContent?,
        logId: LogId
    ): Completable =
        Completable.fromAction {
            firebaseAnalyticsApi.logWidgetDelete(
                logId = logId,
                screenLog = screenLogConverter.createScreenLog(screen, content),
                params = analyticsEventParameterRepository.get(),
            )
            Timber.d("[ACME LOG] [WIDGET_DELETE] has been sent. screen: $screen")
        }.subscribeOn(Schedulers.io())

    // Uses a RecentScreenLogs built with only current set to the given screen instead of the
    // stored history, so the click is tied to that screen whatever screen is being tracked.
    override fun logClickOnScreen(
        content: ClickFactorContent,
        screen: ScreenId,
        screenContent: ScreenLogContent?,
        logId: LogId
    ): Completable =
        buildClickLog(
            content,
            RecentScreenLogs(
                current = screenLogConverter.createScreenLog(screen, screenContent)
            ),
            logId
        )

    override fun flushLogs(): Completable {
        return Completable.fromAction {
            val appMeasure = appLaunchMeasureRepository.get()
            // Nothing is sent unless shouldSendLaunchLog is true. isLaunchLogSent is written only
            // after logMeasure returns, so if logMeasure throws, the flag stays unset and the
            // Completable ends in error.
            if (appMeasure.shouldSendLaunchLog()) {
                // launchMsec holds launchDurationMicros, which elapsedTimeMicros and the log line
                // both treat as microseconds.
                val launchMsec = appMeasure.launchDurationMicros
                firebaseAnalyticsApi.logMeasure(
                    logId = LogId(),
                    content = MeasureLogContent.ForLaunch(
                        elapsedTimeMicros = launchMsec,
                    ),
                    params = analyticsEventParameterRepository.get()
                )
                appLaunchMeasureRepository.updateMeasure {
                    it.copy(isLaunchLogSent = true)
                }
                Timber.d("[ACME LOG] [MEASURE] Launch time has been sent. [$launchMsec] micros.")
            }
        }.subscribeOn(Schedulers.io())
    }

    // Sends factorId through logFactorClick, using the stored screen history as read at
    // subscription time.
    override fun logFactor(
        factorId: FactorId,
        logId: LogId
    ): Completable = Completable.fromAction {
        val screen = recentScreenLogsRepository.get()
        firebaseAnalyticsApi.logFactorClick(
            logId = logId,
            factorId = factorId,
            recentScreenLogs = screen,
            params = analyticsEventParameterRepository.get()
        )
        Timber.d("[ACME LOG] [ELEMENT_CLICK} has been sent. screen: $screen, FactorId: $factorId")
    }.subscribeOn(Schedulers.io())

    override fun flushPendingLogs(): Completable {
        return Completable.fromAction {
            val appMeasure = appLaunchMeasureRepository.get()
            // Follows the flushLogs pattern but is gated by shouldSendPreparePlayback, sends
            // totalLaunchMicros and afterwards sets isPreparePlaybackLogSent.
            if (appMeasure.shouldSendPreparePlayback()) {
                val preparePlaybackMicros = appMeasure.totalLaunchMicros
                firebaseAnalyticsApi.logMeasure(
                    logId = LogId(),
                    content = MeasureLogContent.ForPreparePlayback(
                        elapsedTimeMicros = preparePlaybackMicros,
                    ),
                    params = analyticsEventParameterRepository.get()
                )
                appLaunchMeasureRepository.updateMeasure {
                    it.copy(isPreparePlaybackLogSent = true)
                }
                Timber.d("[ACME LOG] [MEASURE] PreparePlayback time has been sent. [${preparePlaybackMicros}] micros.")
            }
        }.subscribeOn(Schedulers.io())
    }
    // Shared by logClick and logClickOnScreen. The caller supplies the history, while the
    // parameters are read only when the Completable runs.
    private fun buildClickLog(
        content: ClickFactorContent,
        recentScreenLogs: RecentScreenLogs,
        logId: LogId
    ): Completable {
        return Completable.fromAction {
            firebaseAnalyticsApi.logElementClick(
                logId = logId,
                content = content,
                recentScreenLogs = recentScreenLogs,
                params = analyticsEventParameterRepository.get()
            )
            Timber.d("[ACME LOG] [ELEMENT_CLICK} has been sent. screen: $recentScreenLogs, Factor: ${content.key}, Content: $content")
        }.subscribeOn(Schedulers.io())
    }

    private fun logScreenChange(recentScreenLogs: RecentScreenLogs) {
        // A history with neither a current nor a previous screen is neither logged nor stored.
        if (recentScreenLogs.current == null && recentScreenLogs.previous == null) {
            return
        }
        // The screen view is logged before the history is stored, so if logScreenView throws, add
        // is skipped and the stored history stays as it was.
        firebaseAnalyticsApi.logScreenView(
            logId = LogId(),
            recentScreenLogs = recentScreenLogs,
            params = analyticsEventParameterRepository.get()
        )
        recentScreenLogsRepository.add(recentScreenLogs)
        Timber.i("[ACME LOG] [SCREEN] Current screen has changed. ScreenLog: ${recentScreenLogs.current?.screenId}, Content: ${recentScreenLogs.current?.screenContent}")
    }

    @Synchronized
    private fun setBackFromCurrentScreenInternal(screen: ScreenId, content: ScreenLogContent?) {
        val currentScreen = screenLogConverter.createScreenLog(screen, content)
        // Goes on only when the ending screen, rebuilt with the same converter, equals the stored
        // current one, so ending a screen that was already replaced changes nothing.
        if (recentScreenLogsRepository.get().current != currentScreen) {
            return
        }
        // The result of the first pop is dropped. The result of the second pop is logged and then
        // added back by logScreenChange, which makes it the stored history again.
        recentScreenLogsRepository.pop()
        val screenLogs = recentScreenLogsRepository.pop()
        logScreenChange(screenLogs)
    }

    @Synchronized
    private fun setCurrentScreenInternal(
        screen: ScreenId, content: ScreenLogContent?
    ) {
        val screenLog = screenLogConverter.createScreenLog(screen, content)
        val screenLogs = recentScreenLogsRepository.get()
        // Starting the screen that is already current logs nothing, so repeated starts of one
        // screen create no duplicate history entries.
        if (screenLogs.current == screenLog) {
            return
        }
        // For example, with Home current, starting Search logs and stores a RecentScreenLogs made
        // of the Search log followed by the Home log.
        logScreenChange(RecentScreenLogs(screenLog, screenLogs.current))
    }
}
