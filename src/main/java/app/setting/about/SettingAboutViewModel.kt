/*
 * Drives the settings about screen: it exposes bindable state and one-shot navigation events, and
 * counts taps to switch on staff mode. onStart fills the version name and subscribes to mini
 * player state. It also combines the user's first role with a DrameZa source to set two staff-mode
 * flags, and acts on a bundle stored earlier by setPendingBundle. onStart adds its subscriptions
 * to the composite it is given, while onPause clears the private composite that holds tap
 * subscriptions. Each click handler dispatches one fixed navigation value.
 */
package app.setting.about

import androidx.lifecycle.ViewModel
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.feedback.FeedbackViewModel
import app.miniplayer.query.MiniPlayerStateSource
import app.player.toolbar.title.TitleToolbarViewModel
import app.reset.tasks.StaffDisableAction
import app.settings.provider.SupportEmailIntentProvider
import app.drameza.v1.DrameZaSource
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.LifecycleDisposables
import app.ui.lifecycle.disposables
import app.user.session.MyRolesProvider
import fm.awa.common.R
import fm.awa.common.extension.orFalse
import fm.awa.common.rx.andLazy
import fm.awa.common.rx.combineLatest
import fm.awa.common.rx.dontDispose
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.build_version.dto.BuildVersion
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.ui.setting.about.SettingAboutServiceBundle
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.SerialDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit

