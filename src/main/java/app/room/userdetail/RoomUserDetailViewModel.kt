/*
 * Shows one user's profile and favorite state on a room's user detail screen, and turns taps there
 * into click logs, favorite updates and navigation events. init must run before any lifecycle
 * callback, because userId reads the lateinit bundle. onCreate caches isMe, and onStart reads that
 * cached value to decide whether to watch favorite state, so onCreate must come first. onStart
 * starts a one-shot profile sync and subscribes to the profile and favorite streams, writing their
 * values into observable fields for data binding. The action handlers send click logs and dispatch
 * RoomUserDetailNavigation events through actionEvents.
 */
package app.room.userdetail

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import app.analytics.factory.SendClickLog
import f.a.e.i3.user.model.UserProfileEntity
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.favorite.sync2.FavoriteUserSource
import app.favorite.sync2.FavoriteUserSyncer
import app.player.binder.d.FavoriteToastViewModel
import app.room.action.DisconnectAction
import app.room.detail.pager.RoomDetailViewModel
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.user.profile2.UserProfileByIdSource
import app.user.session.CurrentUserMatcher
import app.user.session.UserProfileByIdProvider
import favorite.repository.FavoriteUserFlowChecker
import fm.awa.common.extension.orFalse
import fm.awa.common.rx.dontDispose
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.exception.ApiException
import fm.awa.data.logging.dto.LogId
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.ui.room.user.detail.RoomUserDetailBundle
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

class RoomUserDetailViewModel @Inject constructor(
    private val favoriteToastViewModel: FavoriteToastViewModel,
    private val roomDetailPagerViewModel: RoomDetailViewModel,
    private val isMeUseCase: CurrentUserMatcher,
    private val observeUserProfileById: UserProfileByIdProvider,
    private val syncUserProfileById: UserProfileByIdSource,
    private val leaveFromCurrentRoom: DisconnectAction,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeFavoriteByUserId: FavoriteUserFlowChecker,
    private val addFavoriteByUserId: FavoriteUserSyncer,
    private val deleteFavoriteByUserId: FavoriteUserSource,
    private val sendClickLog: SendClickLog
) : ViewModel(), UserDetailActions, LifecycleAware {

    /**
     * Set only through init; reading userId, or screenLogContent, before init throws because the
     * lateinit property is still uninitialized.
     */
    private lateinit var bundle: RoomUserDetailBundle

    val userId: String
        get() = bundle.userId

    /**
     * Built anew on each read from the current userId.
     */
    val screenLogContent: ScreenLogContent
        get() = ScreenLogContent.ForUser(userId)

    val isMe = ObservableBoolean()
    /**
     * Only updated for other users; when isMe is true it keeps its default of false.
     */
    val isFavorite = ObservableBoolean()

    val userProfile = androidx.databinding.ObservableField<UserProfileEntity>()

    /**
     * One-shot events for the hosting UI; each handler below dispatches at most one per call.
     */
    val actionEvents = SingleLiveEvent<RoomUserDetailNavigation>()
    private val navigationEvents = SingleLiveEvent<Any>()

    override val disposableObserver by disposables()

    fun init(bundle: RoomUserDetailBundle) {
        this.bundle = bundle
    }

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)
        // Evaluated once here; onStart and onFavoriteChanged read this cached flag instead of
        // asking again.
        isMe.set(isMeUseCase.isCurrentUser(userId))
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        // This subscription is not added to the lifecycle disposables; the synced profile reaches
        // the UI through the getById stream below, so the success callback is empty.
        syncUserProfileById(userId)
            .subscribe(
                {},
                { throwable ->
                    if ((throwable as? ApiException)?.isNotFound.orFalse()) {
                        handleNotAvailable()
                    } else {
                        errorHandlerViewModel.notifyError(throwable)
                    }
                }
            )
            .dontDispose()

        // Only the first list item is used. An empty list gives null, null.orFalse() is false, so
        // userProfile is set to null rather than left unchanged.
        disposables.add(observeUserProfileById.getById(userId)
            .subscribe(
                {
                    val temp = it.firstOrNull()
                    if (temp?.isNotAvailable.orFalse()) {
                        handleNotAvailable()
                    } else {
                        userProfile.set(temp)
                    }
                },
                { errorHandlerViewModel.notifyError(it) }
            ))

        // Depends on onCreate having set isMe already; on the user's own detail no favorite stream
        // is subscribed.
        if (!isMe.get()) {
            disposables.add(observeFavoriteByUserId.invoke(userId)
                .subscribe({ isFavorite.set(it) }, { errorHandlerViewModel.notifyError(it) }))
        }
    }

    private fun handleNotAvailable() {
        // Intentionally left empty
    }

    /**
     * The log request is not awaited; the close event is dispatched at once.
     */
    override fun onClose() {
        sendClickLog(ClickFactorContent.UserDetailSimpleClose).subscribeWithoutError()
        actionEvents.dispatchValue(RoomUserDetailNavigation.CloseEvent)
    }

    override fun onFollowClick() {
        actionEvents.dispatchValue(RoomUserDetailNavigation.DismissEvent)
    }

    override fun onRetry() {
        sendClickLog(ClickFactorContent.UserDetailSimpleMenu, LogId()).subscribeWithoutError()

        // The click log is sent first, then the pager view model receives the same userId.
        roomDetailPagerViewModel.sendUserToDetail(userId)
    }

    /**
     * A true argument selects the add path through syncById and false selects delete; the toast
     * gets the same value once the chosen action completes.
     */
    override fun onFavoriteChanged(isFavorite: Boolean) {
        if (isMe.get()) {
            // 自分のは無視
            return
        }

        val clickFactorContent = if (isFavorite)
            ClickFactorContent.UserDetailSimpleFavoriteOff(userId)
        else
            ClickFactorContent.UserDetailSimpleFavoriteOn(userId)

        sendClickLog(clickFactorContent, LogId()).subscribeWithoutError()

        val action = if (isFavorite)
            addFavoriteByUserId.syncById(userId)
        else
            deleteFavoriteByUserId(userId)

        // Not added to the lifecycle disposables, so the toast is posted even if the screen closes
        // mid-request; failures go to the shared error handler.
        action.subscribe(
            { favoriteToastViewModel.postFavorite(isFavorite) },
            errorHandlerViewModel::notifyError
        ).dontDispose()
    }

    override fun onBackPressed() {
        sendClickLog(ClickFactorContent.UserDetailSimpleProfile, LogId()).subscribeWithoutError()

        // Leaving the room is not awaited; ToUserProfile is dispatched immediately with the same
        // userId.
        leaveFromCurrentRoom().subscribeWithoutError()
        actionEvents.dispatchValue(RoomUserDetailNavigation.ToUserProfile(userId))
    }
}
