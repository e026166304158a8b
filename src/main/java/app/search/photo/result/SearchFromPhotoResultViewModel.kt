/*
 * Drives the result screen of a photo search by reading the result held by the shared
 * SearchFromPhotoViewModel and exposing it as observable fields for data binding, along with seal,
 * plan and term-menu state. onCreate loads the result and the streams that depend on it, while
 * onStart hides the mini player and listens to subscription status. Two flags that arrive
 * separately are combined by setFreeUserFlag and setSealFlag into the seal's visibility. Listener
 * actions become SearchFromPhotoNavigation values on navigationEvent, or playback and purchase
 * completables whose errors go to the error view model.
 */
package app.search.photo.result

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.R
import fm.awa.common.extension.orFalse
import fm.awa.common.rx.dontDispose
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.json.dto.PreStandardTermMessage
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.search.dto.PhotoSearchResult
import app.subscription.model.Subscription
import fm.awa.data.user_group.dto.UserGroupABTesting
import fm.awa.data.user_group.dto.UserGroups
import fm.awa.data.user_group.dto.getABTestingResult
import app.analytics.factory.SendClickLog
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle
import app.player.queue.PhotoSearchPlayer
import app.player.queue.PlaybackStart
import app.purchase.launch.PurchaseLauncher
import app.subscription.ui.query.SubscriptionStatusQueryProvider
import f.a.g.k.trialdisplay.PhotoSearchSealer
import app.startdiscovery.display.PreStandardTermMessageSource
import app.startdiscovery.display.TrialFlagSource
import user.group.query.UserGroupsProvider
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import app.ui.transition.TransitionViewRef
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import app.error.ErrorViewModel
import app.deeplink.MainViewModel
import fm.awa.liverpool.ui.search.photo.SearchFromPhotoViewModel
import app.player.toolbar.title.TitleToolbarViewModel
import fm.awa.liverpool.util.StringResource
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.disposables.CompositeDisposable

