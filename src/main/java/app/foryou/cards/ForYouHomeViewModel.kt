/*
 * Drives the For You home screen by copying data streams into bindable observable fields, and by
 * answering card callbacks with a click or in-view log followed by a playback command, a
 * navigation event on forYouEvents or a call on HomeViewModel. Lifecycle callbacks own the
 * subscriptions: onStart attaches most data streams and starts the megaphone and room syncs,
 * onResume adds the playback position and reattaches live lyrics, onPause drops the lyrics stream,
 * and onStop disposes the tooltip timers and notifies the in-view logger. Live lyrics follow the
 * lowest-positioned registered lyrics card. onAdd and onRemove keep a position-to-track map that
 * refreshLyricsLiveObserver reads, and a successful contents sync clears that map. Content syncs
 * go through syncForYouContentsTrigger, which also resets the update button.
 */
package app.foryou.cards

import android.content.Context
import android.net.Uri

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import androidx.lifecycle.ViewModel

import fm.awa.common.R
import fm.awa.common.extension.confirmEnumerated
import fm.awa.common.extension.orFalse
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.common.rx.dontDispose
import fm.awa.common.rx.combineLatest
import fm.awa.common.rx.andLazy
import fm.awa.data.discovery.dto.DiscoveryMegaphone
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.exception.ApiException
import fm.awa.data.for_you.dto.ForYouContentType
import fm.awa.data.for_you.dto.ForYouContentsSyncTrigger
import app.foryou.model.ForYouContent
import app.foryou.model.ForYouFeedItem
import fm.awa.data.guide.dto.GuideType
import fm.awa.data.logging.dto.LogId
import fm.awa.data.lyric.dto.LyricsReportParam
import f.a.e.m1.lyricsmodel.LyricsLive
import fm.awa.data.media_player.dto.AudioTypeConfig
import fm.awa.data.media_player.dto.PlayerState
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.mini_player.dto.MiniPlayerState
import app.room.model.RoomSectionsRealm as ForYouRecommendedRooms
import app.room.model.RoomMeta as RecommendedRoom
import playback.history.TrackPlaybackHistory
import app.discovery.megaphone.command.DiscoveryMegaphoneCommandSource as MarkDiscoveryMegaphoneAsRead
import app.discovery.megaphone.command.DiscoveryMegaphoneCommandProvider as SyncDiscoveryMegaphone
import app.discovery.megaphone.query.DiscoveryMegaphoneQueryProvider as ObserveDiscoveryMegaphone
import app.foryou.sync.ForYouContentsSyncFactory as SyncForYouContents
import app.foryou.target.ForYouContentsUpdate as ForYouContentsUpdateState
import app.foryou.target.ForYouContentTargetType
import app.foryou.check.ForYouContentsSource as ObserveForYouContents
import app.foryou.check.ForYouContentsSyncTriggerSource as ObserveForYouContentsSyncTrigger
import app.analytics.core.AppLaunchMeasureLogger as NotifyHomeContentShown
import app.analytics.factory.SendClickLog
import app.analytics.factory.SendInViewLog
import app.analytics.factory.ClickFactorAction as SendPlaybackClickLog
import app.lyrics.trigger.LyricsReportCommand as SendLyricsReport
import app.lyrics.trigger.TrackIdLiveLyricsCommand as SyncLyricsLiveByTrackId
import app.player.lyrics.TrackIdLiveLyricsSource as ObserveLyricsLiveByTrackId
import app.player.queue.ForYouPlayer as PlayForYouContents
import app.player.queue.PlaybackStarter as PlayTrackPlaybackHistories
import app.player.queue.SeekPlayback as SeekToPosition
import app.player.queue.ResumePauseToggle as ToggleResumePause
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle
import app.playback.cause.PlayerPosition as PlayerCurrentPosition
import app.playback.provider.AudioTypeConfigProvider as ObserveAudioTypeConfig
import app.playback.provider.PlayerPositionProvider as ObservePlayerCurrentPosition
import app.playback.provider.PlayerStateSource as ObservePlayerState
import app.resources.mediaplayer.queue.MediaPlayingStateSource as ObserveCurrentMediaPlayingState
import app.miniplayer.query.MiniPlayerStateSource as ObserveMiniPlayerState
import app.artist.query.ArtistPopularityChecker as ShouldShowPlayLimitArtistTrackAlert
import app.room.action.RecommendedRoomsAction as SyncForYouRecommendedRooms
import app.room.flow.RecommendedRoomsSource as ObserveForYouRecommendedRooms
import app.tooltips.command.TooltipsCommandSource as SetPlayOnPlaylistCardTooltips
import app.tooltips.query.TooltipsQuerySource as ObserveTooltips
import playback.history.query.TrackPlaybackHistoryListProvider as ObserveTrackPlaybackHistories
import playback.history.query.TrackPlaybackHistoryCountProvider as ShouldShowTrackPlaybackHistoriesOnForYou
import app.tutorial.TutorialReader as IsRoomWalkThroughShown
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.LifecycleAware as LifecycleViewModel
import app.ui.util.getWindowHeight as getScreenHeight
import app.ui.util.subscribeWithHandler
import app.ui.lifecycle.disposables
import app.ui.transition.TransitionViewRef as SharedElementViewRef
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import app.error.ErrorViewModel
import app.guide2.GuideViewModel
import app.feed.ui.HomeViewModel
import app.inview.InViewDetector as InViewChecker
import app.inview.InViewSink
import app.inview.inViewLogger
import app.lyrics.card.lse.LSEData as LyricsReportData
import app.feedback.FeedbackViewModel as SnackbarViewModel
import app.events.SingleLiveEvent as LiveEvent
import app.analytics.screen.NoticeType as AppealType
import fm.awa.logging.constant.ClickFactorContent
import fm.awa.logging.constant.ViewFactorContent

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.realm.RealmResults
import io.realm.RealmList

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable

import java.util.HashSet
import java.util.TreeMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import timber.log.Timber

/**
 * The host passes its own CompositeDisposable into onStart and onResume. Subscriptions added to
 * that container end whenever the host disposes it, while this class keeps separate containers for
 * the tooltip timers and the lyrics stream. The Context is a plain constructor parameter: it is
 * used only to compute the swipe threshold and is not stored.
 */
