/*
 * Holds the gender dialog's selection and decides how it is committed. On start, the initial
 * gender and visibility come from the launch bundle, or else from the first emission of the user's
 * profile. Toggles and selections update private fields. Confirming either sends a Confirm event
 * plus Close when a target fragment exists, or else saves the gender, resyncs For You content and
 * shows a notification. Errors go to the shared error view model and leave the dialog open.
 */
package app.wire.live.chat

import androidx.databinding.ObservableField
import app.ui.lifecycle.disposables
import androidx.lifecycle.ViewModel
import app.analytics.factory.SendClickLog
import app.demographics.model.GenderInfo
import app.demographics.model.toGender
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.feedback.FeedbackViewModel
import app.feedback.FeedbackEvent
import app.foryou.sync.ForYouContentsSyncFactory
import app.foryou.target.ForYouContentTargetType
import f.a.e.i3.user.model.UserProfileEntity
import io.realm.RealmResults
import app.ui.lifecycle.LifecycleAware
import app.user.demographic.GenderSetter
import app.user.session.CurrentUserProfileProvider
import fm.awa.common.R
import fm.awa.common.rx.andLazy
import fm.awa.common.rx.dontDispose
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.demographic.dto.Gender
import fm.awa.data.for_you.dto.ForYouContentsSyncTrigger
import fm.awa.liverpool.ui.demographic.gender.DemographicInputGenderDialogBundle
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.disposables.CompositeDisposable

class DemographicInputGenderViewModel(
    private val snackbarViewModel: FeedbackViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeMyProfile: CurrentUserProfileProvider,
    private val setDemographicGender: GenderSetter,
    private val syncForYouContents: ForYouContentsSyncFactory,
    private val sendClickLog: SendClickLog,
) : ViewModel(), LifecycleAware, DemographicInputGenderActions {

    /**
     * Set through setLaunchParams; it must be assigned before onStart, which reads the bundle.
     */
    private var hasTargetFragment: Boolean = false
    private var bundle: DemographicInputGenderDialogBundle? = null

    /**
     * Both stay null until a bundle or profile supplies them, and onOkClicked does nothing while
     * either is null.
     */
    private var gender: Gender? = null
    private var isVisible: Boolean? = null
    /**
     * Backs the layout's displayed gender; onGenderChanged and onVisibleChanged do not update it.
     */
    private val genderLiveData: ObservableField<GenderInfo?> = ObservableField()

    val navigationEvent: SingleLiveEvent<DemographicInputGenderDialogNavigation> = SingleLiveEvent()
    val event: SingleLiveEvent<DemographicInputGenderDialogEvent> = SingleLiveEvent()

    override val disposableObserver by disposables()

    fun setLaunchParams(hasTargetFragment: Boolean, bundle: DemographicInputGenderDialogBundle?) {
        this.hasTargetFragment = hasTargetFragment
        this.bundle = bundle
    }

    fun getGenderLiveData() = genderLiveData

    private fun updateGenderState(genderInfo: GenderInfo?) {
        genderLiveData.set(genderInfo)
        // Reads the values back from the observable so the fields always match what the layout
        // shows; a null info clears both.
        gender = genderLiveData.get()?.toGender()
        isVisible = genderLiveData.get()?.visible
    }

    private fun onEditSucceeded() {
        // The notification carries an action that opens the profile; the dialog closes right after
        // it is shown.
        snackbarViewModel.showNotificationWithGlobalAction(
            R.string.demographic_edit_succeeded,
            R.string.demographic_edit_profile_show,
            FeedbackEvent.OpenProfile,
        )
        navigationEvent.dispatchValue(DemographicInputGenderDialogNavigation.Close)
    }

    override fun onCreate(compositeDisposable: CompositeDisposable) {
        super.onCreate(compositeDisposable)
    }

    override fun onStart(compositeDisposable: CompositeDisposable) {
        super.onStart(compositeDisposable)

        // Without a gender from the launch bundle, take it from the user's profile
        when (val genderInfo = bundle?.toDto()) {
            null -> compositeDisposable.add(
                observeMyProfile.invoke()
                    .firstElement()
                    .subscribe(
                        { onProfileLoaded(it) },
                        { errorHandlerViewModel.notifyError(it) },
                    ),
            )

            else -> updateGenderState(genderInfo)
        }
    }

    override fun onResume(compositeDisposable: CompositeDisposable) {
        super.onResume(compositeDisposable)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun onProfileLoaded(profiles: RealmResults<UserProfileEntity>) {
        // An empty result or a profile without demographics yields null, which leaves confirmation
        // disabled.
        updateGenderState(
            genderInfo = profiles.firstOrNull()?.demographics?.gender,
        )
    }

    override fun onCancel() {
        sendClickLog(ClickFactorContent.UserDemographicsInputGenderCancel)
            .subscribeWithoutError()

        // Closes without touching any state; nothing is saved or returned.
        navigationEvent.dispatchValue(DemographicInputGenderDialogNavigation.Close)
    }

    override fun onVisibleChanged(visible: Boolean, shouldLog: Boolean) {
        // Logging is optional, but the new visibility is always stored.
        if (shouldLog) {
            sendClickLog(
                when (visible) {
                    true -> ClickFactorContent.UserDemographicsInputGenderVisibleOff
                    false -> ClickFactorContent.UserDemographicsInputGenderVisibleOn
                },
            ).subscribeWithoutError()
        }

        isVisible = visible
    }

    override fun onOkClicked() {
        // Both fields must be known; for example, if the profile never loaded, tapping OK sends no
        // log and no result.
        val selectedIsVisible = isVisible ?: return
        val selectedGender = gender ?: return

        sendClickLog(ClickFactorContent.UserDemographicsInputGenderDone)
            .subscribeWithoutError()

        // With a target fragment the choice is handed back instead of being saved here
        if (hasTargetFragment) {
            // The result is handed to the fragment sharing this view model, which is expected to
            // persist it.
            event.dispatchValue(
                DemographicInputGenderDialogEvent.Confirm(
                    isVisible = selectedIsVisible,
                    gender = selectedGender,
                ),
            )

            navigationEvent.dispatchValue(DemographicInputGenderDialogNavigation.Close)
            return
        }


        // The For You sync starts only after the gender update completes. Close is dispatched only
        // on success, so a failed save keeps the dialog open. The subscription is not added to the
        // lifecycle composite disposable.
        setDemographicGender.updateGender(selectedIsVisible, selectedGender)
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

    override fun onGenderChanged(gender: Gender) {
        // Only the field changes; the observable shown by the layout keeps its earlier value.
        this.gender = gender
    }
}
