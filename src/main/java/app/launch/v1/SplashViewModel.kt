/*
 * Runs the launch screen's startup: on start it reads the refresh token state, runs any token
 * repair that state calls for, and then dispatches one navigation target through an event the
 * screen observes. A deleted login user stops navigation and goes to handleError, while other
 * failures of the token repair steps are swallowed so launch still reaches the main screen. The
 * create and resume callbacks start welcome push scheduling and screen logging without waiting on
 * them. The deep link builders and logAppOpen run only when called from outside and do not touch
 * the token flow.
 */
package app.launch.v1

import android.net.Uri
import androidx.lifecycle.ViewModel
import app.analytics.factory.AppLaunchMeasurePlaybackAction
import app.analytics.factory.AppOpenLogSender
import app.analytics.factory.ScreenAction
import app.analytics.screen.ScreenId
import app.auth.linkstate.LoginStateProvider
import app.auth.linkstate.RefreshTokenSource
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.login.isLoginUserDeleted
import app.messaging.action.FreePlayTimeMessageAction
import app.messaging.action.WelcomeMessageAction
import app.room.flow.RoomRealtimeIdSource
import app.search.query.PhotoSearchSource
import app.search.usecase.PhotoUriSource
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.ui.screenevent.ScreenViewModel
import auth.provider.LoginCheck
import auth.provider.RefreshLoginToken
import fm.awa.common.rx.andLazy
import fm.awa.common.rx.andLazyMaybe
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.logging.dto.AppOpenLogContent
import fm.awa.data.logging.dto.AwaLink
import fm.awa.data.login_v5.dto.RefreshTokenState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.disposables.CompositeDisposable

