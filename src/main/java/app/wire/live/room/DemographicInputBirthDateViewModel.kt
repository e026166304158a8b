/*
 * Holds the birth-date dialog's state: year, month and day (-1 when unset) and a visibility flag.
 * On start it fills them from the dialog bundle, or else from the current user's first profile.
 * Picker callbacks update the fields. On OK it either emits Confirm for a target fragment or saves
 * the date, syncs For You contents and shows a snackbar, then requests Close. Click logs are sent
 * without waiting for a result, and initialize must be called before onStart.
 */
package app.wire.live.room

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.analytics.factory.SendClickLog
import app.demographics.model.BirthDate
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.feedback.FeedbackViewModel
import app.feedback.FeedbackEvent
import app.foryou.sync.ForYouContentsSyncFactory
import app.foryou.target.ForYouContentTargetType
import app.user.demographic.BirthDateSetter
import app.user.session.CurrentUserProfileProvider
import fm.awa.common.R
import fm.awa.liverpool.ui.demographic.birthdate.DemographicInputBirthDateDialogBundle
import fm.awa.common.extension.orFalse
import fm.awa.common.rx.andLazy
import fm.awa.common.rx.dontDispose
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.for_you.dto.ForYouContentsSyncTrigger
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.disposables.CompositeDisposable

internal class DemographicInputBirthDateViewModel(
    private val snackbarViewModel: FeedbackViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeMyProfile: CurrentUserProfileProvider,
    private val setDemographicBirthDate: BirthDateSetter,
    private val syncForYouContents: ForYouContentsSyncFactory,
    private val sendClickLog: SendClickLog
) : ViewModel(), LifecycleAware, BirthDateDialogCallbacks {

    override val disposableObserver by disposables()

    private var hasTargetFragment: Boolean = false
    private var dialogBundle: DemographicInputBirthDateDialogBundle? = null

    /**
     * Bound to the layout; only applyDate writes it, so setBirthDate changes the fields without
     * updating this.
     */
    val dateLiveData: ObservableField<BirthDate?> = ObservableField<BirthDate?>()
    val navigationEvent = SingleLiveEvent<DemographicInputBirthDateDialogNavigation>()
    val event: SingleLiveEvent<DemographicInputBirthDateDialogEvent> = SingleLiveEvent<DemographicInputBirthDateDialogEvent>()

    private var isVisible: Boolean = false
    /**
     * -1 marks an unset part, the same marker formatBirthDate treats as missing.
     */
    private var year = -1
    private var month = -1
    private var day = -1

    fun initialize(hasTargetFragment: Boolean, dialogBundle: DemographicInputBirthDateDialogBundle?) {
        this.hasTargetFragment = hasTargetFragment
        this.dialogBundle = dialogBundle
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        // The bundle wins; if it is absent or toPickerState gives null, the profile is loaded
        // instead.
        dialogBundle?.toPickerState()?.let {
            applyDate(it)
        } ?: run {
            // Added to the lifecycle's disposables so the profile subscription ends with them;
            // errors go to the error view model.
            disposables.add(
                observeMyProfile.invoke()
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(
                        { profiles ->
                            val firstProfile = profiles.firstOrNull()
                            // An empty profile list passes null, which resets every part to -1 and
                            // visibility to false.
                            applyDate(firstProfile?.demographics?.birthDate)
                        },
                        {
                            errorHandlerViewModel.notifyError(it)
                        }
                    )
            )
        }
    }

    override fun onCancel() {
        sendClickLog(ClickFactorContent.UserDemographicsInputBirthdayCancel)
            .subscribeWithoutError()
        navigationEvent.dispatchValue(DemographicInputBirthDateDialogNavigation.Close)
    }

    override fun setBirthDate(year: Int?, month: Int?, day: Int?) {
        // Null parts from the picker are stored as -1.
        this.year = year ?: -1
        this.month = month ?: -1
        this.day = day ?: -1
    }

    override fun setVisibility(isVisible: Boolean, isInit: Boolean) {
        // The click is logged only when isInit is true, but the visibility is stored either way.
        if (isInit) {
            val content = if (isVisible) {
                ClickFactorContent.UserDemographicsInputBirthdayVisibleOff
            } else {
                ClickFactorContent.UserDemographicsInputBirthdayVisibleOn
            }
            sendClickLog(content)
                .subscribeWithoutError()
        }
        this.isVisible = isVisible
    }

    override fun onOkClicked() {
        sendClickLog(ClickFactorContent.UserDemographicsInputBirthdayDone)
            .subscribeWithoutError()

        if (hasTargetFragment) {
            // Sends the raw fields, so unset parts arrive as -1.
            event.dispatchValue(DemographicInputBirthDateDialogEvent.Confirm(isVisible, year, month, day))
            // Closes at once, without waiting for the target to handle Confirm.
            navigationEvent.dispatchValue(DemographicInputBirthDateDialogNavigation.Close)
        } else {
            // Without a target the date is saved here, and the For You sync is chained after the
            // update through andLazy.
            setDemographicBirthDate.updateBirthDate(isVisible, year, month, day)
                .andLazy {
                    syncForYouContents(
                        ForYouContentsSyncTrigger.DEMOGRAPHIC_UPDATED,
                        ForYouContentTargetType.AllContentTypes
                    )
                }
                .subscribe(
                    {
                        // The success snackbar offers an action that opens the profile.
                        snackbarViewModel.showNotificationWithGlobalAction(
                            R.string.demographic_edit_succeeded,
                            R.string.demographic_edit_profile_show,
                            FeedbackEvent.OpenProfile
                        )
                        // Close is dispatched only on success; on failure the dialog stays open
                        // and the error is reported.
                        navigationEvent.dispatchValue(DemographicInputBirthDateDialogNavigation.Close)
                    },
                    errorHandlerViewModel::notifyError
                )
                .dontDispose()
        }
    }

    fun applyDate(birthDate: BirthDate?) {
        dateLiveData.set(birthDate)

        // Reads back the stored value, so a null date resets all parts to -1.
        val date = dateLiveData.get()
        year = date?.year ?: -1
        month = date?.month ?: -1
        day = date?.day ?: -1
        // A missing visible value counts as not visible.
        isVisible = date?.visible.orFalse()
    }
}
