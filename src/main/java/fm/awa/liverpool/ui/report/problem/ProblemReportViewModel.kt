/*
 * Drives a problem report about one target through three pages: choosing a kind, entering detail,
 * and a completion page. Each input handler replaces the immutable State with a copy, and then
 * updateContent works out the step from kind and detail. It sends the report once the step is
 * COMPLETE and publishes the matching page through contentState. onStart loads the profile of the
 * target's user, so that closing the completion page can emit a block-user event through
 * resultEvent. saveState and restoreState write the State to a Bundle and read it back so it
 * survives recreation.
 */
package fm.awa.liverpool.ui.report.problem

import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.report.dto.ProblemReportKind
import fm.awa.data.report.dto.ProblemReportTarget
import f.a.e.i3.user.model.UserProfileEntity
import fm.awa.liverpool.R
import app.analytics.factory.SendClickLog
import app.problemreport.ProblemReportSender
import app.user.profile2.UserProfileByIdSource
import app.user.session.UserProfileByIdProvider
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import app.error.ErrorViewModel
import app.problemreport2.ProblemReportDialogEvent
import app.problemreport2.ProblemReportNavigation
import app.problemreport2.ProblemReportPage
import problem.report.complete.ProblemReportCompleteListener
import problem.report.detail.ProblemReportDetailListener
import problem.report.kind.ProblemReportKindListener
import app.player.toolbar.title.TitleToolbarViewModel
import fm.awa.liverpool.ui.user.UserNameStringResource
import fm.awa.logging.constant.ClickFactorContent
import io.realm.RealmResults
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.parcelize.Parcelize

