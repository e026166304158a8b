/*
 * Application base class that runs app-wide startup and serves as the provider that WorkManager,
 * download workers and HTTP callers query. It installs logging before Dagger injection, then uses
 * the injected collaborators to set up crash handling, Rx error routing, analytics, Twitter,
 * Adjust, emoji fonts, notification channels and migration. The lateinit fields are only set once
 * super.onCreate has run, so every step using them comes after that call. Subclasses supply the
 * process lifecycle observer.
 */
package app.injection

import android.os.Build
import android.os.Looper
import androidx.core.provider.FontRequest
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import app.core.HttpClientProvider
import app.lordero.LordeRoSource
import app.analytics.factory.LaunchTimeAction
import app.crash.handler.CrashHandlerInstaller
import app.migration.AppMigrationAction
import app.notification.provider.NotificationChannelProvider
import app.restore.query.TwitterConsumerSource
import app.injection3.WorkerInjector
import app.injection3.WorkerInjectorProvider
import app.twitter.model.TwitterConsumer
import app.download.component.ComponentProvider
import app.download.component.DownloadWorkerInjector
import app.mobile.injection.lifecycle.AppActivityLifecycleCallbacks
import androidx.lifecycle.LifecycleObserver
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.twitter.sdk.android.core.DefaultLogger
import com.twitter.sdk.android.core.Twitter
import com.twitter.sdk.android.core.TwitterAuthConfig
import com.twitter.sdk.android.core.TwitterConfig
import dagger.android.support.DaggerApplication
import fm.awa.common.rx.dontDispose
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.exception.ApiException
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.io.IOException
import java.net.SocketException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.OkHttpClient
import timber.log.Timber

