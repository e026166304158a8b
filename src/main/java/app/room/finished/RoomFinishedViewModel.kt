/*
 * Drives the screen shown after a room has ended. On start it observes the room's metadata,
 * finished-screen banners and recommended sections, and starts refreshes of the banners and
 * sections. Each of those two streams is combined with a PublishProcessor that fires when the
 * matching refresh completes, so stored data reaches the bound fields only after a fresh load.
 * Each metadata update starts an observation of whether the user id taken from the room's name is
 * a favorite; that observation is kept in a separate composite that onStop disposes. UI callbacks
 * send click or in-view logs, then toggle a flag or dispatch a RoomFinishedNavigation event, and
 * setBundle must run before onStart because the room id comes from the bundle.
 */
package app.room.finished

import android.net.Uri
import app.ui.lifecycle.disposables
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableLong
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.rx.combineLatest
import fm.awa.common.rx.dontDispose
import fm.awa.common.rx.subscribeWithoutError
import app.navigation.fragment.ProgressUtil
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.data.room.dto.RoomFinishedBanners
import fm.awa.data.room.dto.RoomReason
import app.favorite.sync2.FavoriteUserSource
import app.favorite.sync2.FavoriteUserSyncer
import favorite.repository.FavoriteUserFlowChecker
import app.analytics.factory.SendClickLog
import app.analytics.factory.SendInViewLog
import app.room.action.RecommendSectionsRefreshUseCase
import app.room.action.RoomBannersAction
import app.room.flow.RoomFinishedBannersSource
import app.room.flow.RoomMetaSource
import app.room.flow.RoomRecommendSectionsSource
import app.user.session.CurrentUserMatcher
import app.events.DistinctStringLiveData
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import fm.awa.liverpool.ui.room.finished.RoomFinishedBundle
import app.ui.util.subscribeWithHandler
import app.error.ErrorViewModel
import app.inview.InViewDetector
import app.inview.inViewLogger
import fm.awa.logging.constant.ClickFactorContent
import fm.awa.logging.constant.ViewFactorContent
import app.room.model.RoomMeta
import app.room.model.RoomTrackList
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.realm.RealmResults

/**
 * Exposes observable fields for data binding and a single-shot event stream for navigation, while
 * implementing the OwnerLineHost callbacks for owner, banner and section clicks.
 */
