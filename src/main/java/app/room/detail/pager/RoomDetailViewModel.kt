package app.room.detail.pager

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import app.album.detail.cache.AlbumDetailTextCache
import app.blocking.model.UserBlockStatus
import app.error.ErrorViewModel
import app.events.DistinctStringLiveData
import app.events.SingleLiveEvent
import app.lyrics.card.lse.LSEData
import app.lyrics.trigger.LyricsReportCommand
import app.playback.cause.PlayerPosition
import app.playback.provider.PlayerPositionProvider
import app.playback.provider.PlayerStateSource
import app.player.lyrics.LyricsTriggerSource
import app.playback.provider.PlayerQueueSource
import app.room.action.DisconnectAction
import app.room.action.PlayerControllerAction
import app.room.action.PostReactionUseCase
import app.room.action.RoomDeleteAction
import app.room.action.RoomRealtimeTrackAction
import app.room.activity.RoomEventItem
import app.room.child.RoomDetailScreenEvent
import app.room.child.RoomEventListener
import app.room.child.RoomOverlayState
import app.room.flow.RoomMetaSource
import app.room.flow.RoomRealtimeEventSource
import app.room.flow.RoomRecentEventsSource
import app.room.flow.RoomRequestQueueSource
import app.room.model.RoomMeta
import app.room.queue.QuaraTiaSyncAction
import app.room.queue.RoomIdQueueAction
import app.user.session.CurrentUserMatcher
import f.a.e.m1.lyricsmodel.LyricsLive
import f.a.g.p.playback.LyricsReportListener
import f.a.g.p.playback.lyricsReportListener
import favorite.repository.FavoriteUserFlowChecker
import fm.awa.common.extension.orFalse
import fm.awa.data.exception.ApiException
import fm.awa.common.rx.dontDispose
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.data.lyric.dto.LyricsReportParam
import fm.awa.data.media_player.dto.PlayerState
import fm.awa.data.media_queue.dto.MediaTrack
import fm.awa.data.room.dto.RoomMessage
import fm.awa.data.room.dto.RoomReaction
import fm.awa.data.room.dto.RoomRealtimeEvent
import fm.awa.data.share.dto.ShareType
import fm.awa.liverpool.ui.room.block.RoomBlockView
import fm.awa.liverpool.ui.room.detail.RoomDetailCountdownView
import fm.awa.liverpool.ui.room.detail.pager.RoomCountDownEvent
import fm.awa.liverpool.ui.room.detail.pager.RoomDetailPagerBundle
import fm.awa.liverpool.ui.toolbar.room.RoomToolbarView
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.realm.RealmResults

/**
 * The room screen's state, shared by the pager, the room detail page, the chat input, the user
 * detail and the request screens (each gets the pager fragment's instance). It joins the room when
 * the bundle is set, follows the room's meta, realtime and recent events, request queue, and the
 * room player, and turns view callbacks into navigation and dialog events.
 *
 * Field names follow the binding getters. The room meta's stat record names the joined count
 * `position` and the reaction count `duration`, so those reach the views through playPosition and
 * trackDuration.
 */
