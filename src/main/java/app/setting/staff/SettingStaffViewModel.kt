/*
 * Drives a staff-only settings screen. In onCreate it subscribes to the mini player state, the
 * user's roles, the DrameZa config and the current user, and copies their values into observable
 * fields; it sends GoBack when the first role is not staff. Each StaffView callback either runs a
 * one-shot reset or config action, or dispatches a staffActionEvent that asks the UI for input,
 * prefilled from drameZaState. The matching apply* method then parses that input and writes it
 * back. dismissDialog and loadWebModal share requireToClearWebModalCache, so the next web modal
 * that loads is told once to clear its cache.
 */
package app.setting.staff

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.R
import fm.awa.common.extension.orFalse
import fm.awa.common.rx.andLazy
import fm.awa.common.rx.combineLatest
import fm.awa.common.rx.dontDispose
import app.Clock
import app.staff.config.DrameZa
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.data.web.dto.WebModalType
import app.miniplayer.query.MiniPlayerStateSource
import app.drameza.v1.DrameZaSource
import app.reset.tasks.AppDataResetAction
import app.reset.tasks.GuideResetAction
import app.reset.tasks.RatingResetAction
import app.reset.tasks.StaffAddressAction
import app.reset.tasks.StaffCodeAction
import app.reset.tasks.StaffEndpointAction
import app.reset.tasks.StaffEnableAction
import app.reset.tasks.StaffFlagAction
import app.reset.tasks.StaffIndexAction
import app.reset.tasks.StaffLevelAction
import app.reset.tasks.StaffModeAction
import app.reset.tasks.StaffSlotAction
import app.reset.tasks.StaffToggleAction
import app.reset.tasks.TrialExtendAction
import app.reset.tasks.TrialOfferAction
import app.reset.tasks.TrialResetAction
import app.reset.tasks.TrialStartAction
import app.reset.tasks.TutorialAction
import app.reset.tasks.TutorialEnableAction
import app.reset.tasks.TutorialResetAction
import app.startdiscovery.display.TrialFlagSource
import app.user.session.CurrentUserProvider
import app.user.session.MyRolesProvider
import app.web.page.action.WebPageAction
import app.web.modal.WebModalQuery
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import app.error.ErrorViewModel
import app.feedback.FeedbackViewModel
import app.loading.LoadingViewModel
import app.player.toolbar.title.TitleToolbarViewModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

/**
 * This is Staff Mode ViewModel, To be accessed from only internal staff.
 */