class RoomFinishedViewModel(
    val errorHandlerViewModel: ErrorViewModel,
    val syncRoomRecommendSectionsById: RecommendSectionsRefreshUseCase,
    val syncRoomFinishedBannersById: RoomBannersAction,
    val observeRoomFinishedBannersById: RoomFinishedBannersSource,
    val observeRoomMetaById: RoomMetaSource,
    val observeFavoriteByUserId: FavoriteUserFlowChecker,
    val observeRoomRecommendSectionsById: RoomRecommendSectionsSource,
    val isMe: CurrentUserMatcher,
    val addFavoriteByUserId: FavoriteUserSyncer,
    val deleteFavoriteByUserid: FavoriteUserSource,
    val sendClickLog: SendClickLog,
    sendInViewLog: SendInViewLog
) : ViewModel(),
    LifecycleAware,
    OwnerLineHost {

    /**
     * Stays 0 until onLayoutChanged reports the first measured size.
     */
    val aspectRatio = ObservableFloat(0f)

    val room = ObservableField<RoomMeta>()
    /**
     * Set to 0 whenever no room record is loaded or it has no host.
     */
    val ownerId = ObservableLong()
    /**
     * True only when the room record has a non-null name and isMe reports it as the current user;
     * a missing record gives false.
     */
    val isMine = ObservableBoolean()
    val ownerName = DistinctStringLiveData()

    /**
     * Flipped only by onSettingsClicked.
     */
    val isDescriptionOpen = ObservableBoolean()
    /**
     * Written only by updateFavorite from the favorite observation, not by the toggle calls, so it
     * changes once the stored favorite state changes.
     */
    val isFavorite = ObservableBoolean()

    val roomFinishedBanners = ObservableField<RoomFinishedBanners>()
    val recommendSections = ObservableField<RoomTrackList>()

    val events = SingleLiveEvent<RoomFinishedNavigation>()

    /**
     * Reading roomId or screenLogContent before setBundle throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bundle: RoomFinishedBundle

    /**
     * Recreated on every onStart and disposed in onStop; it holds only the favorite subscription,
     * while onStart's own streams go into the composite passed to it.
     */
    private var disposables: CompositeDisposable? = null
    /**
     * Kept so that a newer favorite subscription can dispose and remove the older one.
     */
    private var favoriteDisposable: Disposable? = null
    override val disposableObserver by disposables()
    val inViewLogSender by inViewLogger(sendInViewLog)

    // Emit once the corresponding sync has completed, gating the observed data
    private val bannersSyncCompleteProcessor = io.reactivex.rxjava3.processors.PublishProcessor.create<Unit>()
    /**
     * PublishProcessor stores no value, so a completion offered while no combined stream is
     * subscribed is lost; this is why onStart subscribes before it starts the refreshes.
     */
    private val recommendSectionsSyncCompleteProcessor = io.reactivex.rxjava3.processors.PublishProcessor.create<Unit>()

    // region RoomFinishedBundle

    private val roomId: String
        get() = bundle.roomId

    val screenLogContent : ScreenLogContent
        get() = ScreenLogContent.ForRoom(bundle.roomId)

    // endregion

    fun setBundle(bundle: RoomFinishedBundle) {
        this.bundle = bundle
    }

    /**
     * Inside this method the name disposables means the lifecycle parameter, not the field, so the
     * three observations below live and die with the caller's composite.
     */
    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        // A new composite is needed because the previous one was disposed in onStop, and a
        // disposed composite disposes anything later added to it at once.
        this.disposables = CompositeDisposable()

        disposables.addAll(
            observeRoomMetaById.observeRoomMeta(roomId).subscribe(
                this::onRoomLoaded,
                errorHandlerViewModel::notifyError
            )
        )

        run {
            val newRoomFinishedBanners = observeRoomFinishedBannersById.observeRoomFinishedBanners(roomId)
            val completeBannersSync = bannersSyncCompleteProcessor.hide()

            // combineLatest emits nothing until both sources have emitted, so banners stay unset
            // until the refresh below completes, and every later database emission passes straight
            // through.
            disposables.addAll(
                combineLatest(newRoomFinishedBanners, completeBannersSync)
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .map(::extractBanners)
                    .subscribe(
                        roomFinishedBanners::set,
                        errorHandlerViewModel::notifyError
                    )
            )
        }

        // Same gating as the banners: the sections list is forwarded only after
        // refreshRecommendSections has completed at least once since this subscription.
        disposables.addAll(
            observeRoomRecommendSectionsById
                .observeRecommendSections(roomId)
                .subscribeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .let {
                    val completeSync = recommendSectionsSyncCompleteProcessor.hide()
                    combineLatest(it, completeSync)
                }
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .map(::extractRecommendSections)
                .subscribe(
                    ::onRecommendSectionsLoaded,
                    errorHandlerViewModel::notifyError
                )
        )

        // Started after the combined subscriptions exist so that the completion signal has a
        // subscriber. This subscription is not added to any composite, so stopping the screen does
        // not cancel the load.
        syncRoomFinishedBannersById
            .loadBanners(roomId)
            .subscribe(
                ::offerBannersSyncComplete,
                errorHandlerViewModel::notifyError
            )
            .dontDispose()

        syncRoomRecommendSectionsById.refreshRecommendSections(roomId)
            .subscribe(
                ::offerRecommendSectionsSyncComplete,
                errorHandlerViewModel::notifyError
            )
            .dontDispose()
    }

    override fun onCreate(disposables: CompositeDisposable) = super.onCreate(disposables)

    override fun onResume(disposables: CompositeDisposable) = super.onResume(disposables)

    override fun onPause() = super.onPause()

    /**
     * Cancels only the favorite subscription held in the field composite; the streams from onStart
     * are left to the composite that the caller passed in.
     */
    override fun onStop() {
        super.onStop()

        disposables?.dispose()
        inViewLogSender.onStop()
    }

    override fun onDestroy() = super.onDestroy()

    override fun onShareClicked() {
    }

    override fun onInviteClicked() {
    }

    override fun onLinkClick(url: String) {
        events.dispatchValue(RoomFinishedNavigation.OpenUrl(url))
    }

    /**
     * The log type follows the new state: opening sends RoomHeaderOpen and closing sends
     * RoomDescriptionClose.
     */
    override fun onSettingsClicked() {
        val isOpening = !isDescriptionOpen.get()
        val clickContent = when (isOpening) {
            true -> ClickFactorContent.RoomHeaderOpen
            false -> ClickFactorContent.RoomDescriptionClose
        }

        sendClickLog(clickContent).subscribeWithoutError()

        isDescriptionOpen.set(isOpening)
    }

    override fun onMoreClicked() {
        val newIsFavorite = !isFavorite.get()
        // Without a loaded room there is no user id, so the click sends no log and changes
        // nothing.
        val userId = room.get()?.name ?: return

        when (newIsFavorite) {
            true -> sendClickLog(ClickFactorContent.RoomDescriptionOwnerFavoriteOff(userId))
            else -> sendClickLog(ClickFactorContent.RoomDescriptionOwnerFavoriteOn(userId))
        }
            .subscribeWithoutError()

        toggleFavorite(userId = userId, isFavorited = newIsFavorite)
    }

    override fun onUserClick(userId: String) {
        // The target state is the inverse of the currently observed flag, and the toggle below
        // requests it from the repository.
        val newIsFavorite = !isFavorite.get()

        when (newIsFavorite) {
            true -> sendClickLog(ClickFactorContent.RoomResultOwnerFavoriteOff(userId))
            else -> sendClickLog(ClickFactorContent.RoomResultOwnerFavoriteOn(userId))
        }
            .subscribeWithoutError()

        toggleFavorite(userId = userId, isFavorited = newIsFavorite)
    }

    override fun onFavoriteStateChanged(userId: String, state: InViewDetector.ViewState) {
        inViewLogSender.onViewStateChanged(ViewFactorContent.RoomResultOwner(userId), state)
    }

    override fun onPlaylistClick(userId: String) {
        sendClickLog(ClickFactorContent.RoomResultOwner(userId)).subscribeWithoutError()
        events.dispatchValue(RoomFinishedNavigation.UserProfile(userId = userId))
    }

    override fun onLayoutChanged(width: Int, height: Int) {
        // The layout height and width go to computeProgress and the result is scaled by 0.9. For
        // example, a result of 0.5 sets the ratio to 0.45.
        aspectRatio.set(ProgressUtil.computeProgress(height, width) * 0.9f)
    }

    override fun onFeedbackClick() {
        val feedbackUrl: String? = room.get()?.note

        // A room without a note still logs the click, with an empty string as the URL, but it
        // dispatches no navigation.
        sendClickLog(ClickFactorContent.RoomResultFeedback(feedbackUrl.orEmpty())).subscribeWithoutError()

        if (feedbackUrl != null) {
            events.dispatchValue(RoomFinishedNavigation.OpenStoreUrl(feedbackUrl))
        }
    }

    override fun onBannerBound(id: String, deepLink: Uri, bannerIndex: Int, state: InViewDetector.ViewState) {
        inViewLogSender.onViewStateChanged(ViewFactorContent.RoomResultBanners(bannerIndex, id), state)
    }

    override fun onBannerClicked(id: String, deepLink: Uri, bannerIndex: Int) {
        sendClickLog(ClickFactorContent.RoomResultBanners(bannerIndex, id)).subscribeWithoutError()
        events.dispatchValue(RoomFinishedNavigation.DeepLink(deepLink.toString()))
    }

    /**
     * The click is logged with the section row and the room column before the room detail event is
     * dispatched.
     */
    override fun onRoomClicked(
        sectionId: String,
        sectionIndex: Int,
        roomId: String,
        reason: RoomReason?,
        trackId: String?,
        artistId: String?,
        roomIndex: Int,
    ) {
        sendClickLog(
            ClickFactorContent.RoomResultCustomSectionsRooms(
                row = sectionIndex,
                column = roomIndex,
                roomId = roomId,
                sectionIds = reason?.let { listOf(sectionId, it.key.toString()) } ?: emptyList(),
                trackId = trackId.orEmpty(),
                artistId = artistId.orEmpty()
            )
        )
            .subscribeWithoutError()

        events.dispatchValue(RoomFinishedNavigation.RoomDetail(roomId = roomId))
    }

    override fun onTrackClicked(
        sectionId: String,
        sectionIndex: Int,
        roomId: String,
        reason: RoomReason?,
        trackId: String,
        roomIndex: Int,
    ) {
        // The same log shape is used as for a room click, with the artist id left empty because
        // only a track was clicked.
        sendClickLog(
            ClickFactorContent.RoomResultCustomSectionsRoomsReason(
                row = sectionIndex,
                column = roomIndex,
                roomId = roomId,
                sectionIds = reason?.let { listOf(sectionId, it.key.toString()) } ?: emptyList(),
                trackId = trackId,
                artistId = ""
            )
        )
            .subscribeWithoutError()

        events.dispatchValue(RoomFinishedNavigation.TrackDetail(trackId = trackId))
    }

    override fun onArtistClicked(
        sectionId: String,
        sectionIndex: Int,
        roomId: String,
        reason: RoomReason?,
        artistId: String,
        roomIndex: Int,
    ) {
        // The track id is left empty here, mirroring onTrackClicked, where the artist id is the
        // empty one.
        sendClickLog(
            ClickFactorContent.RoomResultCustomSectionsRoomsReason(
                row = sectionIndex,
                column = roomIndex,
                roomId = roomId,
                sectionIds = reason?.let { listOf(sectionId, it.key.toString()) } ?: emptyList(),
                trackId = "",
                artistId = artistId
            )
        )
            .subscribeWithoutError()

        events.dispatchValue(RoomFinishedNavigation.ArtistDetail(artistId = artistId))
    }

    override fun onRoomStateClicked(
        sectionId: String,
        sectionIndex: Int,
        roomId: String,
        reason: RoomReason?,
        trackId: String?,
        artistId: String?,
        roomIndex: Int,
        state: InViewDetector.ViewState,
    ) {
        // Reports visibility with the same fields as the click log in onRoomClicked, so in-view
        // and click records for a cell match.
        inViewLogSender.onViewStateChanged(
            ViewFactorContent.RoomResultCustomSectionsRooms(
                row = sectionIndex,
                column = roomIndex,
                roomId = roomId,
                sectionIds = reason?.let { listOf(sectionId, it.key.toString()) } ?: emptyList(),
                trackId = trackId.orEmpty(),
                artistId = artistId.orEmpty()
            ),
            state
        )
    }

    override fun onLeaveClicked() {
        events.dispatchValue(RoomFinishedNavigation.GoBack)
    }

    // region Actions

    private fun loadFavoriteState() {
        // Room records without a name start no favorite observation and leave any earlier one
        // running.
        val userId = room.get()?.name ?: return

        // Subscribe even when not started; only track the subscription if started
        val disposable = observeFavoriteByUserId.invoke(userId = userId)
            .subscribeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(this::updateFavorite, errorHandlerViewModel::notifyError)
        // The old subscription is disposed first and then only deleted, because
        // CompositeDisposable.delete removes an entry without disposing it. This keeps one
        // favorite observation alive per room update.
        favoriteDisposable?.let {
            it.dispose()
            disposables?.delete(it)
        }
        favoriteDisposable = disposable
        // When the field composite has already been disposed after onStop, adding the subscription
        // disposes it at once.
        disposables?.add(disposable)
    }

    /**
     * Only the repository is changed; isFavorite is updated later through the observation set up
     * in loadFavoriteState.
     */
    private fun toggleFavorite(userId: String, isFavorited: Boolean) {
        when (isFavorited) {
            true -> addFavoriteByUserId.syncById(userId)
            false -> deleteFavoriteByUserid(userId)
        }
            .subscribeWithHandler(errorHandlerViewModel)
    }

    // endregion

    // region Extract

    private fun extractBanners(pair: Pair<RoomFinishedBanners, Unit>): RoomFinishedBanners {
        // The Unit half only gates timing and carries no data, so it is dropped.
        return pair.first
    }

    private fun extractRecommendSections(pair: Pair<RealmResults<RoomTrackList>, Unit>): RealmResults<RoomTrackList> {
        return pair.first
    }

    // endregion

    // region Rx Complete Offers

    private fun offerBannersSyncComplete() {
        // Returns false without emitting when there is no subscriber or a subscriber has not
        // requested an item; the gate then stays closed.
        bannersSyncCompleteProcessor.offer(Unit)
    }

    private fun offerRecommendSectionsSyncComplete() {
        recommendSectionsSyncCompleteProcessor.offer(Unit)
    }

    // endregion

    // region CurrentRoomData

    private fun onRecommendSectionsLoaded(roomList: RealmResults<RoomTrackList>) {
        // Only the first list is shown; an empty result clears the field to null.
        recommendSections.set(roomList.firstOrNull())
    }

    private fun updateFavorite(isFavorite: Boolean) {
        this.isFavorite.set(isFavorite)
    }

    private fun onRoomLoaded(list: RealmResults<RoomMeta>) {
        // Only the first record is used; an empty result sets every derived field to its null or
        // default value.
        val roomRecord = list.firstOrNull()
        room.set(roomRecord)
        ownerId.set(roomRecord?.host?.position ?: 0)
        isMine.set((roomRecord?.name?.let { isMe.isCurrentUser(it) } == true))
        ownerName.set(roomRecord?.imageUrl)
        // Runs on every metadata emission, so the favorite observation follows the latest record.
        loadFavoriteState()
    }
    // endregion
}