class RoomDetailViewModel(
    private val errorHandlerViewModel: ErrorViewModel,
    private val joinRoomById: PlayerControllerAction,
    private val leaveFromCurrentRoom: DisconnectAction,
    private val observeRoomMetaById: RoomMetaSource,
    private val observeRealtimeEventById: RoomRealtimeEventSource,
    private val observeRecentEventsById: RoomRecentEventsSource,
    private val observeRoomRequestQueue: RoomRequestQueueSource,
    private val postReactionById: PostReactionUseCase,
    private val requestTrackById: RoomRealtimeTrackAction,
    private val observeMediaQueue: PlayerQueueSource,
    private val observePlayerState: PlayerStateSource,
    private val observePlayerPosition: PlayerPositionProvider,
    private val observeFavoriteByUserId: FavoriteUserFlowChecker,
    private val isMe: CurrentUserMatcher,
    private val syncRoomMetaById: RoomDeleteAction,
    private val loadQuaraTiaByRoomId: RoomIdQueueAction,
    private val syncQuaraTia: QuaraTiaSyncAction,
    sendLyricsReport: LyricsReportCommand,
    getPlayerLyricsTrigger: LyricsTriggerSource
) : ViewModel(),
    RoomEventListener,
    RoomToolbarView.RoomToolbarListener,
    RoomDetailCountdownView.CountdownListener,
    EditTabCallback {

    private lateinit var bundle: RoomDetailPagerBundle

    /**
     * Subscriptions started by setBundle; they live until the view model is cleared.
     */
    private val disposables = CompositeDisposable()

    private val lyricsReporter: LyricsReportListener by lyricsReportListener(LyricsReportParam.Origin.ROOM, sendLyricsReport, getPlayerLyricsTrigger)

    /**
     * The room's lyrics reporter, added to the pager fragment's lifecycle.
     */
    val lyricsLogSender: LyricsLogSender = LyricsLogSender(lyricsReporter)

    class LyricsLogSender(reporter: LyricsReportListener) : LifecycleObserver, LyricsReportListener by reporter

    val roomId: String
        get() = bundle.roomId

    val screenLogContent: ScreenLogContent
        get() = ScreenLogContent.ForRoom(roomId)

    // region pager state
    /**
     * The pager's current page (RoomEditTab value).
     */
    val screenState = ObservableInt(RoomEditTab.DETAIL.value)
    val isOwner = ObservableBoolean()
    // endregion

    // region room detail state
    val realtimeActivities = ObservableField<List<RoomEventItem>>()
    val activityEvents = ObservableField<List<RoomEventItem>>()

    /**
     * Listeners joined to the room (the stat record's position).
     */
    val playPosition = ObservableLong()

    /**
     * Reactions sent in the room (the stat record's duration).
     */
    val trackDuration = ObservableLong()

    /**
     * Shown as the current track's downloaded mark.
     */
    val isFavoriteTrack = ObservableBoolean()
    val currentMediaTrackSubject = ObservableField<MediaTrack>()

    /**
     * The chat draft kept while the input screen is closed.
     */
    val searchTextSubject = DistinctStringLiveData()
    val unreadRequestCount = ObservableInt()

    /**
     * The album image of the current track.
     */
    val currentLyricsSubject = ObservableField<AlbumDetailTextCache>()
    val roomInfo = ObservableField<RoomMeta>()
    val roomBlockState = ObservableField<RoomBlockView.Param>()

    /**
     * The room's title.
     */
    val topicText2 = DistinctStringLiveData()
    val isLyricsLiveAvailable = ObservableBoolean()

    /**
     * Whether the room player is shown.
     */
    val isLyricsHidden = ObservableBoolean()
    val playerState = ObservableField<PlayerPosition>()
    val lyricsSubject = ObservableField<LyricsLive>()
    val isCurrentTrackFavorited = ObservableBoolean()
    val currentPlayerState = ObservableField<PlayerState>()

    /**
     * Masks the room while it is being joined.
     */
    val isLoading = ObservableBoolean()
    val isReconnecting = ObservableBoolean()
    val selectedReactionSubject = ObservableField<RoomReaction.Type>(RoomReaction.Type.DEFAULT)
    val inputState = ObservableField<RoomOverlayState>(RoomOverlayState.DEFAULT)

    /**
     * Whether the owner is a favorite of the current user.
     */
    val isDescriptionFavorited = ObservableBoolean()
    val isDescriptionOpen = ObservableBoolean()
    val isQueueEmpty = ObservableBoolean()
    val userBlocks = ObservableField<RealmResults<UserBlockStatus>>()
    // endregion

    // region events
    val navigationEvents = SingleLiveEvent<RoomDetailPagerNavigation>()
    val dialogEvents = SingleLiveEvent<RoomDetailPagerDialogEvent>()
    val topicEvents = SingleLiveEvent<RoomDetailScreenEvent>()
    val messageEvents = SingleLiveEvent<RoomMessage>()
    val reactionEvents = SingleLiveEvent<RoomReaction>()
    val playTrackEvents = SingleLiveEvent<MediaTrack>()
    val titleCallEvents = SingleLiveEvent<MediaTrack>()
    val pagerEvents = SingleLiveEvent<RoomCountDownEvent>()
    // endregion

    /**
     * A restored screen is already in the room, so only a first start joins it.
     */
    fun setBundle(bundle: RoomDetailPagerBundle, isRestored: Boolean) {
        this.bundle = bundle
        disposables.clear()
        ownerFavoriteDisposable = null
        observeRoom()
        if (!isRestored) {
            joinRoom()
        }
    }

    private fun joinRoom() {
        isLoading.set(true)
        topicEvents.dispatchValue(RoomDetailScreenEvent.ShowLoading)
        // The room's meta comes from the server before the room's socket is joined; a room the
        // server doesn't know is reported as not found.
        disposables.add(syncRoomMetaById.deleteRoom(roomId)
            .andThen(joinRoomById.connectPlayer(roomId))
            .subscribe({
                isLoading.set(false)
                isReconnecting.set(false)
            }, {
                isLoading.set(false)
                if ((it as? ApiException)?.isNotFound.orFalse()) {
                    dialogEvents.dispatchValue(RoomDetailPagerDialogEvent.ShowNotFound(roomId))
                    return@subscribe
                }
                isReconnecting.set(true)
                topicEvents.dispatchValue(RoomDetailScreenEvent.ShowError)
                errorHandlerViewModel.notifyError(it)
            }))
    }

    private fun observeRoom() {
        disposables.add(observeRoomMetaById.observeRoomMeta(roomId)
            .subscribe({ updateRoomMeta(it.firstOrNull()) }, errorHandlerViewModel::notifyError))

        disposables.add(observeRealtimeEventById.observeRealtimeEvent(roomId)
            .subscribe(::onRealtimeEvent, errorHandlerViewModel::notifyError))

        disposables.add(observeRecentEventsById.observeRecentEvents(roomId)
            .subscribe({ recent ->
                activityEvents.set(recent.events.mapNotNull { RoomEventItem.fromRecentEvent(it) })
            }, errorHandlerViewModel::notifyError))

        disposables.add(observeRoomRequestQueue()
            .subscribe({ unreadRequestCount.set(it.requestTracks.size) }, errorHandlerViewModel::notifyError))

        disposables.add(observeMediaQueue()
            .subscribe({ queue ->
                val track = queue.currentMediaTrack
                val previous = currentMediaTrackSubject.get()
                currentMediaTrackSubject.set(track)
                isQueueEmpty.set(!queue.hasNext())
                isLyricsHidden.set(track != null)
                if (track == null) {
                    // Nothing is playing any more: the countdown starts over.
                    pagerEvents.dispatchValue(RoomCountDownEvent.Empty)
                } else if (previous?.id != track.id || (track.isSynced && previous?.isSynced == false)) {
                    // A new track, or the same track once its details (title, artist) are synced.
                    playTrackEvents.dispatchValue(track)
                    titleCallEvents.dispatchValue(track)
                    lyricsLogSender.onMediaTrackChanged(track)
                }
            }, errorHandlerViewModel::notifyError))

        disposables.add(observePlayerState()
            .subscribe({
                lyricsLogSender.onPlayerStateChanged(it)
                currentPlayerState.set(it)
            }, errorHandlerViewModel::notifyError))

        disposables.add(observePlayerPosition()
            .subscribe({ playerState.set(it) }, errorHandlerViewModel::notifyError))
    }

    private var ownerFavoriteDisposable: io.reactivex.rxjava3.disposables.Disposable? = null

    private fun updateRoomMeta(roomMeta: RoomMeta?) {
        roomInfo.set(roomMeta)
        if (roomMeta == null) {
            topicEvents.dispatchValue(RoomDetailScreenEvent.ShowEmpty)
            return
        }
        topicText2.set(roomMeta.imageUrl)
        playPosition.set(roomMeta.host?.position ?: 0L)
        trackDuration.set(roomMeta.host?.duration ?: 0L)

        // The meta's name holds the owner's user id.
        val ownerId = roomMeta.name
        val owner = isMe.isCurrentUser(ownerId)
        isOwner.set(owner)
        if (!owner && ownerFavoriteDisposable == null && ownerId.isNotEmpty()) {
            ownerFavoriteDisposable = observeFavoriteByUserId.invoke(ownerId)
                .subscribe({ isDescriptionFavorited.set(it) }, errorHandlerViewModel::notifyError)
                .also { disposables.add(it) }
        }

        when {
            // An archived room has finished; a ready room that is not archived has not opened yet.
            roomMeta.active -> navigationEvents.dispatchValue(RoomDetailPagerNavigation.ToFinished(roomId))
            roomMeta.isLockedInactive -> navigationEvents.dispatchValue(RoomDetailPagerNavigation.ToPreOpen(roomId))
        }
    }

    private fun onRealtimeEvent(event: RoomRealtimeEvent) {
        when (event) {
            is RoomRealtimeEvent.ForMessage -> messageEvents.dispatchValue(event.roomMessage)
            is RoomRealtimeEvent.ForReaction -> reactionEvents.dispatchValue(event.roomReaction)
            is RoomRealtimeEvent.ForUserForceLeave -> navigationEvents.dispatchValue(RoomDetailPagerNavigation.Dismiss)
            is RoomRealtimeEvent.ForError -> isReconnecting.set(true)
            // The event tells only that the room's queue changed: the queue is loaded again (track
            // ids only) and the tracks around its current one get their details.
            is RoomRealtimeEvent.ForQueueUpdated -> disposables.add(loadQuaraTiaByRoomId.clearQuaraTia(roomId).andThen(syncQuaraTia()).subscribe({}, errorHandlerViewModel::notifyError))
            else -> {}
        }
        RoomEventItem.fromRealtimeEvent(event)?.let { item ->
            realtimeActivities.set(realtimeActivities.get().orEmpty() + item)
        }
    }

    // region calls from the screens
    fun setDraftMessage(message: String?) {
        searchTextSubject.set(message)
    }

    /**
     * Opens the profile menu of a user shown in the room.
     */
    fun sendUserToDetail(userId: String) {
        dialogEvents.dispatchValue(RoomDetailPagerDialogEvent.ShowUserProfileMenu(userId))
    }

    fun requestTrack(trackId: String) {
        requestTrackById.requestRealtimeTrack(roomId, trackId)
            .subscribe({}, errorHandlerViewModel::notifyError)
            .dontDispose()
    }

    /**
     * Back to the room with no child screen.
     */
    fun openRoomFromSelf() {
        inputState.set(RoomOverlayState.DEFAULT)
    }

    fun updateInputState(hasChildFragments: Boolean, isInputFragmentShown: Boolean) {
        inputState.set(
            when {
                isInputFragmentShown -> RoomOverlayState.INPUTTING_CHAT
                hasChildFragments -> RoomOverlayState.CHILD_OVERLAY
                else -> RoomOverlayState.DEFAULT
            }
        )
    }

    /**
     * Back on the room first leaves the reaction picker or the queue page, then asks before
     * leaving the room.
     */
    fun handleBackPressed(): Boolean {
        if (inputState.get() == RoomOverlayState.SELECTING_REACTION) {
            inputState.set(RoomOverlayState.DEFAULT)
            return true
        }
        if (screenState.get() != RoomEditTab.DETAIL.value) {
            screenState.set(RoomEditTab.DETAIL.value)
            return true
        }
        closeRoom()
        return true
    }

    /**
     * Asks before leaving; the owner is asked whether to close the room.
     */
    fun closeRoom() {
        dialogEvents.dispatchValue(
            if (isOwner.get()) RoomDetailPagerDialogEvent.CloseOwnerRoomDialog else RoomDetailPagerDialogEvent.CloseRoomDialog
        )
    }

    /**
     * A listener confirmed leaving.
     */
    fun closeRoomFromTopic() {
        leaveRoom(RoomDetailPagerNavigation.Dismiss)
    }

    /**
     * The owner confirmed closing the room.
     */
    fun closeRoomFromDialog() {
        leaveRoom(RoomDetailPagerNavigation.ToFinished(roomId))
    }

    /**
     * The owner declined closing the room and leaves it open.
     */
    fun onCloseOwnerRoomNegative() {
        leaveRoom(RoomDetailPagerNavigation.Dismiss)
    }

    private fun leaveRoom(next: RoomDetailPagerNavigation) {
        leaveFromCurrentRoom()
            .subscribe({ navigationEvents.dispatchValue(next) }, errorHandlerViewModel::notifyError)
            .dontDispose()
    }
    // endregion

    // region RoomEventListener
    override fun onMiniPlayerClicked() {
        val trackId = currentMediaTrackSubject.get()?.trackId ?: return
        dialogEvents.dispatchValue(RoomDetailPagerDialogEvent.ShowTrackMenu(trackId))
    }

    override fun onCloseClicked() {
        closeRoom()
    }

    override fun onReactionSelected(reaction: RoomReaction.Type, position: Int) {
        selectedReactionSubject.set(reaction)
        inputState.set(RoomOverlayState.DEFAULT)
    }

    override fun onPositionChanged(xPercentage: Float, yPercentage: Float) {
        val reaction = selectedReactionSubject.get() ?: RoomReaction.Type.DEFAULT
        postReactionById.postReaction(roomId, reaction, xPercentage, yPercentage)
            .subscribe({}, errorHandlerViewModel::notifyError)
            .dontDispose()
    }

    override fun onLinkClick(url: String) {
        navigationEvents.dispatchValue(RoomDetailPagerNavigation.ToWebPage(url))
    }

    override fun onMoreClicked() {
        isDescriptionOpen.set(!isDescriptionOpen.get())
    }

    override fun onRetry() {
        joinRoom()
    }

    override fun onScrollButtonClick() {
        // The activity view scrolls itself.
    }

    override fun onUserJoinClick(userId: String) {
        navigationEvents.dispatchValue(RoomDetailPagerNavigation.ToRoomUserDetail(userId))
    }

    override fun onUserMessageClick(userId: String) {
        navigationEvents.dispatchValue(RoomDetailPagerNavigation.ToRoomUserDetail(userId))
    }

    override fun onUserClick(userId: String) {
        navigationEvents.dispatchValue(RoomDetailPagerNavigation.ToRoomUserDetail(userId))
    }

    override fun onTitleCallFinished() {
        // The title call view hides itself.
    }

    /**
     * The owner edits the chat topic from the pinned message.
     */
    override fun onPinnedMessageClicked() {
        if (!isOwner.get()) return
        navigationEvents.dispatchValue(
            RoomDetailPagerNavigation.InputChat(roomId, true, roomInfo.get()?.code, true)
        )
    }

    override fun onExpandClicked() {
        isDescriptionOpen.set(true)
    }

    override fun onCollapseClicked() {
        isDescriptionOpen.set(false)
    }

    override fun onInputDismissed() {
        inputState.set(RoomOverlayState.DEFAULT)
    }

    /**
     * Opens the chat input with the kept draft.
     */
    override fun onCallStarted() {
        navigationEvents.dispatchValue(
            RoomDetailPagerNavigation.InputChat(roomId, isOwner.get(), searchTextSubject.get(), false)
        )
    }

    override fun onMessagesCleared() {
        realtimeActivities.set(emptyList())
    }

    override fun onDetailClosed() {
        closeRoom()
    }

    override fun onReconnect() {
        joinRoom()
    }

    override fun onOverlayHidden() {
        navigationEvents.dispatchValue(RoomDetailPagerNavigation.Idle)
    }

    override fun onActionSelected(action: LSEData) {
        lyricsLogSender.onLiveLyricsReceived(action)
    }

    override fun onRoomClosed() {
        navigationEvents.dispatchValue(RoomDetailPagerNavigation.ToFinished(roomId))
    }
    // endregion

    // region RoomToolbarListener
    override fun onLeaveClicked() {
        closeRoom()
    }

    override fun onSettingsClicked() {
        navigationEvents.dispatchValue(RoomDetailPagerNavigation.ToEditRoom(roomId))
    }

    override fun onInviteClicked() {
        navigationEvents.dispatchValue(RoomDetailPagerNavigation.TrackRequest(roomId))
    }

    override fun onShareClicked() {
        val roomMeta = roomInfo.get() ?: return
        dialogEvents.dispatchValue(RoomDetailPagerDialogEvent.ShowShare(ShareType.from(roomMeta)))
    }
    // endregion

    override fun onFinishCountDown() {
        isLoading.set(false)
    }

    // region EditTabCallback
    override fun onCurrentItemChanged(position: Int) {
        screenState.set(position)
    }

    override fun onSwipeStateChanged(isSwiping: Boolean) {
        // Nothing changes while the pages are dragged.
    }
    // endregion

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