class SettingStaffViewModel(
    context: Context,
    private val clock: Clock,
    val titleToolbarViewModel: TitleToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val snackbarViewModel: FeedbackViewModel,
    private val loadingSpinnerViewModel: LoadingViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val observeMyRoles: MyRolesProvider,
    private val observeDrameZa: DrameZaSource,
    private val observeMe: CurrentUserProvider,
    private val setStaffModeActive: StaffEnableAction,
    private val setRandomDeviceIdEnabled: StaffFlagAction,
    private val setApiLogEnabled: StaffToggleAction,
    private val setApiSourceAddress: StaffAddressAction,
    private val setApiEndpoint: StaffEndpointAction,
    private val exportRealm: StaffModeAction,
    private val markWelcomeDialogAsUnread: TrialExtendAction,
    private val markSubscriptionArtistWelcomeDialogAsUnread: TrialOfferAction,
    private val markStartDiscoveryAsUnread: TrialStartAction,
    private val setStartDiscoveryThreshold: StaffSlotAction,
    private val getWebModalContentByType: WebModalQuery,
    private val clearWebModalCache: WebPageAction,
    private val shouldSealSearchFromPhotoForFreeUser: TrialFlagSource,
    private val clearSearchFromPhotoFreeTrialConsumed: TrialResetAction,
    private val clearAlbumContainsNotArtistPlansTrackDialogShown: TutorialAction,
    private val clearPlaylistContainsNotArtistPlansTrackDialogShown: TutorialEnableAction,
    private val clearRatingConfig: RatingResetAction,
    private val setRatingThresholdStage1: StaffIndexAction,
    private val setRatingThresholdStage2: StaffLevelAction,
    private val setSubscriptionAppealOnLaunchInterval: StaffCodeAction,
    private val clearGuideStatus: GuideResetAction,
    private val clearCommentFeatureDiscover: TutorialResetAction,
    private val clearAllAppData: AppDataResetAction
) : ViewModel(), LifecycleAware, StaffView {

    // Observable fields for data binding; all stay empty until their first upstream emission in
    // onCreate.
    val miniPlayerState = ObservableField<MiniPlayerState>()
    // Holds the latest DrameZa config. Several dialog callbacks return without doing anything
    // while it is still null.
    val drameZaState = ObservableField<DrameZa>()
    val searchFromPhotoFreeTrialConsumed = ObservableBoolean()
    // Derived in updateRatingStage from the config thresholds and the user's account age. It is
    // left unchanged when the creation time is unknown.
    val ratingStage = ObservableField<RatingStage>()

    // One-shot events for the UI: screen navigation, and prompts asking for staff input.
    val navigationEvent = SingleLiveEvent<SettingStaffNavigation>()
    val staffActionEvent = SingleLiveEvent<SettingStaffDialogEvent>()

    override val disposableObserver by disposables()
    // Set by dismissDialog and consumed by getAndSet in loadWebModal, so at most one following
    // modal load gets clearCache = true.
    private val requireToClearWebModalCache = AtomicBoolean(false)

    // Resolved once at construction, so the Context is not kept as a property.
    private val webModalEndpointUrl = context.getString(R.string.web_modal_endpoint_url)

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)

        // Copies each mini player state into miniPlayerState. Errors are only logged, not reported
        // through errorHandlerViewModel.
        disposables.add(
            observeMiniPlayerState()
                .subscribe(
                    { state -> miniPlayerState.set(state) },
                    { Timber.d(it) }
                )
        )

        // Leaves the screen when the user is not staff.
        disposables.add(
            observeMyRoles.invoke()
                .map { roles -> roles.firstOrNull()?.isStaff.orFalse() }
                .subscribe(
                    { isStaff -> if (!isStaff) navigationEvent.dispatchValue(SettingStaffNavigation.GoBack) },
                    { errorHandlerViewModel.notifyError(it) }
                )
        )

        // combineLatest emits only after both sources have emitted once, then again on every
        // change of either. A missing user maps to 0L, which updateRatingStage treats as unknown.
        disposables.add(
            combineLatest(
                observeDrameZa(),
                observeMe.invoke().map { users -> users.firstOrNull()?.createdAt ?: 0L }
            ).subscribe(
                { (drameZa, userCreatedAtSec) ->
                    drameZaState.set(drameZa)
                    // Runs after drameZaState is set, so the thresholds used here match the stored
                    // config.
                    updateRatingStage(drameZa, userCreatedAtSec)
                },
                { errorHandlerViewModel.notifyError(it) }
            )
        )

        // Seeds searchFromPhotoFreeTrialConsumed once at creation; showEmpty runs it again after a
        // reset.
        syncSearchFromPhotoConsumed()
            .subscribeWithHandler(errorHandlerViewModel)
    }

    // needChange guards against writes when the toggle state was not changed by the user, so
    // re-binding the same value triggers no action.
    override fun setFirstToggles(checked: Boolean, needChange: Boolean) {
        if (needChange) {
            // The action's subscription is not added to the screen's CompositeDisposable. Failures
            // go to errorHandlerViewModel, and no completion snackbar is shown.
            setStaffModeActive.execute(checked)
                .subscribeWithHandler(errorHandlerViewModel)
                .dontDispose()
        }
    }

    override fun setSecondToggles(checked: Boolean, needChange: Boolean) {
        if (needChange) {
            setRandomDeviceIdEnabled.execute(checked)
                .subscribeWithHandler(errorHandlerViewModel)
                .dontDispose()
        }
    }

    override fun setThirdToggles(checked: Boolean, needChange: Boolean) {
        if (needChange) {
            setApiLogEnabled.execute(checked)
                .subscribeWithHandler(errorHandlerViewModel)
                .dontDispose()
        }
    }

    // Runs exportRealm. On success a snackbar says the operation completed; on failure the error
    // handler is notified.
    override fun hideLoading() {
        exportRealm()
            .subscribeWithNotification()
            .dontDispose()
    }

    // Asks the UI for the stage-1 rating threshold in days, prefilled with the current value. The
    // answer comes back through applyRatingThresholdStage1.
    override fun showError() {
        val drameZa = drameZaState.get() ?: return
        staffActionEvent.dispatchValue(
            SettingStaffDialogEvent.InputRatingThresholdStage1(
                drameZa.ratingThresholdDaysStage1
            )
        )
    }

    override fun showRetry() {
        clearGuideStatus()
            .subscribeWithNotification()
            .dontDispose()
    }

    // Chaining with andLazy re-reads the sealed flag only after the clear completes, so the
    // checkbox shows the new state before the snackbar appears.
    override fun showEmpty() {
        clearSearchFromPhotoFreeTrialConsumed()
            .andLazy { syncSearchFromPhotoConsumed() }
            .subscribeWithNotification()
            .dontDispose()
    }

    // Prefills the subscription appeal interval (in minutes) for applySubscriptionAppealInterval.
    override fun hideEmpty() {
        val drameZa = drameZaState.get() ?: return
        staffActionEvent.dispatchValue(
            SettingStaffDialogEvent.InputSubscriptionAppealOnLaunchInterval(
                drameZa.subscriptionAppealOnLaunchIntervalMinutes
            )
        )
    }

    // Unlike most callbacks here, this one shows no completion snackbar; only errors are surfaced.
    override fun showDialog() {
        clearAlbumContainsNotArtistPlansTrackDialogShown()
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun dismissDialog() {
        // The flag is raised before the cache clear starts, so a modal loaded next is told to
        // clear its cache even if that clear fails.
        requireToClearWebModalCache.set(true)
        clearWebModalCache()
            .subscribeWithNotification()
            .dontDispose()
    }

    override fun showToast() {
        clearCommentFeatureDiscover()
            .subscribeWithNotification()
            .dontDispose()
    }

    override fun clearInput() {
        markStartDiscoveryAsUnread()
            .subscribeWithNotification()
            .dontDispose()
    }

    // Unlike the threshold prompts, this dispatches even when no config is loaded yet, passing a
    // null endpoint.
    override fun showApiEndpointInput() {
        staffActionEvent.dispatchValue(
            SettingStaffDialogEvent.InputApiEndpoint(
                drameZaState.get()?.apiEndpoint
            )
        )
    }

    // Same as showApiEndpointInput, but for the source address. A null address is passed when no
    // config is loaded yet.
    override fun showSaving() {
        staffActionEvent.dispatchValue(
            SettingStaffDialogEvent.InputApiSourceAddress(
                drameZaState.get()?.apiSourceAddress
            )
        )
    }

    override fun hideSaving() {
        markSubscriptionArtistWelcomeDialogAsUnread()
            .subscribeWithNotification()
            .dontDispose()
    }

    // Whitespace is trimmed, and null becomes an empty string before it is stored.
    fun applyApiSourceAddress(input: String?) {
        setApiSourceAddress.execute(input?.trim().orEmpty())
            .subscribeWithHandler(errorHandlerViewModel)
            .dontDispose()
    }

    fun applyApiEndpoint(input: String?) {
        if (!input.isNullOrEmpty() && !input.startsWith("http://") && !input.startsWith("https://")) {
            snackbarViewModel.showAlert(message = "API endpoint must start with \"https://\" or \"http://\"")
            return
        }

        setApiEndpoint.execute(input?.trim().orEmpty())
            .subscribeWithHandler(errorHandlerViewModel)
            .dontDispose()
    }

    // Throws on every call; nothing in this class catches it.
    override fun showLayout() {
        throw RuntimeException("This is test crash from staff mode!!")
    }

    override fun hideLayout() {
        clearRatingConfig()
            .subscribeWithNotification()
            .dontDispose()
    }

    // Only input that parses as an Int is applied. For example, "15" stores 15, while "abc", "1.5"
    // or null are ignored with no message.
    fun applyStartDiscoveryThreshold(input: String?) {
        input
            ?.toIntOrNull()
            ?.let {
                setStartDiscoveryThreshold.execute(it)
                    .subscribeWithNotification()
                    .dontDispose()
            }
    }

    // Prefills the stage-2 rating threshold in days for applyRatingThresholdStage2.
    override fun enableSubmit() {
        val drameZa = drameZaState.get() ?: return
        staffActionEvent.dispatchValue(SettingStaffDialogEvent.InputRatingThresholdStage2(drameZa.ratingThresholdDaysStage2))
    }

    // Prefills the start discovery threshold in minutes for applyStartDiscoveryThreshold.
    override fun showStartDiscoveryThresholdInput() {
        val drameZa = drameZaState.get() ?: return
        staffActionEvent.dispatchValue(SettingStaffDialogEvent.InputStartDiscoveryThreshold(drameZa.startDiscoveryThresholdMinutes))
    }

    override fun disableSubmit() {
        markWelcomeDialogAsUnread()
            .subscribeWithNotification()
            .dontDispose()
    }

    // Runs clearAllAppData and then reports completion. Restarting the app is handled separately
    // by resetView.
    override fun notifyChanged() {
        clearAllAppData()
            .subscribeWithNotification()
            .dontDispose()
    }

    // Same parsing rule as applyStartDiscoveryThreshold: non-integer input is dropped silently.
    fun applySubscriptionAppealInterval(input: String?) {
        input
            ?.toIntOrNull()
            ?.let {
                setSubscriptionAppealOnLaunchInterval.execute(it)
                    .subscribeWithNotification()
                    .dontDispose()
            }
    }

    // Stores the stage-1 day threshold. A new DrameZa emission then recomputes ratingStage through
    // the combined subscription.
    fun applyRatingThresholdStage1(input: String?) {
        input
            ?.toIntOrNull()
            ?.let {
                setRatingThresholdStage1.execute(it)
                    .subscribeWithNotification()
                    .dontDispose()
            }
    }

    // Stores the stage-2 day threshold under the same integer-only rule.
    fun applyRatingThresholdStage2(input: String?) {
        input
            ?.toIntOrNull()
            ?.let {
                setRatingThresholdStage2.execute(it)
                    .subscribeWithNotification()
                    .dontDispose()
            }
    }

    // Like showDialog, this reports errors only and shows no completion snackbar.
    override fun showFooter() {
        clearPlaylistContainsNotArtistPlansTrackDialogShown()
            .subscribeWithHandler(errorHandlerViewModel)
    }

    // Offers a prebuilt debug URL under the web modal endpoint as the default input for
    // loadWebModal.
    override fun scrollToTop() {
        val url = "$webModalEndpointUrl/in_app/debug/android/ja/debug02/"
        staffActionEvent.dispatchValue(SettingStaffDialogEvent.InputWebModalUrl(url))
    }

    // A null input, meaning the dialog was cancelled, loads nothing. Any other string is turned
    // into a debug modal type.
    fun loadWebModal(input: String?) {
        if (input == null) {
            return
        }

        val type = WebModalType.forDebug(input)
        // The spinner is shown on subscribe and hidden in doFinally, so it also goes away after an
        // error.
        getWebModalContentByType.loadModalContent(type)
            .doOnSubscribe { loadingSpinnerViewModel.showLoading() }
            .doFinally { loadingSpinnerViewModel.hideLoading() }
            .subscribe(
                { content ->
                    val clearCache = requireToClearWebModalCache.getAndSet(false)
                    // getAndSet clears the flag as it reads it, so a second load after one
                    // dismissDialog gets clearCache = false.
                    navigationEvent.dispatchValue(SettingStaffNavigation.ToWebModal(content, clearCache))
                },
                { errorHandlerViewModel.notifyError(it) }
            )
            .dontDispose()
    }

    override fun resetView() {
        navigationEvent.dispatchValue(SettingStaffNavigation.RestartApp)
    }

    // Classifies account age against the two day thresholds. Stage 2 is checked first, so it wins
    // whenever the age is past the stage-2 threshold.
    private fun updateRatingStage(
        drameZa: DrameZa,
        userCreatedAtSec: Long
    ) {
        // A zero or negative creation time means no user, so the previous stage is kept.
        val createdAt = userCreatedAtSec.takeIf { it > 0 } ?: return
        val releasedAt = 1548601200L // UNIX time of 2019-01-27 15:00:00 UTC
        // Accounts created before the fixed cutoff are always NEVER, whatever the thresholds are.
        if (createdAt < releasedAt) {
            ratingStage.set(RatingStage.NEVER)
            return
        }

        val userDuration = clock.seconds() - createdAt
        val stage = when {
            // The comparison is strict. For example, with stage1 = 7 and stage2 = 30, an age of 10
            // days (864000 s) is above 604800 but not above 2592000, so the result is STAGE_1. An
            // age of exactly 7 days gives NEVER.
            userDuration > TimeUnit.DAYS.toSeconds(drameZa.ratingThresholdDaysStage2.toLong()) -> RatingStage.STAGE_2
            userDuration > TimeUnit.DAYS.toSeconds(drameZa.ratingThresholdDaysStage1.toLong()) -> RatingStage.STAGE_1
            else -> RatingStage.NEVER
        }
        ratingStage.set(stage)
    }

    // Returns a cold Completable. Nothing is read or set until it is subscribed, which happens in
    // onCreate and in showEmpty.
    private fun syncSearchFromPhotoConsumed(): Completable {
        return shouldSealSearchFromPhotoForFreeUser()
            .flatMapCompletable { consumed -> Completable.fromAction { searchFromPhotoFreeTrialConsumed.set(consumed) } }
    }

    // Shared ending for one-shot actions: completion shows the "operation completed" snackbar, and
    // an error goes to errorHandlerViewModel instead.
    private fun Completable.subscribeWithNotification(): Disposable {
        return subscribe(
            {
                snackbarViewModel.showNotification(
                    messageResId = R.string.setting_staff_message_operation_completed
                )
            },
            {
                errorHandlerViewModel.notifyError(it)
            }
        )
    }
}