abstract class BaseApplication : DaggerApplication(), Configuration.Provider, ComponentProvider, WorkerInjectorProvider,
    HttpClientProvider {

    /**
     * Each read calls Provider.get(), so whether callers share one instance depends on the Dagger
     * scope of the binding.
     */
    override val injector: WorkerInjector
        get() = domainInjectorProvider.get()

    override val okHttpClient: OkHttpClient
        get() = loggingOkHttpClientProvider.get()

    override val component: DownloadWorkerInjector
        get() = downloadInjectorProvider.get()

    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder()
            .setMinimumLoggingLevel(4)
            .build()

    @Inject
    lateinit var crashLogHandler: CrashHandlerInstaller

    @Inject
    lateinit var initAppMeasure: LaunchTimeAction

    @Inject
    lateinit var downloadInjectorProvider: Provider<DownloadWorkerInjector>

    @Inject
    lateinit var domainInjectorProvider: Provider<WorkerInjector>

    @Inject
    lateinit var loggingOkHttpClientProvider: Provider<OkHttpClient>

    @Inject
    lateinit var getTwitterConsumer: TwitterConsumerSource

    @Inject
    lateinit var initializeNotificationChannel: NotificationChannelProvider

    @Inject
    lateinit var getLordeRoTree: LordeRoSource

    @Inject
    lateinit var migrateApp: AppMigrationAction

    protected abstract fun getProcessLifecycleObserver(): LifecycleObserver

    override fun onCreate() {
        // Taken before logging setup and super.onCreate so the launch time includes injection
        // cost; milliseconds times 1000 gives microseconds.
        val initStartTimeMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis())

        // Planted before super.onCreate so logs emitted while Dagger builds the graph already
        // reach Crashlytics.
        AppInitializer.apply {
            initLogging(this@BaseApplication)
        }

        // DaggerApplication injects the lateinit fields here; reading them earlier throws
        // UninitializedPropertyAccessException.
        super.onCreate()

        if (AppInitializer.skipInit(this)) return

        crashLogHandler.install(this)
        // Installed before the launch, Twitter and notification subscriptions so their
        // undeliverable errors go through handleUndeliverableException.
        initRxErrorHandler()
        plantLordeRoTree()
        trackAppLaunch(initStartTimeMicros)
        subscribeTwitter()
        initAdjust()
        initEmojiCompat()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel()
        }

        FragmentManager.enableDebugLogging(false)
        // Runs after logging and the Rx handlers are installed.
        migrateApp()

        // Track background/foreground states
        ProcessLifecycleOwner.get().lifecycle.addObserver(getProcessLifecycleObserver())
    }

    private fun plantLordeRoTree() {
        Timber.plant(getLordeRoTree())
    }

    private fun subscribeTwitter() {
        getTwitterConsumer()
            .subscribe({ consumer -> configureTwitter(this, consumer) }, Timber::d)
            .dontDispose()
    }

    private fun initAdjust() {
        val adjustConfig =
            AdjustConfig(
                /* context = */ this,
                /* appToken = */
                "YOUR_ADJUST_APP_TOKEN",
                /* environment = */
                if ("production" == "production") AdjustConfig.ENVIRONMENT_PRODUCTION
                else AdjustConfig.ENVIRONMENT_SANDBOX,
            ).apply {
                setLogLevel(com.adjust.sdk.LogLevel.INFO)
            }

        Adjust.onCreate(adjustConfig)

        registerActivityLifecycleCallbacks(AppActivityLifecycleCallbacks())
    }

    private fun trackAppLaunch(initStartTimeMicros: Long) {
        initAppMeasure.logLaunchTime(initStartTimeMicros)
            .subscribeWithoutError()
    }

    private fun initEmojiCompat() {
        // Fetches the Noto Color Emoji Compat font through the Google Play services font provider,
        // checked against the bundled certificate array. setReplaceAll(true) makes EmojiCompat
        // draw every emoji with that font, not only ones the system lacks.
        androidx.emoji.text.EmojiCompat.init(
            androidx.emoji.text.FontRequestEmojiCompatConfig(
                /* context = */
                applicationContext,
                /* request = */
                FontRequest(
                    /* providerAuthority = */ "com.google.android.gms.fonts",
                    /* providerPackage = */ "com.google.android.gms",
                    /* query = */ "Noto Color Emoji Compat",
                    /* certificates = */ R.array.com_google_android_gms_fonts_certs
                )
            ).setReplaceAll(true)
        )
    }

    private fun createNotificationChannel() {
        initializeNotificationChannel()
            .subscribeWithoutError()
    }

    // Handle undeliverable Rx errors; deliver main-thread work asynchronously
    private fun initRxErrorHandler() {
        RxJavaPlugins.setErrorHandler(::handleUndeliverableException)
        // The true flag posts asynchronous messages, so main-thread Rx work is not held behind
        // looper sync barriers.
        val asyncScheduler = AndroidSchedulers.from(Looper.getMainLooper(), true)
        // Every AndroidSchedulers.mainThread() lookup now returns this async scheduler instead of
        // the default one.
        RxAndroidPlugins.setMainThreadSchedulerHandler { asyncScheduler }
    }

    companion object {
        /**
         * Called for each consumer the source emits; each call runs Twitter.initialize again with
         * that key and secret and debug output off.
         */
        private fun configureTwitter(
            app: BaseApplication,
            twitterConsumer: TwitterConsumer,
        ) {
            Twitter.initialize(
                TwitterConfig.Builder(app.applicationContext)
                    .twitterAuthConfig(
                        TwitterAuthConfig(
                            /* consumerKey = */ twitterConsumer.key,
                            /* consumerSecret = */ twitterConsumer.secret,
                        ),
                    )
                    .logger(
                        DefaultLogger(6),
                    )
                    .debug(false)
                    .build(),
            )
        }

        private fun handleUndeliverableException(e: Throwable) {
            // RxJava wraps errors it cannot deliver in UndeliverableException, so the cause is
            // unwrapped; other throwables are judged as they are.
            val cause = if (e is UndeliverableException) e.cause else e
            // Network and API failures are dropped: an UndeliverableException wrapping an
            // IOException returns here with nothing logged.
            if (cause is ApiException ||
                cause is IOException ||
                cause is SocketException
            ) {
                return
            }
            // InterruptedException is likewise ignored without logging.
            if (cause is InterruptedException) {
                return
            }
            // Passed straight to the current thread's uncaught exception handler, the same path an
            // uncaught crash takes, instead of being swallowed.
            if (cause is NullPointerException || cause is IllegalArgumentException) {
                Thread.currentThread()
                    .uncaughtExceptionHandler
                    .uncaughtException(Thread.currentThread(), cause)
                return
            }
            if (cause is IllegalStateException) {
                Thread.currentThread()
                    .uncaughtExceptionHandler
                    .uncaughtException(Thread.currentThread(), cause)
                return
            }
            // Anything else is logged at error level with the original throwable, which
            // CrashlyticsTree records as a Crashlytics non-fatal.
            Timber.e(e, "Undeliverable exception received, not sure what to do")
        }
    }
}
