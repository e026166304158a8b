/*
 * Drives the prefecture dialog from launch to close. setLaunchParams runs first; onStart then
 * fills prefectureJp and isVisible from the launch bundle or from the first profile emission. The
 * binding callbacks overwrite those two fields as the user edits. onOkClicked reads both fields
 * and either sends Confirm and Close, or saves, syncs and then reports success. onCancelClicked
 * only logs and closes.
 */
package app.prefecture.label

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.analytics.factory.SendClickLog
import app.demographics.model.PrefectureInfo
import app.demographics.model.toPrefecture
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.feedback.FeedbackEvent
import app.feedback.FeedbackViewModel
import app.foryou.sync.ForYouContentsSyncFactory
import app.foryou.target.ForYouContentTargetType
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.user.demographic.PrefectureSetter
import app.user.session.CurrentUserProfileProvider
import f.a.e.i3.user.model.UserProfileEntity
import fm.awa.common.R
import fm.awa.common.rx.andLazy
import fm.awa.common.rx.dontDispose
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.demographic.dto.PrefectureJp
import fm.awa.data.for_you.dto.ForYouContentsSyncTrigger
import fm.awa.liverpool.ui.demographic.prefecture_jp.DemographicInputPrefectureJpDialogBundle
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.realm.RealmResults

/**
 * Edits the user's prefecture and its visibility. With a target fragment the choice is only handed
 * back through event; otherwise it is saved and For You contents are synced.
 */
class PrefectureInputViewModel(
    private val snackbarViewModel: FeedbackViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeMyProfile: CurrentUserProfileProvider,
    private val setDemographicPrefecture: PrefectureSetter,
    private val syncForYouContents: ForYouContentsSyncFactory,
    private val sendClickLog: SendClickLog,
) : ViewModel(), LifecycleAware, PrefectureInputCallbacks {

    /**
     * Stays false unless setLaunchParams says otherwise, which makes OK save directly.
     */
    private var hasTargetFragment: Boolean = false
    private var bundle: DemographicInputPrefectureJpDialogBundle? = null

    /**
     * Prefecture and visibility both stay null until they are loaded or picked, and OK does nothing
     * while either is null.
     */
    private var prefectureJp: PrefectureJp? = null
    private var isVisible: Boolean? = null
    /**
     * This is set only from loaded data in updatePrefectureState. The user's later picks change
     * prefectureJp and isVisible, but not this value.
     */
    private val prefectureJpLiveData: ObservableField<PrefectureInfo?> = ObservableField()

    val navigationEvent: SingleLiveEvent<DemographicInputPrefectureJpDialogNavigation> = SingleLiveEvent()
    val event: SingleLiveEvent<DemographicInputPrefectureJpDialogEvent> = SingleLiveEvent()

    override val disposableObserver by disposables()

    /**
     * Must be called before onStart, because onStart reads bundle to decide where the initial
     * state comes from.
     */
    fun setLaunchParams(hasTargetFragment: Boolean, bundle: DemographicInputPrefectureJpDialogBundle?) {
        this.hasTargetFragment = hasTargetFragment
        this.bundle = bundle
    }

    fun getPrefectureJpLiveData() = prefectureJpLiveData

    /**
     * A null info clears both fields. For example, a profile without demographics leaves OK
     * ignored until a prefecture is picked and a visibility change arrives.
     */
    private fun updatePrefectureState(prefectureInfo: PrefectureInfo?) {
        prefectureJpLiveData.set(prefectureInfo)
        prefectureJp = prefectureJpLiveData.get()?.toPrefecture()
        isVisible = prefectureJpLiveData.get()?.visible
    }

    /**
     * Runs only after the save and sync complete, so the dialog stays open when either fails.
     */
    private fun onEditSucceeded() {
        snackbarViewModel.showNotificationWithGlobalAction(
            R.string.demographic_edit_succeeded,
            R.string.demographic_edit_profile_show,
            FeedbackEvent.OpenProfile,
        )
        navigationEvent.dispatchValue(DemographicInputPrefectureJpDialogNavigation.Close)
    }

    override fun onStart(compositeDisposable: CompositeDisposable) {
        super.onStart(compositeDisposable)

        // Without a prefecture from the launch bundle, take it from the user's profile
        when (val prefectureInfo = bundle?.toDto()) {
            // firstElement takes a single profile emission, so later profile updates cannot
            // overwrite what the user has since picked. The subscription is added to the composite
            // passed in by the lifecycle.
            null -> compositeDisposable.add(
                observeMyProfile.invoke()
                    .firstElement()
                    .subscribe(
                        { onProfileLoaded(it) },
                        { errorHandlerViewModel.notifyError(it) },
                    ),
            )

            else -> updatePrefectureState(prefectureInfo)
        }
    }

    private fun onProfileLoaded(profiles: RealmResults<UserProfileEntity>) {
        // Empty results give null, which clears the state as described above.
        updatePrefectureState(profiles.firstOrNull()?.demographics?.prefecture)
    }

    override fun setPrefectureJp(prefectureJp: PrefectureJp) {
        this.prefectureJp = prefectureJp
    }

    /**
     * The click log is sent only when sync is true, while the stored visibility is updated on
     * every call.
     */
    override fun onVisibilityChanged(isVisible: Boolean, sync: Boolean) {
        if (sync) {
            sendClickLog(
                when (isVisible) {
                    true -> ClickFactorContent.UserDemographicsInputPlaceVisibleOff
                    false -> ClickFactorContent.UserDemographicsInputPlaceVisibleOn
                },
            ).subscribeWithoutError()
        }
        this.isVisible = isVisible
    }

    /**
     * Closes without saving and without sending Confirm.
     */
    override fun onCancelClicked() {
        sendClickLog(ClickFactorContent.UserDemographicsInputPlaceCancel)
            .subscribeWithoutError()

        navigationEvent.dispatchValue(DemographicInputPrefectureJpDialogNavigation.Close)
    }

    override fun onOkClicked() {
        // Ignored until both visibility and prefecture are known.
        val selectedIsVisible = isVisible ?: return
        val selectedPrefecture = prefectureJp ?: return

        // Logged before the branch, so both the hand-back path and the save path record Done.
        sendClickLog(ClickFactorContent.UserDemographicsInputPlaceDone)
            .subscribeWithoutError()

        // With a target fragment the choice is handed back instead of being saved here
        if (hasTargetFragment) {
            // Confirm is dispatched before Close, so the choice is emitted before the dialog is
            // dismissed.
            event.dispatchValue(
                DemographicInputPrefectureJpDialogEvent.Confirm(
                    isVisible = selectedIsVisible,
                    prefecture = selectedPrefecture,
                ),
            )
            navigationEvent.dispatchValue(DemographicInputPrefectureJpDialogNavigation.Close)
            return
        }

        // On success, onEditSucceeded shows the snackbar and closes the dialog. Any error goes to
        // notifyError and leaves the dialog open.
        setDemographicPrefecture.updatePrefecture(selectedIsVisible, selectedPrefecture)
            .andLazy {
                syncForYouContents(
                    ForYouContentsSyncTrigger.DEMOGRAPHIC_UPDATED,
                    ForYouContentTargetType.AllContentTypes,
                )
            }
            .subscribe(
                { onEditSucceeded() },
                { errorHandlerViewModel.notifyError(it) },
            )
            .dontDispose()
    }
}