class SearchFromPhotoResultViewModel(
    val titleToolbarViewModel: TitleToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val searchFromPhotoViewModel: SearchFromPhotoViewModel,
    private val mainViewModel: MainViewModel,
    private val observeSubscriptionStatus: SubscriptionStatusQueryProvider,
    private val getPreStandardTermMessage: PreStandardTermMessageSource,
    private val purchaseStandardMonthly: PurchaseLauncher,
    private val shouldSealSearchFromPhotoForFreeUser: TrialFlagSource,
    private val notifySearchFromPhotoFreeTrialConsumed: PhotoSearchSealer,
    private val playSearchFromPhotoPlaylists: PhotoSearchPlayer,
    private val toggleResumePause: PlaybackStart,
    private val getUserGroups: UserGroupsProvider,
    private val sendClickLog: SendClickLog
) : ViewModel(),
        LifecycleAware,
        SearchFromPhotoResultListener {

    override val disposableObserver by disposables()

    /**
     * Set only in onCreate from a successful result, so it stays null when there is no result.
     */
    var keywords: List<String>? = null
        private set
    /**
     * Both flags start false, so sealVisible stays false until both streams have reported true.
     */
    private var isFreeUser: Boolean = false
    private var shouldSeal: Boolean = false
    /**
     * This stays empty when the shared result is not a success, and the play and playlist click
     * handlers then return without doing anything.
     */
    val searchResult = ObservableField<PhotoSearchResult.Success>()

    val sealVisible = ObservableBoolean(false)
    val subscribedFlag = ObservableBoolean(false)
    val premiumFlag = ObservableBoolean(false)

    val termMenuText = ObservableField<StringResource>()

    /**
     * These three getters read the shared photo search view model on every access.
     */
    val photoSearchTargets
        get() = searchFromPhotoViewModel.searchTarget

    val playingState
        get() = searchFromPhotoViewModel.mediaPlayingState

    /**
     * ミニプレイヤーの状態
     */
    val miniPlayerState
        get() = searchFromPhotoViewModel.miniPlayerState

    /**
     * Navigation requests for the view, dispatched by the listener callbacks and by
     * onUserGroupsLoaded.
     */
    val navigationEvent = SingleLiveEvent<SearchFromPhotoNavigation>()

    companion object {
        // Wraps the message's menu text as a StringResource so that termMenuText can hold either
        // this text or the resource-id fallback used in onCreate.
        private fun toTermMenuResource(preStandardTermMessage: PreStandardTermMessage): StringResource {
            return StringResource.forString(preStandardTermMessage.menu)
        }
    }

    init {
        // The toolbar title starts fully transparent.
        titleToolbarViewModel.alpha.set(0f)
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        mainViewModel.setMiniPlayerHidden(true)

        // Subscription status is subscribed again on every start, and each emission updates the
        // free-user, unpaid and artist-plan flags.
        disposables.add(
            observeSubscriptionStatus().subscribe(
                { onSubscriptionStatusChanged(it) },
                { errorHandlerViewModel.notifyError(it) }
            )
        )
    }

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)
        val result = searchFromPhotoViewModel.searchResult
        // Only a Success fills the screen; any other result falls through to the delayed hand-back
        // below.
        if (result is PhotoSearchResult.Success) {
            searchResult.set(result)
            keywords = result.keywords

            disposables.add(
                shouldSealSearchFromPhotoForFreeUser().subscribe(
                    { setSealFlag(it) },
                    { errorHandlerViewModel.notifyError(it) }
                )
            )

            // If the term message source completes without a value, defaultIfEmpty supplies the
            // built-in default text instead.
            disposables.add(
                getPreStandardTermMessage
                    .invoke()
                    .map { toTermMenuResource(it) }
                    .defaultIfEmpty(StringResource.forResId(R.string.search_from_photo_result_free_pre_term_default))
                    .subscribe(
                        { termMenuText.set(it) },
                        { errorHandlerViewModel.notifyError(it) }
                    )
            )
        } else {
            // 検索結果が無い場合は少し遅らせて元の画面へ処理を戻す
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    // Hands control back through the shared view model's navigation event instead
                    // of navigating from this screen.
                    retryLoadResult()
                },
                10
            )
        }
    }

    /**
     * Records whether the user is on a free plan and recomputes sealVisible, ignoring a value that
     * has not changed. For example, with shouldSeal true, a change from false to true shows the
     * seal, and a change back to false hides it.
     */
    fun setFreeUserFlag(isFree: Boolean) {
        if (isFreeUser != isFree) {
            isFreeUser = isFree
            sealVisible.set(isFree && shouldSeal)
        }
    }

    /**
     * Counterpart of setFreeUserFlag for the seal stream: a seal value of true with a paid user
     * leaves the seal hidden.
     */
    fun setSealFlag(seal: Boolean) {
        if (shouldSeal != seal) {
            shouldSeal = seal
            sealVisible.set(isFreeUser && seal)
        }
    }

    private fun onSubscriptionStatusChanged(it: Subscription) {
        // A non-standard subscription counts as free, and this must run before the isFreeUser
        // check below, which reads the updated value.
        setFreeUserFlag(!it.isStandard)
        subscribedFlag.set(it.isUnpaid)
        premiumFlag.set(it.isArtistPlan)
        if (isFreeUser) {
            // Every status emission that leaves the user on a free plan calls the trial-consumed
            // notifier again.
            notifySearchFromPhotoFreeTrialConsumed.invoke().subscribeWithHandler(errorHandlerViewModel, true)
        }
    }

    private fun retryLoadResult() {
        searchFromPhotoViewModel.emitNavigationEvent()
    }

    override fun onPrimaryAction() {
        navigationEvent.dispatchValue(SearchFromPhotoNavigation.ToSearchHome)
    }

    override fun onSecondaryAction() {
        navigationEvent.dispatchValue(SearchFromPhotoNavigation.ToSearchAgain)
    }

    override fun onSearchWithAnother() {
        searchFromPhotoViewModel.emitCloseEvent()
    }

    override fun onTertiaryAction() {
        // Sending the click log ignores failures and does not wait for the user group lookup that
        // follows.
        sendClickLog(ClickFactorContent.SearchByPhotoResultHiddenRegister).subscribeWithoutError()
        getUserGroups().subscribe(
            { onUserGroupsLoaded(it) },
            { errorHandlerViewModel.notifyError(it) }
        ).dontDispose()
    }

    private fun onUserGroupsLoaded(it: UserGroups) {
        // Group B of this A/B test goes straight to the photo picker. Group A, a missing test
        // result or a null isB all fall back to searching again.
        val abTestingResult = it.getABTestingResult(UserGroupABTesting.GET_STANDARD_SKIP_SUBSCRIPTION_MODAL)
        if (abTestingResult?.isB.orFalse()) {
            navigationEvent.dispatchValue(SearchFromPhotoNavigation.ToPhotoPicker)
        } else {
            navigationEvent.dispatchValue(SearchFromPhotoNavigation.ToSearchAgain)
        }
    }

    override fun onTagClick(tagId: String, tagName: String, size: Int) {
        navigationEvent.dispatchValue(SearchFromPhotoNavigation.ToTagDetail(tagId, tagName))
    }

    override fun onLanmerixClicked(userId: String) {
        navigationEvent.dispatchValue(SearchFromPhotoNavigation.ToUserProfile(userId))
    }

    override fun onPlayPauseClicked(playlistId: String, position: Int, state: PlayPauseButton.PlayState) {
        val rootSearchFromPhotoSearchResultPlaylists = searchResult.get() ?: return

        // TO_PLAY starts the chosen playlist within the whole result set, while any other state
        // only toggles resume and pause of the current playback.
        val playbackCompletable = when (state) {
            PlayPauseButton.PlayState.TO_PLAY -> playSearchFromPhotoPlaylists.playPhotoSearchResult(rootSearchFromPhotoSearchResultPlaylists, playlistId, null, null, null)
            else -> toggleResumePause()
        }

        playbackCompletable.subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onPlaylistClicked(playlistId: String, playlist: EntityImageRequest.ForPlaylist?, sharedElementViewRefs: List<TransitionViewRef>) {
        val rootSearchFromPhotoSearchResultPlaylists = searchResult.get() ?: return
        // The detail screen receives a playback bundle built from the full result and the chosen
        // playlist id, so playback started there draws on the same photo-search result.
        navigationEvent.dispatchValue(
            SearchFromPhotoNavigation.ToPlaylistDetail(
                playlistId,
                MediaPlaylistType.SearchFromPhotoPlaylist,
                PlaybackUseCaseBundle.ForSearchFromPhotoPlaylists(rootSearchFromPhotoSearchResultPlaylists, playlistId),
                playlist,
                sharedElementViewRefs
            )
        )
    }

    /**
     * Launches the standard monthly purchase from the given activity and sends any failure to the
     * error handler.
     */
    fun startPurchase(activity: Activity) {
        purchaseStandardMonthly.launch(activity)
            .subscribeWithHandler(errorHandlerViewModel)
    }
}