class ForYouHomeViewModel(
    context: Context,
    private val errorHandlerViewModel: ErrorViewModel,
    private val snackbarViewModel: SnackbarViewModel,
    private val homeViewModel: HomeViewModel,
    private val guideViewModel: GuideViewModel,
    private val observeMiniPlayerState: ObserveMiniPlayerState,
    private val observeCurrentMediaPlayingState: ObserveCurrentMediaPlayingState,
    private val shouldShowTrackPlaybackHistoriesOnForYou: ShouldShowTrackPlaybackHistoriesOnForYou,
    private val observeForYouRecommendedRooms: ObserveForYouRecommendedRooms,
    private val observeTrackPlaybackHistories: ObserveTrackPlaybackHistories,
    private val observeForYouContents: ObserveForYouContents,
    private val observeDiscoveryMegaphone: ObserveDiscoveryMegaphone,
    private val observeForYouContentsSyncTrigger: ObserveForYouContentsSyncTrigger,
    private val observeTooltips: ObserveTooltips,
    private val observeLyricsLiveByTrackId: ObserveLyricsLiveByTrackId,
    private val observeAudioTypeConfig: ObserveAudioTypeConfig,
    private val observePlayerState: ObservePlayerState,
    private val syncForYouRecommendedRooms: SyncForYouRecommendedRooms,
    private val syncDiscoveryMegaphone: SyncDiscoveryMegaphone,
    private val syncForYouContents: SyncForYouContents,
    private val markDiscoveryMegaphoneAsRead: MarkDiscoveryMegaphoneAsRead,
    private val syncLyricsLiveByTrackId: SyncLyricsLiveByTrackId,
    private val playTrackPlaybackHistories: PlayTrackPlaybackHistories,
    private val playForYouContents: PlayForYouContents,
    private val toggleResumePause: ToggleResumePause,
    private val seekToPosition: SeekToPosition,
    private val observePlayerCurrentPosition: ObservePlayerCurrentPosition,
    private val setPlayOnPlaylistCardTooltips: SetPlayOnPlaylistCardTooltips,
    private val sendClickLog: SendClickLog,
    private val sendPlaybackClickLog: SendPlaybackClickLog,
    private val notifyHomeContentShown: NotifyHomeContentShown,
    private val shouldShowPlayLimitArtistTrackAlert: ShouldShowPlayLimitArtistTrackAlert,
    private val isRoomWalkThroughShown: IsRoomWalkThroughShown,
    private val sendLyricsReport: SendLyricsReport,
    sendInViewLog: SendInViewLog
) : ViewModel(),
    LifecycleViewModel,
    ForYouListener {

    // The private field and the public megaphone property are the same object, so a value set
    // through either name reaches bindings through both. The same pairing holds for every field
    // declared below.
    private val discoveryMegaphoneLiveState = ObservableField<DiscoveryMegaphone>()
    val megaphone: ObservableField<DiscoveryMegaphone> = discoveryMegaphoneLiveState

    // Holds the sections of the first row of the rooms query, or null when the query has no rows.
    // It stays unset until a room sync started in onStart succeeds.
    private val recommendedRoomsLiveState = ObservableField<RealmList<RecommendedRoom>>()
    val recommendedRooms: ObservableField<RealmList<RecommendedRoom>> = recommendedRoomsLiveState

    // Exposed as shouldShowRoomWalkThrough. It holds the negation of the walk-through-shown flag,
    // so true means the walk-through has not been shown yet.
    private val roomLoadingState = ObservableBoolean()
    val shouldShowRoomWalkThrough: ObservableBoolean = roomLoadingState

    // Written only when shouldShowTrackPlaybackHistoriesOnForYou yields true. Otherwise it keeps
    // its initial null.
    private val discoveryRoomsLiveState = ObservableField<RealmResults<TrackPlaybackHistory>>()
    val trackPlaybackHistories: ObservableField<RealmResults<TrackPlaybackHistory>> = discoveryRoomsLiveState

    // Exposed as forYouContents. It holds the items of the first contents row, or null when the
    // row or its items are absent.
    private val lyricsLiveStateField = ObservableField<RealmList<ForYouFeedItem>?>()
    val forYouContents: ObservableField<RealmList<ForYouFeedItem>?> = lyricsLiveStateField

    private val mediaPlayingStateLiveField = ObservableField<MediaPlayingState>()
    val currentMediaPlayingState: ObservableField<MediaPlayingState> = mediaPlayingStateLiveField

    // Exposed as showSubscriptionAppeal and copied from homeViewModel.subscriptionAppealEvents
    // while the screen is started.
    private val isRoomWalkThroughShownField = ObservableBoolean()
    val showSubscriptionAppeal: ObservableBoolean = isRoomWalkThroughShownField

    // Exposed as showTooltips. showRoomsLoading sets it true one second after the
    // playOnPlaylistCard flag turns on, and the tooltip stream sets it false as soon as the flag
    // is off.
    private val loadingVisibleField = ObservableBoolean(false)
    val showTooltips: ObservableBoolean = loadingVisibleField

    // Exposed as hideStartDiscoveryPlaylist. It is changed only by showUpdateButton and
    // hideUpdateButton.
    private val updateButtonVisible2Field = ObservableBoolean(false)
    val hideStartDiscoveryPlaylist: ObservableBoolean = updateButtonVisible2Field

    // Set true only for the UPDATED state. It is cleared whenever a sync is requested and again
    // when any sync finishes.
    private val updateButtonVisibleField = ObservableBoolean(false)
    val updateButtonVisible: ObservableBoolean = updateButtonVisibleField

    // Live lyrics of the track that refreshLyricsLiveObserver follows. It is reset to null once no
    // lyrics card is registered.
    private val lyricsLiveLiveField = ObservableField<LyricsLive>()
    val lyricsLive: ObservableField<LyricsLive> = lyricsLiveLiveField

    // -1 means no live lyrics card is registered. Any other value is the smallest position
    // currently in wholeLyricsViewPositionMap.
    private val lyricsViewPositionField = ObservableInt(-1)
    val lyricsLivePosition: ObservableInt = lyricsViewPositionField

    private val audioTypeConfigLiveField = ObservableField<AudioTypeConfig>()
    val audioTypeConfig: ObservableField<AudioTypeConfig> = audioTypeConfigLiveField

    // Exposed as playerPosition. It is fed only between onResume and the disposal of the container
    // passed to onResume.
    private val forYouDiscoverySelectionField = ObservableField<PlayerCurrentPosition>()
    val playerPosition: ObservableField<PlayerCurrentPosition> = forYouDiscoverySelectionField

    private val playerStateLiveField = ObservableField<PlayerState>()
    val playerState: ObservableField<PlayerState> = playerStateLiveField

    private val miniPlayerStateLiveField = ObservableField<MiniPlayerState>()
    val miniPlayerState: ObservableField<MiniPlayerState> = miniPlayerStateLiveField

    // Navigation requests for the view. Click handlers send their log first and then dispatch
    // here.
    private val forYouEventsField = LiveEvent<ForYouAction>()
    val forYouEvents: LiveEvent<ForYouAction> = forYouEventsField

    // Receives CardState.DefaultCardState when a sync trigger that resets the cards arrives.
    private val forYouExpandedStatesField = LiveEvent<CardState>()
    val forYouExpandedStates: LiveEvent<CardState> = forYouExpandedStatesField

    override val disposableObserver by disposables()
    val inViewLogSender: InViewSink by inViewLogger(sendInViewLog)

    // Computed once, at construction. Example: if getScreenHeight returns 1000, the threshold is
    // 2000, so onPageSelected(2001) requests the guide and onPageSelected(2000) does not.
    private val homeSwipeGuideThreshold = context.getScreenHeight() * 2
    // compareAndSet flips this to true at most once per ViewModel instance. The swipe guide is
    // therefore requested at most once, even when onPageSelected passes the threshold repeatedly
    // or from different threads.
    private var isHomeSwipeGuideRequested = AtomicBoolean(false)

    // Position of each shown live lyrics card to its track ID
    private val wholeLyricsViewPositionMap = TreeMap<Int, String>()
    // Track whose live lyrics stream is subscribed, or was subscribed before onPause disposed it.
    // It is null once the position map is empty.
    private var lyricsLiveTrackId: String? = null
    // Holds track IDs whose lyrics sync succeeded or failed with a not-found ApiException. A track
    // in this set is never synced again by this ViewModel. Other failures leave the ID out, so the
    // next refresh for that track retries the sync.
    private val syncedLyricsLiveTrackIds = HashSet<String>()
    // Emits Unit after each successful room sync started in onStart. A PublishProcessor does not
    // replay, so only subscribers that are present when it emits receive the signal.
    private val recommendedRoomSyncCompleteProcessor = io.reactivex.rxjava3.processors.PublishProcessor.create<Unit>()

    // Holds the tooltip delay timers. A new container is created in each onStart because onStop
    // disposes the old one, and a disposed CompositeDisposable disposes anything added to it
    // afterwards.
    private var onStartDisposables: CompositeDisposable? = null
    // The single live lyrics subscription. refreshLyricsLiveObserver replaces it and onPause
    // disposes it.
    private var lyricsLiveDisposable: Disposable? = null

    // The log's reason list puts target before origin. The artist-detail event then carries the
    // shared element views and the image request for the transition. The dispatch does not depend
    // on the log's outcome.
    override fun onArtistTapped(artistId: String, reasonTitle: String?, reasonSubTitle: String?, position: Int, origin: String?, target: String?, request: EntityImageRequest.ForArtist?, sharedElementViewRefs: List<SharedElementViewRef>) {
        sendClickLog(ClickFactorContent.DiscoveryContentsArtistModuleArtist(position, listOf(target.orEmpty(), origin.orEmpty()), artistId, reasonTitle.orEmpty(), reasonSubTitle.orEmpty()))
            .subscribeWithoutError()
        forYouEvents.dispatchValue(ForYouAction.ToArtistDetail(artistId, sharedElementViewRefs, request))
    }

    // Reason tap on an artist-list card. Unlike the single-artist card, the log lists
    // reasonSubTitle before reasonTitle, and a null deep link is logged as an empty string.
    // openDeepLink then returns without navigating for a null link.
    override fun onMoreItemsClicked(artistIds: List<String>, position: Int, deepLink: String?, reasonTitle: String?, reasonSubTitle: String?) {
        sendClickLog(
            ClickFactorContent.DiscoveryContentsArtistListModuleReason(
                position, listOf(reasonSubTitle.orEmpty(), reasonTitle.orEmpty()), artistIds, deepLink.orEmpty()
            )
        ).subscribeWithoutError()

        openDeepLink(deepLink)
    }

    // Same log shape as onMoreItemsClicked, but with the see-all factor. Navigation is delegated
    // to openDeepLink, so the start-discovery link is handled in place and is not dispatched.
    override fun onArtistListSeeAllClicked(artistIds: List<String>, deepLink: String?, position: Int, reasonTitle: String?, reasonSubTitle: String?) {
        sendClickLog(
            ClickFactorContent.DiscoveryContentsArtistListModuleListSeeAll(
                position, listOf(reasonSubTitle.orEmpty(), reasonTitle.orEmpty()), artistIds, deepLink.orEmpty()
            )
        ).subscribeWithoutError()

        openDeepLink(deepLink)
    }

    // Forwards the artist-list card's visibility to the in-view logger. forYouContentId is not
    // part of the payload.
    override fun onContentStateChanged(forYouContentId: String, artistIds: List<String>, position: Int, reasonTitle: String?, reasonSubTitle: String?, requestImpressionState: InViewChecker.ViewState) {
        inViewLogSender.onViewStateChanged(
            ViewFactorContent.DiscoveryContentsArtistListModule(
                position, listOf(reasonSubTitle.orEmpty(), reasonTitle.orEmpty()), artistIds
            ), requestImpressionState
        )
    }

    // Besides the playlist ID, the event carries a ForYouSinglePlaylist queue type and a
    // ForForYouContents bundle of type PLAYLIST. The detail screen therefore receives this For You
    // content ID along with the playlist.
    override fun onPlaylistCardClicked(forYouContentId: String, playlistId: String, reasonTitle: String?, reasonSubtitle: String?, contentsIndex: Int, origin: String?, target: String?, request: EntityImageRequest.ForPlaylist?, sharedElementViewRefs: List<SharedElementViewRef>) {
        sendClickLog(ClickFactorContent.DiscoveryContentsPlaylistModulePlaylist(contentsIndex, listOf(target.orEmpty(), origin.orEmpty()), playlistId, reasonTitle.orEmpty(), reasonSubtitle.orEmpty()))
            .subscribeWithoutError()
        forYouEvents.dispatchValue(ForYouAction.ToPlaylistDetail(playlistId, MediaPlaylistType.ForYouSinglePlaylist(forYouContentId), PlaybackUseCaseBundle.ForForYouContents(ForYouContentType.PLAYLIST, forYouContentId, playlistId, null, null), sharedElementViewRefs, request))
    }

    // One LogId is shared by the playback click log and the play call, which ties the log to that
    // playback. TO_PLAY plays the artist content and then asks hasPopularTracks; a true answer
    // shows the playback_alert_play_artist_top_5 notification. Any other button state only toggles
    // resume/pause, and that branch never runs the alert check.
    override fun onPlayPauseTapped(forYouContentId: String, artistId: String, reasonTitle: String?, reasonSubTitle: String?, contentsIndex: Int, origin: String?, target: String?, request: PlayPauseButton.PlayState) {
        val logId = LogId()
        sendPlaybackClickLog.logClickFactor(ClickFactorContent.DiscoveryContentsArtistModuleArtistPlayback(contentsIndex, listOf(target.orEmpty(), origin.orEmpty()), artistId, reasonTitle.orEmpty(), reasonSubTitle.orEmpty()), logId).subscribeWithoutError()
        // Both branches of the when yield a Completable, so one subscribeWithHandler sends errors
        // from the play, the alert check or the toggle to errorHandlerViewModel.
        when (request) {
            PlayPauseButton.PlayState.TO_PLAY ->
                playForYouContents.playForYouContent(ForYouContentType.ARTIST, forYouContentId, artistId, null, null, logId)
                    .andLazy {
                        // Chained after the play call through andLazy. flatMapCompletable turns
                        // the Boolean into a Completable that touches the snackbar only when the
                        // Boolean is true.
                        shouldShowPlayLimitArtistTrackAlert.hasPopularTracks(artistId)
                            .flatMapCompletable { shouldShowDialog ->
                                Completable.fromAction {
                                    if (shouldShowDialog) {
                                        snackbarViewModel.showNotification(R.string.playback_alert_play_artist_top_5)
                                    }
                                }
                            }
                    }
            else ->
                toggleResumePause()
        }.subscribeWithHandler(errorHandlerViewModel)
    }

    // Reports the DiscoveryUpdate factor as an in-view event. onRetry sends the same factor as a
    // click log.
    override fun onContentClick(requestImpressionState: InViewChecker.ViewState) {
        inViewLogSender.onViewStateChanged(ViewFactorContent.DiscoveryUpdate, requestImpressionState)
    }

    // Uses the HOME_APPEAL_DISCOVERY_FULL value, the same value that onAppealDismissed and
    // onAppealSubscribe send in their click logs.
    override fun onAppealStateChanged(requestImpressionState: InViewChecker.ViewState) {
        inViewLogSender.onViewStateChanged(ViewFactorContent.DiscoveryAppeal(AppealType.HOME_APPEAL_DISCOVERY_FULL.value), requestImpressionState)
    }

    // Logs the commenting user on an artist card, then opens that user's profile rather than the
    // artist.
    override fun onArtistCommentUserClicked(artistId: String, userId: String, reasonTitle: String?, reasonSubTitle: String?, position: Int, origin: String?, target: String?) {
        sendClickLog(ClickFactorContent.DiscoveryContentsArtistModuleCommentUser(position, listOf(target.orEmpty(), origin.orEmpty()), artistId, reasonTitle.orEmpty(), reasonSubTitle.orEmpty(), userId))
            .subscribeWithoutError()
        forYouEvents.dispatchValue(ForYouAction.ToUserProfile(userId))
    }

    // Order matters here. The room binding subscribes to recommendedRoomSyncCompleteProcessor
    // before syncForYouRecommendedRooms starts, so the completion signal cannot be emitted before
    // anyone listens. Most streams go into the host's container. The megaphone sync, the room sync
    // and the onStartDisposables container are handled separately.
    override fun onStart(disposables: io.reactivex.rxjava3.disposables.CompositeDisposable) {
        super.onStart(disposables)
        onStartDisposables = CompositeDisposable()

        disposables.addAll(
            observeMiniPlayerState()
                .subscribe(miniPlayerState::set) { errorHandlerViewModel.notifyError(it) }
        )

        disposables.addAll(
            observeCurrentMediaPlayingState()
                .subscribe(currentMediaPlayingState::set) { errorHandlerViewModel.notifyError(it) }
        )

        disposables.addAll(
            observeDiscoveryMegaphone()
                .subscribe(megaphone::set) { errorHandlerViewModel.notifyError(it) }
        )

        // onBackpressureLatest turns the processor into a Flowable that keeps only the newest
        // pending signal when downstream lags.
        val homeRefreshCompletable = recommendedRoomSyncCompleteProcessor.onBackpressureLatest()

        // combineLatest emits nothing until both sources have emitted once. recommendedRooms
        // therefore stays unchanged until a room sync in this onStart succeeds, and after that
        // each emission of the rooms query updates it. The processor only gates the start, since
        // map keeps just the rooms. observeOn moves the updates to the main thread before the
        // bindable field is set.
        disposables.addAll(
            combineLatest(homeRefreshCompletable, observeForYouRecommendedRooms())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .map(Pair<Unit, RealmResults<ForYouRecommendedRooms>>::second)
                .subscribe(
                    { rooms ->
                        recommendedRooms.set(rooms.firstOrNull()?.sections)
                    },
                    errorHandlerViewModel::notifyError
                )
        )

        // filter turns a false check into an empty result, so the histories query is never
        // subscribed and trackPlaybackHistories keeps its previous value. When the check is true,
        // each emission of the histories query is bound.
        disposables.addAll(
            shouldShowTrackPlaybackHistoriesOnForYou()
                .filter { it }
                .flatMapPublisher { observeTrackPlaybackHistories() }
                .subscribe(
                    trackPlaybackHistories::set,
                    errorHandlerViewModel::notifyError
                )
        )

        disposables.addAll(
            observeForYouContents()
                .subscribe({
                    // An empty result list or a row without items sets the field to null.
                    forYouContents.set(it.firstOrNull()?.items)
                    // orFalse maps a missing row or a missing list to false. markHomeDisplayed
                    // therefore runs only for a non-empty list, and it runs again on each later
                    // non-empty emission.
                    if (it.firstOrNull()?.items?.isNotEmpty().orFalse()) {
                        notifyHomeContentShown.markHomeDisplayed().subscribeWithoutError()
                    }
                }, errorHandlerViewModel::notifyError)
        )

        disposables.addAll(
            observeForYouContentsSyncTrigger()
                .subscribe({ trigger ->
                    if (trigger == ForYouContentsSyncTrigger.START_DISCOVERY || trigger == ForYouContentsSyncTrigger.DEMOGRAPHIC_UPDATED || trigger == ForYouContentsSyncTrigger.UPDATE_BUTTON_CLICKED) {
                        // Only START_DISCOVERY, DEMOGRAPHIC_UPDATED and UPDATE_BUTTON_CLICKED
                        // collapse the cards to their default state and ask for the rating dialog.
                        // Other triggers, such as PULL_TO_REFRESH, NO_CACHE and UPDATE_REQUIRED,
                        // are ignored here.
                        forYouExpandedStates.dispatchValue(CardState.DefaultCardState)
                        homeViewModel.showRatingDialog()
                    }
                }, errorHandlerViewModel::notifyError)
        )

        disposables.addAll(
            observeTooltips()
                .subscribe({
                    if (it.playOnPlaylistCard) {
                        // A true playOnPlaylistCard flag shows the tooltips after
                        // showRoomsLoading's one-second delay. A false flag hides them at once.
                        showRoomsLoading()
                    } else {
                        showTooltips.set(false)
                    }
                }, { errorHandlerViewModel.notifyError(it) })
        )

        disposables.addAll(
            observeAudioTypeConfig()
                .subscribe(audioTypeConfig::set, errorHandlerViewModel::notifyError)
        )

        // Player state errors only go to Timber, unlike the other streams, which notify
        // errorHandlerViewModel.
        disposables.addAll(
            observePlayerState()
                .subscribe(playerState::set, Timber::e)
        )

        disposables.addAll(
            homeViewModel.subscriptionAppealEvents
                .subscribe(showSubscriptionAppeal::set, errorHandlerViewModel::notifyError)
        )

        // The result of the megaphone sync is not added to the passed container. Its errors go to
        // errorHandlerViewModel.
        syncDiscoveryMegaphone()
            .subscribeWithHandler(errorHandlerViewModel)

        syncForYouRecommendedRooms()
            .subscribe(
                {
                    // This signal is what releases the room binding set up above. If the sync
                    // fails, recommendedRooms is not updated until a later onStart's sync
                    // succeeds, because the room sync in refreshForYou never emits to the
                    // processor.
                    recommendedRoomSyncCompleteProcessor.onNext(Unit)
                },
                errorHandlerViewModel::notifyError
            )
            .dontDispose()

        // Inverted so that the binding asks to show the walk-through only while it has not been
        // shown.
        disposables.addAll(
            isRoomWalkThroughShown.observeRoomWalkThroughShown()
                .subscribe({ isWalkThroughShown -> shouldShowRoomWalkThrough.set(!isWalkThroughShown) }, errorHandlerViewModel::notifyError)
        )
    }

    // Player position is attached on each resume. The lyrics stream disposed by onPause is also
    // restored: refreshLyricsLiveObserver finds the stored track's disposable already disposed and
    // subscribes again.
    override fun onResume(disposables: io.reactivex.rxjava3.disposables.CompositeDisposable) {
        super.onResume(disposables)
        disposables.addAll(
            observePlayerCurrentPosition()
                .subscribe(playerPosition::set) { errorHandlerViewModel.notifyError(it) }
        )
        refreshLyricsLiveObserver()
    }

    // Stops only the lyrics stream. lyricsLiveTrackId and the position map are kept, so onResume
    // can restore the same track.
    override fun onPause() {
        super.onPause()
        lyricsLiveDisposable?.dispose()
    }

    // Dismissing the appeal and subscribing to it both lead to showFreeWelcome. The two differ
    // only in the click factor they log.
    override fun onAppealDismissed() {
        sendClickLog(ClickFactorContent.DiscoveryAppealArea(AppealType.HOME_APPEAL_DISCOVERY_FULL.value))
            .subscribeWithoutError()
        homeViewModel.showFreeWelcome()
    }

    override fun onAppealSubscribe() {
        sendClickLog(ClickFactorContent.DiscoveryAppealAreaRegister(AppealType.HOME_APPEAL_DISCOVERY_FULL.value))
            .subscribeWithoutError()
        homeViewModel.showFreeWelcome()
    }

    // Room see-all passes an explicit new LogId to the click log and then navigates to discovery.
    override fun onSeeAllClick(roomIds: List<String>) {
        sendClickLog(ClickFactorContent.DiscoveryRecommendRoomSeeAll(roomIds), LogId()).subscribeWithoutError()
        forYouEvents.dispatchValue(ForYouAction.ToDiscovery)
    }

    // Logs the how-to tap with the IDs of the listed rooms, then opens the room how-to screen.
    override fun onHowToClick(roomIds: List<String>) {
        sendClickLog(ClickFactorContent.DiscoveryRecommendRoomHowTo(roomIds), LogId()).subscribeWithoutError()
        forYouEvents.dispatchValue(ForYouAction.ToRoomHowTo)
    }

    // Reports the room section's visibility under DiscoveryRecommendRoom, with the list of shown
    // room IDs.
    override fun onSeeAllStateChanged(roomIds: List<String>, requestImpressionState: InViewChecker.ViewState) {
        inViewLogSender.onViewStateChanged(
            ViewFactorContent.DiscoveryRecommendRoom(roomIds), requestImpressionState
        )
    }

    // Track-list module visibility. Its reason list puts reasonSubTitle before reasonTitle, like
    // the other list modules.
    override fun onPlaybackStateChanged(forYouContentId: String, trackIds: List<String>, position: Int, reasonTitle: String?, reasonSubTitle: String?, requestImpressionState: InViewChecker.ViewState) {
        inViewLogSender.onViewStateChanged(
            ViewFactorContent.DiscoveryContentsTrackListModule(
                position, listOf(reasonSubTitle.orEmpty(), reasonTitle.orEmpty()), trackIds
            ), requestImpressionState
        )

    }

    // Logs the tapped room together with the full list of rooms and its position, then opens that
    // room's detail.
    override fun onRoomClick(roomId: String, roomIds: List<String>, position: Int) {
        sendClickLog(
            ClickFactorContent.DiscoveryRecommendRoomRooms(
                position, roomIds, roomId
            ), LogId()
        ).subscribeWithoutError()
        forYouEvents.dispatchValue(ForYouAction.ToRoomDetail(roomId))
    }

    // Reads the lowest key of the sorted TreeMap, publishes it as lyricsLivePosition, then keeps
    // at most one lyrics stream, for that card's track. Example: after onAdd(t1, 5) and onAdd(t2,
    // 2) it streams t2 at position 2. onRemove(t2, 2) then switches the stream to t1 at position
    // 5, and removing that entry too sets the position to -1 and clears lyricsLive.
    fun refreshLyricsLiveObserver() {
        val newPosition = wholeLyricsViewPositionMap.keys.firstOrNull() ?: -1
        // The position is set before any early return, so it stays current even when the track
        // does not change.
        lyricsLivePosition.set(newPosition)
        // The previous stream is disposed before a new one is subscribed, so at most one live
        // lyrics subscription exists at a time.
        if (newPosition < 0) {
            lyricsLiveDisposable?.dispose()
            lyricsLiveTrackId = null
            lyricsLive.set(null)
            lyricsLiveDisposable = null
        } else {
            val newTrackId = wholeLyricsViewPositionMap[newPosition] ?: return
            // Same track with a live subscription, so nothing needs to be redone. After onPause,
            // the disposable reports disposed and the same track is subscribed again.
            if (lyricsLiveTrackId == newTrackId && lyricsLiveDisposable?.isDisposed == false) return
            lyricsLiveDisposable?.dispose()
            lyricsLiveTrackId = newTrackId

            // The observing stream is subscribed whether or not the sync below runs. Its errors
            // notify errorHandlerViewModel.
            lyricsLiveDisposable = observeLyricsLiveByTrackId.loadLiveLyrics(newTrackId)
                .subscribe(lyricsLive::set) { errorHandlerViewModel.notifyError(it) }

            // The sync runs at most until one attempt for the track succeeds or returns not found.
            // Either outcome records the ID. Any other error is only logged to Timber, which lets
            // a later refresh for this track try again.
            if (newTrackId !in syncedLyricsLiveTrackIds) {
                syncLyricsLiveByTrackId.load(newTrackId)
                    .subscribe({ syncedLyricsLiveTrackIds.add(newTrackId) }, { throwable ->
                        Timber.e(throwable)
                        if ((throwable as? ApiException)?.isNotFound.orFalse()) {
                            syncedLyricsLiveTrackIds.add(newTrackId)
                        }
                    })
                    .dontDispose()
            }
        }
    }

    // Registers a live lyrics card at its position. A second registration at the same position
    // replaces the earlier track ID.
    override fun onAdd(trackId: String, position: Int) {
        wholeLyricsViewPositionMap[position] = trackId
        refreshLyricsLiveObserver()
    }

    // Only the position key is used for removal; the trackId argument is not compared with the
    // stored value.
    override fun onRemove(trackId: String, position: Int) {
        wholeLyricsViewPositionMap.remove(position)
        refreshLyricsLiveObserver()
    }

    // Live-lyric module visibility. Unlike the list modules, its reason list puts target before
    // origin.
    override fun onPlayerStateChanged(forYouContentId: String, trackId: String, reasonTitle: String?, reasonSubTitle: String?, position: Int, origin: String?, target: String?, requestImpressionState: InViewChecker.ViewState) {
        inViewLogSender.onViewStateChanged(
            ViewFactorContent.DiscoveryContentsLiveLyricModule(
                position, listOf(target.orEmpty(), origin.orEmpty()), trackId, reasonTitle.orEmpty(), reasonSubTitle.orEmpty()
            ), requestImpressionState
        )
    }

    // Logs the live-lyric menu tap, then opens the track menu through HomeViewModel instead of
    // dispatching a navigation event.
    override fun onCommentClickedLive(forYouContentId: String, trackId: String, reasonTitle: String?, reasonSubTitle: String?, position: Int, origin: String?, target: String?) {
        sendClickLog(ClickFactorContent.DiscoveryContentsLiveLyricModuleLiveLyricMenu(position, listOf(target.orEmpty(), origin.orEmpty()), trackId, reasonTitle.orEmpty(), reasonSubTitle.orEmpty()))
            .subscribeWithoutError()
        homeViewModel.showTrackMenu(trackId)
    }

    // Despite its name, this starts no playback. It logs the live-lyric reason and opens the deep
    // link.
    override fun onPlayClicked(trackId: String, reasonTitle: String?, reasonSubTitle: String?, position: Int, deepLink: String?, origin: String?, target: String?) {
        sendClickLog(ClickFactorContent.DiscoveryContentsLiveLyricModuleReason(position, listOf(target.orEmpty(), origin.orEmpty()), trackId, reasonTitle.orEmpty(), reasonSubTitle.orEmpty(), deepLink.orEmpty()))
            .subscribeWithoutError()
        openDeepLink(deepLink)
    }

    // A shared LogId ties the log to the playback. While playing, the tap only toggles
    // resume/pause. Otherwise the track is played as LYRIC_ENGINE content, and the seek is chained
    // after the play call, so seekPosition applies to the newly started track.
    override fun onLiveLyricClicked(forYouContentId: String, trackId: String, reasonTitle: String?, reasonSubTitle: String?, position: Int, origin: String?, target: String?, seekPosition: Long, isPlaying: Boolean) {
        val logId = LogId()
        sendPlaybackClickLog.logClickFactor(ClickFactorContent.DiscoveryContentsLiveLyricModuleLiveLyric(position, listOf(target.orEmpty(), origin.orEmpty()), trackId, reasonTitle.orEmpty(), reasonSubTitle.orEmpty()), logId).subscribeWithoutError()
        (if (isPlaying) {
            toggleResumePause()
        } else {
            playForYouContents.playForYouContent(ForYouContentType.LYRIC_ENGINE, forYouContentId, trackId, null, null, logId)
                .andLazy { seekToPosition.seekToPosition(seekPosition) }
        }).subscribeWithHandler(errorHandlerViewModel)
    }

    // Opens the comment detail for the tapped lyric comment. The log carries reasonTitle but no
    // subtitle.
    override fun onLiveLyricCommentClicked(trackId: String, reasonTitle: String?, commentId: String, position: Int, origin: String?, target: String?) {
        sendClickLog(ClickFactorContent.DiscoveryContentsLiveLyricModuleComment(position, listOf(target.orEmpty(), origin.orEmpty()), trackId, reasonTitle.orEmpty(), commentId))
            .subscribeWithoutError()
        forYouEvents.dispatchValue(ForYouAction.ToCommentDetail(commentId))
    }

    // Logs the commenting user on a live lyric card, then opens that user's profile.
    override fun onLiveLyricCommentUserClicked(trackId: String, userId: String, reasonTitle: String?, reasonSubTitle: String?, position: Int, origin: String?, target: String?) {
        sendClickLog(ClickFactorContent.DiscoveryContentsLiveLyricModuleCommentUser(position, listOf(target.orEmpty(), origin.orEmpty()), trackId, reasonTitle.orEmpty(), reasonSubTitle.orEmpty(), userId))
            .subscribeWithoutError()
        forYouEvents.dispatchValue(ForYouAction.ToUserProfile(userId))
    }

    // toReportParam may return null. Only a non-null parameter is reported, with origin FOR_YOU.
    // position is unused.
    override fun onDataChanged(data: LyricsReportData, position: Int) {
        data.toReportParam(LyricsReportParam.Origin.FOR_YOU)?.let {
            sendLyricsReport.report(it, null).subscribeWithoutError()
        }
    }

    // Gallery module visibility, logged with the single playlist ID.
    override fun onPlayingStateChanged(forYouContentId: String, playlistId: String, position: Int, reasonTitle: String?, reasonSubTitle: String?, requestImpressionState: InViewChecker.ViewState) {
        inViewLogSender.onViewStateChanged(
            ViewFactorContent.DiscoveryContentsGalleryModule(
                position, listOf(reasonSubTitle.orEmpty(), reasonTitle.orEmpty()), playlistId
            ), requestImpressionState
        )
    }

    // Reports the playback history section's visibility with the IDs of the shown tracks.
    override fun onPlayStateChanged(trackIds: List<String>, requestImpressionState: InViewChecker.ViewState) {
        inViewLogSender.onViewStateChanged(
            ViewFactorContent.DiscoveryHistory(trackIds), requestImpressionState
        )
    }

    // History playback uses the tapped position and track ID and no For You content ID. The
    // playback click log and playAtPosition share one LogId.
    override fun onTrackClicked(trackId: String, position: Int, trackIds: List<String>) {
        val logId = LogId()
        sendPlaybackClickLog.logClickFactor(ClickFactorContent.DiscoveryHistoryTracks(position, trackIds), logId).subscribeWithoutError()
        playTrackPlaybackHistories.playAtPosition(position, trackId, logId).subscribeWithHandler(errorHandlerViewModel)
            .dontDispose()

    }

    // Logs history see-all with the shown track IDs, then opens the full playback history.
    override fun onHistorySeeAllClick(trackIds: List<String>) {
        sendClickLog(ClickFactorContent.DiscoveryHistorySeeAll(trackIds)).subscribeWithoutError()
        forYouEvents.dispatchValue(ForYouAction.ToTrackPlaybackHistories)
    }

    // Track-list reason tap. A null deep link is logged as empty, and openDeepLink then does
    // nothing.
    override fun onMoreClick(trackIds: List<String>, position: Int, deepLink: String?, reasonTitle: String?, reasonSubTitle: String?) {
        sendClickLog(ClickFactorContent.DiscoveryContentsTrackListModuleReason(position, listOf(reasonSubTitle.orEmpty(), reasonTitle.orEmpty()), trackIds, deepLink.orEmpty()))
            .subscribeWithoutError()
        openDeepLink(deepLink)
    }

    // Track-list see-all logs its own factor but opens the deep link the same way as the reason
    // tap.
    override fun onTitleClick(trackIds: List<String>, deepLink: String?, position: Int, reasonTitle: String?, reasonSubTitle: String?) {
        sendClickLog(ClickFactorContent.DiscoveryContentsTrackListModuleListSeeAll(position, listOf(reasonSubTitle.orEmpty(), reasonTitle.orEmpty()), trackIds, deepLink.orEmpty()))
            .subscribeWithoutError()
        openDeepLink(deepLink)
    }

    // contentId appears only in the log. Playback starts the TRACK_LIST content from the tapped
    // trackId with the shared LogId.
    override fun onTrackListItemClicked(forYouContentId: String, trackId: String, trackIds: List<String>, contentsIndex: Int, contentId: Int, origin: String?, target: String?) {
        val logId = LogId()
        sendPlaybackClickLog.logClickFactor(ClickFactorContent.DiscoveryContentsTrackListModuleListTracks(contentsIndex, contentId, listOf(
            target.orEmpty(),
            origin.orEmpty()
        ), trackIds), logId).subscribeWithoutError()
        playForYouContents.playForYouContent(ForYouContentType.TRACK_LIST, forYouContentId, trackId, null, null, logId)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    // Logs the menu tap for a track-list row, then opens the track menu through HomeViewModel.
    override fun onTrackListMenuClicked(trackId: String, trackIds: List<String>, contentsIndex: Int, contentId: Int, origin: String?, target: String?) {
        sendClickLog(ClickFactorContent.DiscoveryContentsTrackListModuleListTracksMenu(contentsIndex, contentId, listOf(
            target.orEmpty(),
            origin.orEmpty()
        ), trackIds))
            .subscribeWithoutError()
        homeViewModel.showTrackMenu(trackId)
    }

    override fun onFavorite(trackId: String, position: Int) {
    }

    // position is compared with the threshold computed at construction. The && short-circuits, so
    // the flag is consumed only once the threshold is exceeded.
    override fun onPageSelected(position: Int) {
        if (position > homeSwipeGuideThreshold && isHomeSwipeGuideRequested.compareAndSet(false, true)) {
            guideViewModel.requestShow(GuideType.HOME_SWIPE)
        }
    }

    // Gallery reason tap. It logs the playlist and deep link, then opens the link.
    override fun onItemOpened(playlistId: String, position: Int, deepLink: String?, reasonTitle: String?, reasonSubTitle: String?) {
        sendClickLog(ClickFactorContent.DiscoveryContentsGalleryModuleReason(position, listOf(reasonSubTitle.orEmpty(), reasonTitle.orEmpty()), playlistId, deepLink.orEmpty()))
            .subscribeWithoutError()
        openDeepLink(deepLink)
    }

    // The gallery event carries the TRACK_GALLERY content type. Unlike onPlaylistCardClicked, it
    // does not pass the shared element views or the image request to ToPlaylistDetail.
    override fun onGalleryPlaylistClicked(forYouContentId: String, playlistId: String, position: Int, reasonTitle: String?, reasonSubTitle: String?, request: EntityImageRequest?, sharedElementViewRefs: List<SharedElementViewRef>) {
        sendClickLog(ClickFactorContent.DiscoveryContentsGalleryModulePlaylist(position, listOf(reasonSubTitle.orEmpty(), reasonTitle.orEmpty()), playlistId))
            .subscribeWithoutError()
        forYouEvents.dispatchValue(ForYouAction.ToPlaylistDetail(playlistId, MediaPlaylistType.ForYouSinglePlaylist(forYouContentId), PlaybackUseCaseBundle.ForForYouContents(ForYouContentType.TRACK_GALLERY, forYouContentId, playlistId, null, null)))
    }

    // TO_PLAY starts the gallery's playlist with 0 in the fourth argument, where the other play
    // calls pass null. Other states toggle resume/pause. Both the log and the play call use the
    // same LogId.
    override fun onPlayPauseChanged(forYouContentId: String, playlistId: String, position: Int, reasonTitle: String?, reasonSubTitle: String?, request: PlayPauseButton.PlayState) {
        val logId = LogId()
        sendPlaybackClickLog.logClickFactor(ClickFactorContent.DiscoveryContentsGalleryModulePlaylistPlayback(position, listOf(reasonSubTitle.orEmpty(), reasonTitle.orEmpty()), playlistId), logId)
            .subscribeWithoutError()
        when (request) {
            PlayPauseButton.PlayState.TO_PLAY ->
                playForYouContents.playForYouContent(
                    ForYouContentType.TRACK_GALLERY, forYouContentId, playlistId, 0, null, logId
                )
            else ->
                toggleResumePause()
        }.subscribeWithHandler(errorHandlerViewModel)
    }

    // Playlist-list module visibility, logged with the IDs of all shown playlists.
    override fun onPlaylistPlaybackStateChanged(forYouContentId: String, playlistIds: List<String>, position: Int, reasonTitle: String?, reasonSubTitle: String?, requestImpressionState: InViewChecker.ViewState) {
        inViewLogSender.onViewStateChanged(
            ViewFactorContent.DiscoveryContentsPlaylistListModule(
                position, listOf(reasonSubTitle.orEmpty(), reasonTitle.orEmpty()), playlistIds
            ), requestImpressionState
        )
    }

    // Album card artist tap. Both IDs are logged, then artist detail opens without transition
    // data.
    override fun onReasonClicked2(albumId: String, artistId: String, reasonTitle: String?, reasonSubTitle: String?, contentsIndex: Int, origin: String?, target: String?) {
        sendClickLog(ClickFactorContent.DiscoveryContentsAlbumModuleAlbumArtist(contentsIndex, listOf(
            target.orEmpty(), origin.orEmpty()
        ), albumId, reasonTitle.orEmpty(), reasonSubTitle.orEmpty(), artistId))
            .subscribeWithoutError()
        forYouEvents.dispatchValue(ForYouAction.ToArtistDetail(artistId))
    }

    // Album card tap. The event carries a ForYouSingleAlbum queue type, an ALBUM content bundle,
    // and the shared element views and image request.
    override fun onAlbumClicked(forYouContentId: String, albumId: String, position: Int, reasonTitle: String?, reasonSubTitle: String?, origin: String?, target: String?, request: EntityImageRequest.ForAlbum?, sharedElementViewRefs: List<SharedElementViewRef>) {
        sendClickLog(ClickFactorContent.DiscoveryContentsAlbumModuleAlbum(position, listOf(
            target.orEmpty(),
            origin.orEmpty()
        ), albumId, reasonTitle.orEmpty(), reasonSubTitle.orEmpty())).subscribeWithoutError()
        forYouEvents.dispatchValue(ForYouAction.ToAlbumDetail(albumId, MediaPlaylistType.ForYouSingleAlbum(forYouContentId), PlaybackUseCaseBundle.ForForYouContents(ForYouContentType.ALBUM, forYouContentId, albumId, null, null), sharedElementViewRefs, request))
    }

    // Same play-or-toggle split as the other cards, with ALBUM content and a shared LogId.
    override fun onPlayPauseStateChanged2(forYouContentId: String, albumId: String, reasonTitle: String?, reasonSubTitle: String?, contentsIndex: Int, origin: String?, target: String?, request: PlayPauseButton.PlayState) {
        val logId = LogId()
        sendPlaybackClickLog.logClickFactor(ClickFactorContent.DiscoveryContentsAlbumModuleAlbumPlayback(contentsIndex, listOf(target.orEmpty(), origin.orEmpty()), albumId, reasonTitle.orEmpty(), reasonSubTitle.orEmpty()), logId).subscribeWithoutError()
        when (request) {
            PlayPauseButton.PlayState.TO_PLAY -> playForYouContents.playForYouContent(ForYouContentType.ALBUM, forYouContentId, albumId, null, null, logId)
            else -> toggleResumePause()
        }.subscribeWithHandler(errorHandlerViewModel)
    }

    // Album reason footer. It logs the album and deep link, then opens the link.
    override fun onFooterClicked(albumId: String, reasonTitle: String?, reasonSubTitle: String?, contentsIndex: Int, deepLink: String?, origin: String?, target: String?) {
        sendClickLog(ClickFactorContent.DiscoveryContentsAlbumModuleReason(contentsIndex, listOf(
            target.orEmpty(),
            origin.orEmpty()
        ), albumId, reasonTitle.orEmpty(), reasonSubTitle.orEmpty(), deepLink.orEmpty()))
            .subscribeWithoutError()
        openDeepLink(deepLink)
    }

    // Opens the comment detail for the comment tapped on an album card.
    override fun onAlbumCommentClicked(albumId: String, reasonTitle: String?, commentId: String, position: Int, origin: String?, target: String?) {
        sendClickLog(ClickFactorContent.DiscoveryContentsAlbumModuleComment(position, listOf(target.orEmpty(), origin.orEmpty()), albumId, reasonTitle.orEmpty(), commentId))
            .subscribeWithoutError()
        forYouEvents.dispatchValue(ForYouAction.ToCommentDetail(commentId))
    }

    // Logs the commenting user on an album card, then opens that user's profile.
    override fun onAlbumCommentUserClicked(albumId: String, userId: String, reasonTitle: String?, reasonSubTitle: String?, position: Int, origin: String?, target: String?) {
        sendClickLog(ClickFactorContent.DiscoveryContentsAlbumModuleCommentUser(position, listOf(target.orEmpty(), origin.orEmpty()), albumId, reasonTitle.orEmpty(), reasonSubTitle.orEmpty(), userId))
            .subscribeWithoutError()
        forYouEvents.dispatchValue(ForYouAction.ToUserProfile(userId))
    }

    // Album-list module visibility, logged with all shown album IDs.
    override fun onAlbumStateChanged(forYouContentId: String, albumIds: List<String>, position: Int, reasonTitle: String?, reasonSubTitle: String?, requestImpressionState: InViewChecker.ViewState) {
        inViewLogSender.onViewStateChanged(
            ViewFactorContent.DiscoveryContentsAlbumListModule(
                position, listOf(reasonSubTitle.orEmpty(), reasonTitle.orEmpty()), albumIds
            ), requestImpressionState
        )
    }

    // Single album module visibility. The reason list puts target before origin, like the other
    // single-item modules.
    override fun onAlbumModuleStateChanged(forYouContentId: String, albumId: String, reasonTitle: String?, reasonSubTitle: String?, position: Int, origin: String?, target: String?, requestImpressionState: InViewChecker.ViewState) {
        inViewLogSender.onViewStateChanged(
            ViewFactorContent.DiscoveryContentsAlbumModule(
                position, listOf(target.orEmpty(), origin.orEmpty()), albumId, reasonTitle.orEmpty(), reasonSubTitle.orEmpty()
            ), requestImpressionState
        )
    }

    // Single artist module visibility, with the same payload shape as the album and playlist
    // modules.
    override fun onArtistModuleStateChanged(forYouContentId: String, artistId: String, reasonTitle: String?, reasonSubTitle: String?, position: Int, origin: String?, target: String?, requestImpressionState: InViewChecker.ViewState) {
        inViewLogSender.onViewStateChanged(
            ViewFactorContent.DiscoveryContentsArtistModule(
                position, listOf(target.orEmpty(), origin.orEmpty()), artistId, reasonTitle.orEmpty(), reasonSubTitle.orEmpty()
            ), requestImpressionState
        )
    }

    // Single playlist module visibility.
    override fun onPlaylistModuleStateChanged(forYouContentId: String, playlistId: String, position: Int, reasonTitle: String?, reasonSubTitle: String?, origin: String?, target: String?, requestImpressionState: InViewChecker.ViewState) {
        inViewLogSender.onViewStateChanged(
            ViewFactorContent.DiscoveryContentsPlaylistModule(
                position, listOf(target.orEmpty(), origin.orEmpty()), playlistId, reasonTitle.orEmpty(), reasonSubTitle.orEmpty()
            ), requestImpressionState
        )
    }

    // Despite its name, this logs the comment-user factor and opens that user's profile, not the
    // comments.
    override fun onCommentsClicked(playlistId: String, userId: String, reasonTitle: String?, reasonSubTitle: String?, position: Int, origin: String?, target: String?) {
        sendClickLog(ClickFactorContent.DiscoveryContentsPlaylistModuleCommentUser(position, listOf(target.orEmpty(), origin.orEmpty()), playlistId, reasonTitle.orEmpty(), reasonSubTitle.orEmpty(), userId))
            .subscribeWithoutError()
        forYouEvents.dispatchValue(ForYouAction.ToUserProfile(userId))
    }

    // Logs the playlist's user and opens that user's profile.
    override fun onPlaylistUserClicked(playlistId: String, userId: String, reasonTitle: String?, reasonSubTitle: String?, position: Int, origin: String?, target: String?) {
        sendClickLog(ClickFactorContent.DiscoveryContentsPlaylistModulePlaylistUser(position, listOf(target.orEmpty(), origin.orEmpty()), playlistId, reasonTitle.orEmpty(), reasonSubTitle.orEmpty(), userId))
            .subscribeWithoutError()
        forYouEvents.dispatchValue(ForYouAction.ToUserProfile(userId))
    }

    // Opens the comment detail for the comment tapped on a playlist card.
    override fun onPlaylistCommentClicked(playlistId: String, reasonTitle: String?, commentId: String, position: Int, origin: String?, target: String?) {
        sendClickLog(ClickFactorContent.DiscoveryContentsPlaylistModuleComment(position, listOf(target.orEmpty(), origin.orEmpty()), playlistId, reasonTitle.orEmpty(), commentId))
            .subscribeWithoutError()
        forYouEvents.dispatchValue(ForYouAction.ToCommentDetail(commentId))
    }

    // Playlist reason tap. It logs and then opens the deep link.
    override fun onReasonClicked(playlistId: String, reasonTitle: String?, reasonSubTitle: String?, contentsIndex: Int, deepLink: String?, origin: String?, target: String?) {
        sendClickLog(ClickFactorContent.DiscoveryContentsPlaylistModuleReason(contentsIndex, listOf(
            target.orEmpty(),
            origin.orEmpty()
        ), playlistId, reasonTitle.orEmpty(), reasonSubTitle.orEmpty(), deepLink.orEmpty()))
            .subscribeWithoutError()
        openDeepLink(deepLink)
    }

    // After either branch, the play-on-playlist-card tooltip flag is set to false. Through the
    // tooltip stream in onStart, that hides showTooltips.
    override fun onPlayPauseClicked3(forYouContentId: String, playlistId: String, reasonTitle: String?, reasonSubTitle: String?, contentsIndex: Int, origin: String?, target: String?, request: PlayPauseButton.PlayState) {
        val logId = LogId()
        sendPlaybackClickLog.logClickFactor(ClickFactorContent.DiscoveryContentsPlaylistModulePlaylistPlayback(contentsIndex, listOf(target.orEmpty(), origin.orEmpty()), playlistId, reasonTitle.orEmpty(), reasonSubTitle.orEmpty()), logId).subscribeWithoutError()
        when (request) {
            PlayPauseButton.PlayState.TO_PLAY ->
                playForYouContents.playForYouContent(ForYouContentType.PLAYLIST, forYouContentId, playlistId, null, null, logId)
            else ->
                toggleResumePause()
        }.subscribeWithHandler(errorHandlerViewModel)

        setPlayOnPlaylistCardTooltips(false).subscribeWithHandler(errorHandlerViewModel)
    }

    // A plain link tap is not logged and goes straight to openDeepLink.
    override fun onLinkClicked(deepLink: String) {
        openDeepLink(deepLink)
    }

    // Album-list reason tap, with the subtitle before the title in the log.
    override fun onAlbumListReasonClicked(albumIds: List<String>, position: Int, deepLink: String?, reasonTitle: String?, reasonSubTitle: String?) {
        sendClickLog(ClickFactorContent.DiscoveryContentsAlbumListModuleReason(position, listOf(
            reasonSubTitle.orEmpty(),
            reasonTitle.orEmpty()
        ), albumIds, deepLink.orEmpty()))
            .subscribeWithoutError()
        openDeepLink(deepLink)
    }

    // Despite its name, this logs the album-list see-all factor and opens the deep link.
    override fun onAlbumOptionsClick(albumIds: List<String>, deepLink: String?, contentsIndex: Int, reasonTitle: String?, reasonSubTitle: String?) {
        sendClickLog(ClickFactorContent.DiscoveryContentsAlbumListModuleListSeeAll(contentsIndex, listOf(
            reasonSubTitle.orEmpty(),
            reasonTitle.orEmpty()
        ), albumIds, deepLink.orEmpty()))
            .subscribeWithoutError()
        openDeepLink(deepLink)
    }

    // Opens album detail with a ForYouMultipleAlbums queue type and an ALBUM_LIST bundle.
    // contentId appears only in the log.
    override fun onAlbumMenuClick(forYouContentId: String, albumId: String, albumIds: List<String>, contentsIndex: Int, contentId: Int, origin: String?, target: String?) {
        sendClickLog(ClickFactorContent.DiscoveryContentsAlbumListModuleListAlbums(contentsIndex, contentId, listOf(
            target.orEmpty(),
            origin.orEmpty()
        ), albumIds))
            .subscribeWithoutError()
        forYouEvents.dispatchValue(ForYouAction.ToAlbumDetail(albumId, MediaPlaylistType.ForYouMultipleAlbums(forYouContentId), PlaybackUseCaseBundle.ForForYouContents(ForYouContentType.ALBUM_LIST, forYouContentId, albumId, null, null)))
    }

    // Opens playlist detail with a ForYouMultiplePlaylists queue type and a PLAYLIST_LIST bundle.
    override fun onPlaylistOpenClick(forYouContentId: String, playlistId: String, playlistIds: List<String>, contentsIndex: Int, contentId: Int, origin: String?, target: String?) {
        sendClickLog(ClickFactorContent.DiscoveryContentsPlaylistListModuleListPlaylists(contentsIndex, contentId, listOf(
            target.orEmpty(),
            origin.orEmpty()
        ), playlistIds))
            .subscribeWithoutError()

        forYouEvents.dispatchValue(ForYouAction.ToPlaylistDetail(playlistId, MediaPlaylistType.ForYouMultiplePlaylists(forYouContentId), PlaybackUseCaseBundle.ForForYouContents(ForYouContentType.PLAYLIST_LIST, forYouContentId, playlistId, null, null)))
    }

    // Playlist-list reason tap. It logs and then opens the deep link.
    override fun onPlaylistListReasonClicked(playlistIds: List<String>, position: Int, deepLink: String?, reasonTitle: String?, reasonSubTitle: String?) {
        sendClickLog(ClickFactorContent.DiscoveryContentsPlaylistListModuleReason(position, listOf(
            reasonSubTitle.orEmpty(),
            reasonTitle.orEmpty()
        ), playlistIds, deepLink.orEmpty()))
            .subscribeWithoutError()
        openDeepLink(deepLink)
    }

    // Playlist-list see-all. It logs and then opens the deep link.
    override fun onPlaylistMoreClick(playlistIds: List<String>, deepLink: String?, contentsIndex: Int, reasonTitle: String?, reasonSubTitle: String?) {
        sendClickLog(ClickFactorContent.DiscoveryContentsPlaylistListModuleListSeeAll(contentsIndex, listOf(
            reasonSubTitle.orEmpty(),
            reasonTitle.orEmpty()
        ), playlistIds, deepLink.orEmpty()))
            .subscribeWithoutError()
        openDeepLink(deepLink)
    }

    // A thumbnail tap in the playlist list plays that playlist as PLAYLIST_LIST content with a
    // shared LogId.
    override fun onPlaylistPlayClick(forYouContentId: String, playlistId: String, playlistIds: List<String>, contentsIndex: Int, contentId: Int, origin: String?, target: String?) {
        val logId = LogId()
        sendPlaybackClickLog.logClickFactor(ClickFactorContent.DiscoveryContentsPlaylistListModuleListPlaylistsThumbnail(contentsIndex, contentId, listOf(
            target.orEmpty(),
            origin.orEmpty()
        ), playlistIds), logId).subscribeWithoutError()
        playForYouContents.playForYouContent(ForYouContentType.PLAYLIST_LIST, forYouContentId, playlistId, null, null, logId)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    // Despite its name, this logs the artist card's reason factor and opens its deep link.
    override fun onCountsTapped(artistId: String, reasonTitle: String?, reasonSubTitle: String?, position: Int, deepLink: String?, origin: String?, target: String?) {
        sendClickLog(ClickFactorContent.DiscoveryContentsArtistModuleReason(position, listOf(
            target.orEmpty(),
            origin.orEmpty()
        ), artistId, reasonTitle.orEmpty(), reasonSubTitle.orEmpty(), deepLink.orEmpty()))
            .subscribeWithoutError()
        openDeepLink(deepLink)
    }

    // Opens the comment detail for the comment tapped on an artist card.
    override fun onArtistCommentClicked(artistId: String, reasonTitle: String?, commentId: String, position: Int, origin: String?, target: String?) {
        sendClickLog(ClickFactorContent.DiscoveryContentsArtistModuleComment(position, listOf(target.orEmpty(), origin.orEmpty()), artistId, reasonTitle.orEmpty(), commentId))
            .subscribeWithoutError()
        forYouEvents.dispatchValue(ForYouAction.ToCommentDetail(commentId))
    }

    // Opens artist detail for the tapped list item, without transition data.
    override fun onArtistListItemClicked(artistId: String, artistIds: List<String>, contentsIndex: Int, contentId: Int, origin: String?, target: String?) {
        sendClickLog(ClickFactorContent.DiscoveryContentsArtistListModuleListArtists(contentsIndex, contentId, listOf(
            target.orEmpty(),
            origin.orEmpty()
        ), artistIds))
            .subscribeWithoutError()
        forYouEvents.dispatchValue(ForYouAction.ToArtistDetail(artistId))
    }

    // Opens the comment detail for the comment tapped on a track card.
    override fun onTrackCommentClicked(trackId: String, reasonTitle: String?, commentId: String, position: Int, origin: String?, target: String?) {
        sendClickLog(ClickFactorContent.DiscoveryContentsTrackModuleComment(position, listOf(target.orEmpty(), origin.orEmpty()), trackId, reasonTitle.orEmpty(), commentId))
            .subscribeWithoutError()
        forYouEvents.dispatchValue(ForYouAction.ToCommentDetail(commentId))
    }

    // Logs the commenting user on a track card, then opens that user's profile.
    override fun onTrackCommentUserClicked(trackId: String, userId: String, reasonTitle: String?, reasonSubTitle: String?, position: Int, origin: String?, target: String?) {
        sendClickLog(ClickFactorContent.DiscoveryContentsTrackModuleCommentUser(position, listOf(
            target.orEmpty(),
            origin.orEmpty()
        ), trackId, reasonTitle.orEmpty(), reasonSubTitle.orEmpty(), userId))
            .subscribeWithoutError()
        forYouEvents.dispatchValue(ForYouAction.ToUserProfile(userId))
    }

    // Track card tap. It passes a ForYouSingleTrack queue type, a TRACK bundle and the transition
    // data.
    override fun onTrackCardClicked(forYouContentId: String, trackId: String, reasonTitle: String?, reasonSubTitle: String?, position: Int, origin: String?, target: String?, request: EntityImageRequest?, sharedElementViewRefs: List<SharedElementViewRef>) {
        sendClickLog(ClickFactorContent.DiscoveryContentsTrackModuleTrack(position, listOf(target.orEmpty(), origin.orEmpty()), trackId, reasonTitle.orEmpty(), reasonSubTitle.orEmpty()))
            .subscribeWithoutError()
        forYouEvents.dispatchValue(ForYouAction.ToTrackDetail(trackId, MediaPlaylistType.ForYouSingleTrack(forYouContentId), PlaybackUseCaseBundle.ForForYouContents(ForYouContentType.TRACK, forYouContentId, trackId, null, null), sharedElementViewRefs, request))
    }

    // Track module visibility. Here contentsIndex fills the position slot of the payload.
    override fun onTrackModuleStateChanged(forYouContentId: String, trackId: String, reasonTitle: String?, reasonSubTitle: String?, contentsIndex: Int, origin: String?, target: String?, requestImpressionState: InViewChecker.ViewState) {
        inViewLogSender.onViewStateChanged(
            ViewFactorContent.DiscoveryContentsTrackModule(
                contentsIndex, listOf(target.orEmpty(), origin.orEmpty()), trackId, reasonTitle.orEmpty(), reasonSubTitle.orEmpty()
            ), requestImpressionState
        )
    }

    // Track play button. TO_PLAY plays the TRACK content; any other state toggles resume/pause.
    override fun onPlayPauseClicked(forYouContentId: String, trackId: String, reasonTitle: String?, reasonSubTitle: String?, contentsIndex: Int, origin: String?, target: String?, request: PlayPauseButton.PlayState) {
        val logId = LogId()
        sendPlaybackClickLog.logClickFactor(ClickFactorContent.DiscoveryContentsTrackModuleTrackPlayback(contentsIndex, listOf(target.orEmpty(), origin.orEmpty()), trackId, reasonTitle.orEmpty(), reasonSubTitle.orEmpty()), logId).subscribeWithoutError()

        when (request) {
            PlayPauseButton.PlayState.TO_PLAY -> playForYouContents.playForYouContent(ForYouContentType.TRACK, forYouContentId, trackId, null, null, logId)
            else -> toggleResumePause()
        }.subscribeWithHandler(errorHandlerViewModel)
    }

    // Track reason tap. It logs and then opens the deep link.
    override fun onTrackReasonClicked(trackId: String, reasonTitle: String?, reasonSubTitle: String?, contentsIndex: Int, deepLink: String?, origin: String?, target: String?) {
        sendClickLog(ClickFactorContent.DiscoveryContentsTrackModuleReason(contentsIndex, listOf(
            target.orEmpty(),
            origin.orEmpty()
        ), trackId, reasonTitle.orEmpty(), reasonSubTitle.orEmpty(), deepLink.orEmpty()))
            .subscribeWithoutError()
        openDeepLink(deepLink)
    }

    // A thumbnail tap in the album list plays that album as ALBUM_LIST content.
    override fun onAlbumPlay(forYouContentId: String, albumId: String, albumIds: List<String>, contentsIndex: Int, contentId: Int, origin: String?, target: String?) {
        val logId = LogId()
        sendPlaybackClickLog.logClickFactor(ClickFactorContent.DiscoveryContentsAlbumListModuleListAlbumsThumbnail(contentsIndex, contentId, listOf(
            target.orEmpty(),
            origin.orEmpty()
        ), albumIds), logId).subscribeWithoutError()
        playForYouContents.playForYouContent(ForYouContentType.ALBUM_LIST, forYouContentId, albumId, null, null, logId)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    // Disposes only the tooltip timers created since onStart. Subscriptions in the host's
    // container are left to the host.
    override fun onStop() {
        super.onStop()
        onStartDisposables?.dispose()
        inViewLogSender.onStop()
    }

    // Hides the update button before the sync starts. The UPDATE_BUTTON_CLICKED trigger it
    // requests is one of the triggers that reset the cards in onStart.
    override fun onRetry() {
        sendClickLog(ClickFactorContent.DiscoveryUpdate).subscribeWithoutError()
        updateButtonVisible.set(false)
        syncForYouContentsTrigger(ForYouContentsSyncTrigger.UPDATE_BUTTON_CLICKED)
    }

    // Pull-to-refresh syncs both the contents and the rooms. This room sync does not emit to
    // recommendedRoomSyncCompleteProcessor, so it cannot release a room binding that is still
    // waiting.
    fun refreshForYou() {
        sendClickLog(ClickFactorContent.DiscoveryPullToRefresh).subscribeWithoutError()
        updateButtonVisible.set(false)
        syncForYouContentsTrigger(ForYouContentsSyncTrigger.PULL_TO_REFRESH)
        syncForYouRecommendedRooms()
            .subscribeWithHandler(errorHandlerViewModel).dontDispose()
    }

    fun showUpdateButton() {
        // This sets hideStartDiscoveryPlaylist, a flag separate from updateButtonVisible. updateButtonVisible
        // is driven by update states and syncs instead.
        updateButtonVisible2Field.set(true)
    }

    // Counterpart of showUpdateButton; clears hideStartDiscoveryPlaylist.
    fun hideUpdateButton() {
        updateButtonVisible2Field.set(false)
    }

    // NO_CACHE and FORCE_UPDATE_REQUIRED hide the button and start a sync. UPDATED shows the
    // button, and NOT_UPDATED hides it. Because the when is used as an expression, Kotlin requires
    // every case to be covered.
    fun onForYouContentsUpdateStateChanged(updateState: ForYouContentsUpdateState) {
        when (updateState) {
            ForYouContentsUpdateState.NO_CACHE -> {
                updateButtonVisible.set(false)
                syncForYouContentsTrigger(ForYouContentsSyncTrigger.NO_CACHE)
            }
            ForYouContentsUpdateState.FORCE_UPDATE_REQUIRED -> {
                updateButtonVisible.set(false)
                syncForYouContentsTrigger(ForYouContentsSyncTrigger.UPDATE_REQUIRED)
            }
            ForYouContentsUpdateState.UPDATED -> updateButtonVisible.set(true)
            ForYouContentsUpdateState.NOT_UPDATED -> updateButtonVisible.set(false)
        }.confirmEnumerated()
    }

    // Syncs all content types for the given trigger. The Disposable is not kept, so the sync is
    // not tied to the screen's lifecycle containers.
    fun syncForYouContentsTrigger(trigger: ForYouContentsSyncTrigger) {
        syncForYouContents(trigger, ForYouContentTargetType.AllContentTypes)
            .doFinally { updateButtonVisible.set(false) }
            .subscribe({
                // After a successful contents sync the stored card positions belong to the old
                // list. Clearing them and refreshing drops the live lyrics stream and sets
                // lyricsLivePosition to -1 until the new cards report themselves through onAdd.
                wholeLyricsViewPositionMap.clear()
                refreshLyricsLiveObserver()
            }, errorHandlerViewModel::notifyError)
            .dontDispose()
    }

    // Delays showing the tooltips by one second. If onStartDisposables is still null, the timer is
    // not added to any container and onStop cannot cancel it.
    fun showRoomsLoading() {
        val disposable = Completable.timer(1L, TimeUnit.SECONDS)
            .hide()
            .subscribe({ showTooltips.set(true) }, { errorHandlerViewModel.notifyError(it) })
        onStartDisposables?.add(disposable)
    }

    // Marks the megaphone read only when it is fully in view and its read triggers include
    // IN_VIEW. This path passes false to createCommand, while the button paths pass true.
    override fun onVisibilityChanged(visibleState: InViewChecker.ViewState, readTriggers: List<DiscoveryMegaphone.ReadTrigger>) {
        if (visibleState == InViewChecker.ViewState.IN_VIEW &&
            DiscoveryMegaphone.ReadTrigger.IN_VIEW in readTriggers
        ) {
            markDiscoveryMegaphoneAsRead.createCommand(false)
                .subscribeWithoutError()
        }
    }

    // The deep link opens before the read check. The megaphone is marked read only when
    // LEFT_BUTTON is among its read triggers.
    override fun onLeftButtonClicked(id: String, deepLink: String?, readTriggers: List<DiscoveryMegaphone.ReadTrigger>) {
        sendClickLog(ClickFactorContent.DiscoveryMegaphoneOptionLeft(id, deepLink.orEmpty()))
            .subscribeWithoutError()
        openDeepLink(deepLink)
        if (DiscoveryMegaphone.ReadTrigger.LEFT_BUTTON in readTriggers) {
            markDiscoveryMegaphoneAsRead.createCommand(true)
                .subscribeWithoutError()
        }
    }

    // Mirror of the left button, using RIGHT_BUTTON and the right-button click factor.
    override fun onRightButtonClicked(id: String, deepLink: String?, readTriggers: List<DiscoveryMegaphone.ReadTrigger>) {
        sendClickLog(ClickFactorContent.DiscoveryMegaphoneOptionRight(id, deepLink.orEmpty()))
            .subscribeWithoutError()
        openDeepLink(deepLink)
        if (DiscoveryMegaphone.ReadTrigger.RIGHT_BUTTON in readTriggers) {
            markDiscoveryMegaphoneAsRead.createCommand(true)
                .subscribeWithoutError()
        }
    }

    // The deep link here is non-null, so openDeepLink always parses it.
    override fun onCardClicked(notificationId: String, position: Int, deepLink: String, reasonTitle: String?, reasonSubTitle: String?) {
        sendClickLog(
            ClickFactorContent.DiscoveryContentsNotification(
                position, listOf(reasonSubTitle.orEmpty(), reasonTitle.orEmpty()), notificationId, deepLink
            )
        ).subscribeWithoutError()
        openDeepLink(deepLink)
    }

    // Notification card visibility, logged with the card's deep link.
    override fun onCardShown(forYouContentId: String, notificationId: String, position: Int, deepLink: String, reasonTitle: String?, reasonSubTitle: String?, requestImpressionState: InViewChecker.ViewState) {
        inViewLogSender.onViewStateChanged(
            ViewFactorContent.DiscoveryContentsNotification(
                position, listOf(reasonSubTitle.orEmpty(), reasonTitle.orEmpty()), notificationId, deepLink
            ), requestImpressionState
        )
    }

    // A null link returns before anything happens. Uri.parse does not validate its input, so a
    // string without a scheme yields a null scheme and is dispatched unchanged.
    fun openDeepLink(deepLink: String?) {
        val uri = deepLink?.let { Uri.parse(it) } ?: return

        // A URI with scheme fmawa and host start_discovery is handled in the app by
        // showStartDiscovery(false). Any other scheme or host is sent to the view as ToDeepLink
        // with the original string.
        if (uri.scheme == "fmawa" && uri.host == "start_discovery") {
            homeViewModel.showStartDiscovery(false)
        } else {
            forYouEvents.dispatchValue(ForYouAction.ToDeepLink(deepLink))
        }
    }
}
