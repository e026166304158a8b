package app.ui.room.pre_open

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.favorite.sync2.FavoriteUserSource
import app.favorite.sync2.FavoriteUserSyncer
import favorite.repository.FavoriteUserFlowChecker
import app.analytics.factory.SendClickLog
import app.room.action.RoomDeleteAction
import app.room.flow.RoomMetaSource
import app.user.session.CurrentUserMatcher
import app.events.DistinctStringLiveData
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import fm.awa.liverpool.ui.common.lifecycleDisposable
import app.ui.util.subscribeWithHandler
import app.error.ErrorViewModel
import app.player.binder.d.FavoriteToastViewModel
import app.player.toolbar.title.TitleToolbarViewModel
import app.room.model.RoomMeta
import fm.awa.common.extension.orFalse
import fm.awa.common.rx.andLazy
import fm.awa.common.rx.dontDispose
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.logging.dto.LogId
import fm.awa.data.share.dto.ShareType
import fm.awa.liverpool.ui.room.pre_open.RoomPreOpenBundle
import fm.awa.liverpool.ui.toolbar.room.RoomToolbarView
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.SerialDisposable
import io.reactivex.rxjava3.core.Completable
import java.util.concurrent.TimeUnit

class RoomPreOpenViewModel(
    private val titleToolbarViewModel: TitleToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val favoriteToastViewModel: FavoriteToastViewModel,
    private val syncRoomMetaById: RoomDeleteAction,
    private val observeRoomMetaById: RoomMetaSource,
    private val observeFavoriteByUserId: FavoriteUserFlowChecker,
    private val isMe: CurrentUserMatcher,
    private val addFavoriteByUserId: FavoriteUserSyncer,
    private val deleteFavoriteByUserId: FavoriteUserSource,
    private val sendClickLog: SendClickLog
) : ViewModel(),
    RoomPreOpenEventListener,
    LifecycleAware,
    RoomToolbarView.RoomToolbarListener {

    // Holds subscriptions that live from onCreate until onPause
    private var compositeDisposable: CompositeDisposable? = null
    /**
     * The current favorite-state subscription, kept so the next meta update can dispose it and
     * remove it from the holder before subscribing again.
     */
    private var favoriteDisposable: Disposable? = null
    /**
     * Setting a new timer here disposes the previous one, so at most one delayed delete is
     * pending; it is disposed only in onCleared, so a pending timer survives onPause.
     */
    private val deleteTimerDisposable = SerialDisposable()
    override val disposableObserver: LifecycleDisposable by lifecycleDisposable()

    /**
     * setBundle must be called before roomId is read, which onCreate does first; otherwise reading
     * this lateinit property throws.
     */
    private lateinit var bundle: RoomPreOpenBundle

    fun setBundle(bundle: RoomPreOpenBundle) {
        this.bundle = bundle
    }

    val roomId
        get() = bundle.roomId

    val stateHolder = DistinctStringLiveData()
    val isFavorite = ObservableBoolean()
    val isOwnRoom = ObservableBoolean()
    val roomMetaLiveData = ObservableField<RoomMeta>()
    val shareEvents = SingleLiveEvent<RoomPreOpenDialogEvent>()

    val uiEvents = SingleLiveEvent<RoomPreOpenNavigation>()

    /**
     * Every emission publishes the meta, image URL and own-room flag, even when null. Only a
     * locked-inactive meta goes on to arm the timer and watch favorites; any other meta navigates
     * to the room detail instead.
     */
    fun updateRoomMeta(roomMeta: RoomMeta?) {
        roomMetaLiveData.set(roomMeta)
        stateHolder.set(roomMeta?.imageUrl)
        // The flag is true only when the name is non-null and isMe matches it; a null meta or name
        // yields false through orFalse.
        isOwnRoom.set(roomMeta?.name?.let { isMe.isCurrentUser(it) }.orFalse())
        if (roomMeta == null) {
            return
        }

        if (!roomMeta.isLockedInactive) {
            uiEvents.dispatchValue(RoomPreOpenNavigation.RoomDetail(roomId))
            return
        }
        // Uses createdAt directly as a delay in seconds: with createdAt 45, deleteRoom runs after
        // 45 seconds; with 60 or more, no timer is armed and any earlier one is left in place.
        if (roomMeta.createdAt < 60L) {
            deleteTimerDisposable.set(Completable.timer(roomMeta.createdAt, TimeUnit.SECONDS)
                .andLazy { syncRoomMetaById.deleteRoom(roomId) }
                .subscribeWithHandler(errorHandlerViewModel))
        }
        // Each meta update replaces the favorite subscription, and only after onCreate has created
        // the holder.
        favoriteDisposable?.let { it.dispose(); compositeDisposable?.delete(it) }
        // Favorite state is looked up by the meta's name, while the favorite toggle in
        // onPrimaryAction acts on member.id.
        val disposable = observeFavoriteByUserId.invoke(roomMeta.name)
            .subscribe({ isFavorite.set(it) }, errorHandlerViewModel::notifyError)
        favoriteDisposable = disposable
        compositeDisposable?.add(disposable)
    }

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)
        // A new holder is made on each onCreate, so favorite subscriptions started after a later
        // onCreate are tracked again.
        compositeDisposable = CompositeDisposable()

        disposables.addAll(observeRoomMetaById.observeRoomMeta(roomId)
            .subscribe({
                // Only the first meta in each emission is used; an empty list becomes null and
                // clears the bound fields.
                updateRoomMeta(it.firstOrNull())
            }, {
                errorHandlerViewModel.notifyError(it)
            }))

        // Re-sync the room meta every minute
        disposables.addAll(Flowable.interval(60L, TimeUnit.SECONDS)
            .subscribe({
                // The inner call is subscribed separately and is not added to disposables, so each
                // tick's request runs to its end on its own.
                syncRoomMetaById.deleteRoom(roomId)
                    .subscribeWithHandler(errorHandlerViewModel)
            }, { errorHandlerViewModel.notifyError(it) }))
    }

    override fun onPrimaryAction() {
        val userId = roomMetaLiveData.get()?.member?.id ?: return
        val isAdd = !isFavorite.get()

        // The log type follows the state before the toggle: when the user is not yet a favorite
        // (isAdd true), FavoriteOff is logged.
        val content = if (isAdd) ClickFactorContent.RoomReadyUserFavoriteOff(userId) else ClickFactorContent.RoomReadyUserFavoriteOn(userId)

        sendClickLog(content, LogId()).subscribeWithoutError()

        // The if expression yields whichever call applies, and one subscribe handles both;
        // dontDispose lets the request finish even after the screen goes away, and the toast
        // reports whether it was an add.
        if (isAdd) {
            addFavoriteByUserId.syncById(userId)
        } else {
            deleteFavoriteByUserId(userId)
        }.subscribe({ favoriteToastViewModel.postFavorite(isAdd) }, { errorHandlerViewModel.notifyError(it) })
            .dontDispose()
    }

    override fun onInviteClicked() {
        uiEvents.dispatchValue(RoomPreOpenNavigation.EditRoom(roomId))
    }

    override fun onLeaveClicked() {
        uiEvents.dispatchValue(RoomPreOpenNavigation.GoBack)
    }

    override fun onSettingsClicked() {
        // Do nothing
    }

    override fun onShareClicked() {
        val roomMeta = roomMetaLiveData.get() ?: return
        // Sharing is skipped when there is no meta or ShareType.from returns null for it.
        val shareType = ShareType.from(roomMeta) ?: return
        shareEvents.dispatchValue(RoomPreOpenDialogEvent.Share(shareType))
    }

    override fun onSecondaryAction() {
        // Does nothing until a meta with a member is loaded.
        val userId = roomMetaLiveData.get()?.member?.id ?: return
        sendClickLog(ClickFactorContent.RoomReadyUser(userId), LogId()).subscribeWithoutError()
        uiEvents.dispatchValue(RoomPreOpenNavigation.UserProfile(userId))
    }

    override fun onLinkClick(url: String) {
        uiEvents.dispatchValue(RoomPreOpenNavigation.OpenUrl(url))
    }

    override fun onPause() {
        super.onPause()
        // Disposes only this class's holder, which drops the favorite subscription; the
        // subscriptions added to the lifecycle's disposables in onCreate are not touched here.
        compositeDisposable?.dispose()
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels a pending delayed delete when the ViewModel is cleared.
        deleteTimerDisposable.dispose()
    }

    companion object
}