internal class SplashViewModel(
    private val errorHandlerViewModel: ErrorViewModel,
    private val logoutViewModel: ScreenViewModel,
    private val getRefreshTokenState: RefreshTokenSource,
    private val isLoggedIn: LoginStateProvider,
    private val refreshAccessToken: RefreshLoginToken,
    private val reassignRefreshToken: LoginCheck,
    private val scheduleWelcomePushIfNeeded: WelcomeMessageAction,
    private val updateScheduleWelcomePushIfNeeded: FreePlayTimeMessageAction,
    private val saveRequestedImageContent: PhotoSearchSource,
    private val getRequestedImageContentUri: PhotoUriSource,
    private val getConnectedRoomId: RoomRealtimeIdSource,
    private val sendAppOpenLog: AppOpenLogSender,
    private val setCurrentScreen: ScreenAction,
    private val enableMeasureLog: AppLaunchMeasurePlaybackAction,
) : ViewModel(), LifecycleAware {

    override val disposableObserver by disposables()

    /**
     * Only navigateToEvent writes to this; getNavigationEvent hands it out to the observer.
     */
    private val navigationEvent = SingleLiveEvent<SplashNavigation>()

    fun getNavigationEvent(): SingleLiveEvent<SplashNavigation> = navigationEvent

    fun buildConnectedRoomDeepLink(): Maybe<Uri> = getConnectedRoomId()
        .map { Uri.parse("fmawa://room/$it") }

    fun buildDeepLink(intent: TargetLink): Maybe<Uri> = when (intent) {
        is TargetLink.Photo2MusicTargetLink -> buildPhoto2MusicDeepLink(intent)
    }

    private fun buildPhoto2MusicDeepLink(deepLinksInfo: TargetLink.Photo2MusicTargetLink): Maybe<Uri> {
        // The Uri lookup is chained after the save, so it reads the content the save stores, and
        // the mapped result combines that stored Uri with the incoming link.
        return saveRequestedImageContent.search(deepLinksInfo.uri)
            .andLazyMaybe { getRequestedImageContentUri() }
            .map { photoNormalUri -> deepLinksInfo.buildPhoto2MusicUri(photoNormalUri) }
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        // The subscription is added to the onStart disposables, so its lifetime is tied to this
        // lifecycle pass.
        disposables.add(
            getRefreshTokenState()
                .flatMapCompletable { refreshTokenState ->
                    when (refreshTokenState) {
                        RefreshTokenState.INACTIVE -> navigateToEvent(SplashNavigation.LoginScreen)
                        RefreshTokenState.ACTIVE -> {
                            // This is fire and forget, so navigation does not wait for measure
                            // logging and its errors are ignored.
                            enableMeasureLog().subscribeWithoutError()
                            navigateToEvent(SplashNavigation.MainScreen)
                        }
                        RefreshTokenState.REFRESH_ACCESS_TOKEN_NEEDED -> {
                            // Any error other than a deleted login user becomes a completion, so
                            // the user still reaches MainScreen. A deleted user error skips
                            // navigation and reaches handleError through subscribe.
                            refreshAccessToken()
                                .onErrorResumeNext { error ->
                                    if (error.isLoginUserDeleted) {
                                        Completable.error(error)
                                    } else {
                                        // ログインユーザーの削除発生以外の場合は、アクセストークンのリフレッシュに失敗してもエラー扱いはしない
                                        Completable.complete()
                                    }
                                }
                                .andLazy { navigateToEvent(SplashNavigation.MainScreen) }
                        }
                        RefreshTokenState.INVALID -> {
                            // This uses the same error rule as the access token refresh: only a
                            // deleted login user blocks navigation to MainScreen.
                            reassignRefreshToken()
                                .onErrorResumeNext { error ->
                                    if (error.isLoginUserDeleted) {
                                        Completable.error(error)
                                    } else {
                                        // ログインユーザーの削除発生以外の場合は、再取得に失敗してもエラー扱いはしない
                                        Completable.complete()
                                    }
                                }
                                .andLazy { navigateToEvent(SplashNavigation.MainScreen) }
                        }
                        RefreshTokenState.NONE -> navigateToEvent(SplashNavigation.StartScreen)
                    }
                }
                .subscribe({
                    // no-op
                }) { error ->
                    handleError(error)
                }
        )
    }

    private fun navigateToEvent(splashNavigation: SplashNavigation): Completable {
        // fromAction defers the dispatch until subscription, so the event fires only after any
        // earlier step in the chain completes.
        return Completable.fromAction { navigationEvent.dispatchValue(splashNavigation) }
    }

    // A deleted login user is reported through the logout flow, anything else as a plain error.
    fun handleError(error: Throwable) {
        if (error.isLoginUserDeleted) {
            logoutViewModel.postShowUserDeletedDialog()
        } else {
            errorHandlerViewModel.notifyError(error)
        }
    }

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)

        // This runs on every create, whatever the login state.
        scheduleWelcomePushIfNeeded().subscribeWithoutError()

        // The filter lets only a true login state go on to update the welcome push schedule.
        isLoggedIn()
            .filter { it }
            .flatMapCompletable {
                updateScheduleWelcomePushIfNeeded()
            }
            .subscribeWithoutError()
    }

    override fun onResume(disposables: CompositeDisposable) {
        super.onResume(disposables)

        // The splash screen is logged again on every resume.
        setCurrentScreen.logScreen(ScreenId.SPLASH, null).subscribeWithoutError()
    }

    fun logAppOpen(uri: Uri?, token: String?, messageId: String?) {
        // With a null uri, nothing is logged.
        val location = uri?.toString() ?: return
        val source = AwaLink.from(uri)

        // A non-empty messageId builds a push log: messageId m1 with token null gives
        // ForPush(location, "", m1). A null or empty messageId falls back to ForLink with the
        // source parsed from the uri.
        val content = messageId.takeUnless { it.isNullOrEmpty() }
            ?.let { AppOpenLogContent.ForPush(location, token.orEmpty(), it) }
            ?: AppOpenLogContent.ForLink(location, source)

        sendAppOpenLog.sendAppOpenLog(content)
            .subscribeWithoutError()
    }
}