class ProblemReportViewModel(
    val titleToolbarViewModel: TitleToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val syncUserProfileById: UserProfileByIdSource,
    private val observeUserProfileById: UserProfileByIdProvider,
    private val reportProblemUser: ProblemReportSender,
    private val sendClickLog: SendClickLog
) : ViewModel(),
    LifecycleAware,
    ProblemReportKindListener,
    ProblemReportDetailListener,
    ProblemReportCompleteListener {

    override val disposableObserver: LifecycleDisposable by disposables()

    /**
     * Profile of the reported target's user. It stays null until onStart has a target and the
     * first result arrives, and onCompleteClose does nothing while it is null.
     */
    val userProfile = ObservableField<UserProfileEntity?>()
    /**
     * Tracks whether the chosen kind is HATE. It is set on selection and recomputed in
     * restoreState, because it is not saved itself.
     */
    val hateSelected = ObservableBoolean()
    val contentState = SingleLiveEvent<ProblemReportNavigation>()
    val resultEvent = SingleLiveEvent<ProblemReportDialogEvent>()

    init {
        titleToolbarViewModel.run {
            setNavigationType(TitleToolbarViewModel.NavigationType.CLOSE)
            setTitle(R.string.problem_report_title)
        }
    }

    /**
     * Only ever replaced by copies. If onStart runs before applyBundle has set a target, no
     * profile is loaded for that start.
     */
    private var state = State()

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        val userId = state.target?.targetUserId ?: return
        // The sync call refreshes the stored profile, while the observed results deliver it. Only
        // the observing subscription is added to the lifecycle's disposables.
        syncUserProfileById(userId)
            .subscribeWithHandler(
                handler = errorHandlerViewModel
            )
        disposables.add(
            observeUserProfileById.getById(userId).subscribe(
                { profiles -> onProfilesLoaded(profiles) },
                { cause -> errorHandlerViewModel.notifyError(cause) }
            )
        )
    }

    private fun onProfilesLoaded(profiles: RealmResults<UserProfileEntity>) {
        // Empty results set the profile back to null.
        userProfile.set(profiles.firstOrNull())
    }

    override fun onCompleteClose() {
        // Without a loaded profile no click log is sent and no block event is emitted.
        val profile = userProfile.get() ?: return
        sendClickLog(ClickFactorContent.ReportResultBlock).subscribeWithoutError()
        resultEvent.dispatchValue(
            ProblemReportDialogEvent.BlockUser(profile.id, UserNameStringResource.createFromSummary(profile))
        )
    }

    fun applyBundle(bundle: ProblemReportBundle) {
        state = state.copy(target = bundle.target)
        updateContent()
    }

    /**
     * Order matters. The step must be recomputed before submission checks it, and the page is
     * dispatched last so it reflects the new step.
     */
    fun updateContent() {
        updateStep()
        submitReportIfComplete()
        contentState.dispatchValue(createContentState(state.step))
    }

    /**
     * The icon is BACK only when the caller can go back and the flow is not finished. At COMPLETE
     * it is always CLOSE.
     */
    fun updateNavigation(canGoBack: Boolean) {
        titleToolbarViewModel.setNavigationType(
            if (canGoBack && state.step != ProblemReportPage.COMPLETE) {
                TitleToolbarViewModel.NavigationType.BACK
            } else {
                TitleToolbarViewModel.NavigationType.CLOSE
            }
        )
    }

    /**
     * Returns true only from COMPLETE. From DETAIL it clears the kind, so updateStep falls back to
     * KIND. No page is dispatched here. A null step logs nothing and returns false.
     */
    fun handleBackPressed(): Boolean {
        val onBackPressed = when (state.step) {
            null -> null
            ProblemReportPage.KIND -> {
                sendClickLog(ClickFactorContent.ReportSelectClose).subscribeWithoutError()
                false
            }
            ProblemReportPage.DETAIL -> {
                sendClickLog(ClickFactorContent.ReportInputClose).subscribeWithoutError()
                state = state.copy(kind = null)
                false
            }
            ProblemReportPage.COMPLETE -> {
                sendClickLog(ClickFactorContent.ReportResultClose).subscribeWithoutError()
                true
            }
        }

        updateStep()

        return onBackPressed ?: false
    }

    /**
     * When nothing was saved under KEY_STATE, the current state is kept. No page is dispatched
     * either way.
     */
    fun restoreState(savedInstanceState: Bundle) {
        savedInstanceState.getParcelable<State>(KEY_STATE)?.run {
            state = this
            hateSelected.set(state.kind == ProblemReportKind.HATE)
        }
    }

    fun saveState(outState: Bundle) {
        outState.putParcelable(KEY_STATE, state)
    }

    fun updateStep() {
        // A hate report needs no detail, so it completes right after the kind is chosen
        val step: ProblemReportPage = when {
            // For example, kind SPAM with detail null gives DETAIL. Once detail is set, the step
            // becomes COMPLETE whatever the kind.
            state.detail != null || state.kind == ProblemReportKind.HATE -> ProblemReportPage.COMPLETE
            state.kind != null -> ProblemReportPage.DETAIL
            else -> ProblemReportPage.KIND
        }

        state = state.copy(step = step)
    }

    override fun onKindSelected(kind: ProblemReportKind) {
        when (kind) {
            ProblemReportKind.HARASSMENT -> sendClickLog(ClickFactorContent.ReportSelectHarassment)
            ProblemReportKind.DISCRIMINATION -> sendClickLog(ClickFactorContent.ReportSelectDiscrimination)
            ProblemReportKind.INFRINGEMENT_OR_PRIVACY -> sendClickLog(ClickFactorContent.ReportSelectInfringementPrivacy)
            ProblemReportKind.OBSCENE -> sendClickLog(ClickFactorContent.ReportSelectObscene)
            ProblemReportKind.SPAM -> sendClickLog(ClickFactorContent.ReportSelectSpam)
            ProblemReportKind.FALSEHOOD -> sendClickLog(ClickFactorContent.ReportSelectFalsehood)
            ProblemReportKind.HATE -> sendClickLog(ClickFactorContent.ReportSelectHate)
            // An unknown kind logs nothing but is still stored, so the flow moves on to DETAIL.
            ProblemReportKind.KIND_UNKNOWN -> null
        }?.run {
            subscribeWithoutError()
        }

        state = state.copy(kind = kind)
        hateSelected.set(kind == ProblemReportKind.HATE)
        updateContent()
    }

    /**
     * Sends only at COMPLETE with both target and kind set. Detail may be null, as for a hate
     * report. The check runs on every updateContent call.
     */
    fun submitReportIfComplete() {
        if (state.step != ProblemReportPage.COMPLETE) {
            return
        }

        val target = state.target ?: return
        val kind = state.kind ?: return
        reportProblemUser.sendProblemReport(target, kind, state.detail)
            .subscribeWithHandler(
                handler = errorHandlerViewModel,
                true
            )
    }

    /**
     * A null page and a KIND page both map to ShowKind.
     */
    fun createContentState(page: ProblemReportPage?): ProblemReportNavigation {
        return when (page) {
            ProblemReportPage.DETAIL -> ProblemReportNavigation.ShowDetail
            ProblemReportPage.COMPLETE -> ProblemReportNavigation.ShowComplete
            else -> ProblemReportNavigation.ShowKind
        }
    }

    override fun onTextChanged(detail: String) {
        detail ?: return
        sendClickLog(ClickFactorContent.ReportInputSend).subscribeWithoutError()
        // Any stored detail makes updateStep choose COMPLETE, so the following updateContent
        // submits the report.
        state = state.copy(detail = detail)
        updateContent()
    }

    /**
     * Everything the flow needs to resume. It is saved as one Parcelable under KEY_STATE, and step
     * is recomputed from kind and detail on each update.
     */
    @Parcelize
    data class State(
        val step: ProblemReportPage? = null,
        val target: ProblemReportTarget? = null,
        val kind: ProblemReportKind? = null,
        val detail: String? = null
    ) : Parcelable

    companion object {
        private const val KEY_STATE = "key.state"
    }
}