class SettingAboutViewModel(
    val titleToolbarViewModel: TitleToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    val snackbarViewModel: FeedbackViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val getContactIntent: SupportEmailIntentProvider,
    private val observeMyRoles: MyRolesProvider,
    private val observeDrameZa: DrameZaSource,
    private val setStaffModeVisible: StaffDisableAction,
    private val buildVersion: BuildVersion,
) : ViewModel(), LifecycleAware, SettingAboutListener {

    companion object {
        /**
         * Seconds without a tap before the tap counter returns to zero.
         */
        private const val STAFF_MODE_TAP_RESET_TIMER_SECONDS = 2L
    }

    val navigationEvent = SingleLiveEvent<SettingAboutServiceNavigation>()

    val state: SettingAboutServiceState = SettingAboutServiceState()

    override val disposableObserver by disposables()
    private val disposables = CompositeDisposable()
    /**
     * Holds at most one reset timer; setting a new one disposes the previous one, so only the
     * latest tap's timer can fire.
     */
    private val timerDisposables = SerialDisposable()

    private var bundle: SettingAboutServiceBundle? = null
    /**
     * Stays true until the next onStart reads it, so a stored bundle is acted on once.
     */
    private var hasPendingBundle = false
    private var staffModeOpenTapCount = 0

    init {
        titleToolbarViewModel.setTitle(R.string.setting_about_service_title)
    }

    /**
     * Must run before onStart for the bundle to be handled; a later call waits for the next
     * onStart.
     */
    fun setPendingBundle(bundle: SettingAboutServiceBundle?, hasPendingBundle: Boolean) {
        this.bundle = bundle
        this.hasPendingBundle = hasPendingBundle
    }

    override fun onFaqClick() {
        navigationEvent.dispatchValue(SettingAboutServiceNavigation.OpenTermsUrl)
    }

    override fun onContactRequested() {
        navigateToContact()
    }

    override fun onTermsClick() {
        navigationEvent.dispatchValue(SettingAboutServiceNavigation.OpenLicenseUrl)
    }

    override fun onLegalClick() {
        navigationEvent.dispatchValue(SettingAboutServiceNavigation.OpenContentList)
    }

    override fun onRateClick() {
        navigationEvent.dispatchValue(SettingAboutServiceNavigation.OpenPrivacyUrl)
    }

    override fun onShareClick() {
        navigationEvent.dispatchValue(SettingAboutServiceNavigation.OpenLine)
    }

    override fun onHelpClick() {
        navigationEvent.dispatchValue(SettingAboutServiceNavigation.OpenInstagram)
    }

    override fun onSupportClick() {
        navigationEvent.dispatchValue(SettingAboutServiceNavigation.OpenFacebook)
    }

    override fun onCopyrightClick() {
        navigationEvent.dispatchValue(SettingAboutServiceNavigation.OpenTwitter)
    }

    override fun onOpenSourceClick() {
        navigationEvent.dispatchValue(SettingAboutServiceNavigation.OpenContentSettings)
    }

    override fun onLicenseClick() {
        navigationEvent.dispatchValue(SettingAboutServiceNavigation.OpenAsctUrl)
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        state.versionName.set(buildVersion.versionName)

        val miniPlayerDisposable = observeMiniPlayerState()
            .subscribe({ onMiniPlayerStateChanged(it) }, Timber::d)

        disposables.add(miniPlayerDisposable)
        
        // The flag is cleared first, so contact navigation fires only once even if the screen
        // starts again; a null bundle or a null shouldOpenContact counts as false.
        if (hasPendingBundle) {
            hasPendingBundle = false
            val bundle = bundle
            if (bundle?.shouldOpenContact.orFalse()) {
                navigateToContact()
            }
        }
        
        // With no roles, hasStaffRole is false. A staff role with staffModeVisible true gives
        // visible=true and hidden=false. A staff role with false gives visible=false and
        // hidden=true. Without a staff role, both flags are false.
        disposables.add(
            combineLatest(
                observeMyRoles.invoke().map { it.firstOrNull()?.isStaff.orFalse() },
                observeDrameZa.invoke()
            ).subscribe { (hasStaffRole, drameZa) ->
                state.isStaffModeVisible.set(hasStaffRole && drameZa.staffModeVisible)
                state.isStaffModeHidden.set(hasStaffRole && !drameZa.staffModeVisible)
            })
    }

    override fun onPause() {
        super.onPause()
        // Cancels pending tap chains only; the onStart subscriptions sit in the composite passed
        // to onStart.
        disposables.clear()
    }

    private fun onMiniPlayerStateChanged(it: MiniPlayerState) {
        state.miniPlayerState.set(it)
    }

    fun navigateToContact() {
        navigationEvent.dispatchValue(SettingAboutServiceNavigation.Logout)
    }

    fun subscribeContactIntent() {
        // No composite tracks this call, so it outlives onPause; success dispatches ToContact with
        // the intent, and failure goes to the error view model.
        getContactIntent()
            .subscribe(
                {
                    navigationEvent.dispatchValue(SettingAboutServiceNavigation.ToContact(it))
                },
                errorHandlerViewModel::notifyError
            )
            .dontDispose()
    }

    // Counts taps; the count resets after a short pause, a hint shows at 5 taps and staff mode turns on from 8 taps.
    override fun observeStaffModeTaps() {
        // The increment runs at subscription on the calling thread; observeOn then moves the rest
        // to the io scheduler.
        disposables.add(
            Single.fromCallable { ++staffModeOpenTapCount }
                .observeOn(Schedulers.io())
                .doOnSuccess { tapCount ->
                    if (tapCount < 8) {
                        // Only taps below 8 arm a timer, so tap 7's timer still resets the count 2
                        // seconds later. Example: taps at 0s, 1s and 1.5s give a count of 3, and
                        // with no tap before 3.5s the count goes back to 0.
                        timerDisposables.set(
                            Completable.complete()
                                .delay(STAFF_MODE_TAP_RESET_TIMER_SECONDS, TimeUnit.SECONDS)
                                .andLazy {
                                    Completable.fromAction {
                                        staffModeOpenTapCount = 0
                                    }
                                }
                                .subscribeWithoutError()
                        )
                    }
                    if (tapCount == 5) {
                        snackbarViewModel.showNotification(R.string.setting_about_service_message_staff_mode_almost_active)
                    }
                }
                .filter { it >= 8 }
                .flatMapCompletable {
                    // Every tap counted at 8 or more passes the filter and calls execute(true)
                    // again, and the active message shows each time it completes.
                    setStaffModeVisible.execute(true)
                        .doOnComplete {
                            snackbarViewModel.showNotification(R.string.setting_about_service_message_staff_mode_active)
                        }
                }
                .subscribe({ }, errorHandlerViewModel::notifyError)
        )
    }
}
