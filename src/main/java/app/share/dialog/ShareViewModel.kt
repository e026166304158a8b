/*
 * Backs the main share dialog. Each listener callback sends a click log with its own factor, then,
 * if setBundle has stored a share type, runs a share query or dispatches an event. Queries show
 * the shared loading spinner while subscribed and hide it when they finish. Their results become
 * ShareEvent values on actionEvent, asking the observer to open an app, a URI or a selection
 * sheet. Failures are logged, and a missing app is reported through the feedback view model.
 */
package app.share.dialog

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.analytics.factory.SendClickLog
import app.share.query.ShareAppListQuery
import app.share.query.ShareAppQueryFactory
import app.share.query.ShareTextQuery
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.feedback.FeedbackViewModel
import app.loading.LoadingViewModel
import fm.awa.common.R
import fm.awa.common.rx.dontDispose
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.share.dto.ShareApp
import fm.awa.data.share.dto.ShareType
import fm.awa.liverpool.ui.share.ShareDialogBundle
import fm.awa.liverpool.ui.share.select_action.ShareAction
import fm.awa.logging.constant.ClickFactorContent
import timber.log.Timber

class ShareViewModel(
        private val loadingSpinnerViewModel: LoadingViewModel,
        private val snackbarViewModel: FeedbackViewModel,
        private val getFacebookShare: ShareAppQueryFactory,
        private val getTwitterShare: ShareAppListQuery,
        private val getLineShareUri: ShareTextQuery,
        private val sendClickLog: SendClickLog
) : ViewModel(), ShareDialog.ShareDialogListener, LifecycleAware {

    /**
     * This is empty until setBundle runs; callbacks still send their click log but stop before
     * querying while it is empty.
     */
    private val shareType = ObservableField<ShareType>()

    val actionEvent = SingleLiveEvent<ShareEvent>()

    override val disposableObserver by disposables()

    /**
     * Only sends the close click log; no query or event follows.
     */
    override fun onShareCompleted() {
        sendClickLog(ClickFactorContent.ShareClose).subscribeWithoutError()
    }

    override fun onCopyCompleted() {
        // Logs the Twitter factor, then looks up the candidate apps, whose count
        // onTwitterCandidates acts on.
        sendClickLog(ClickFactorContent.ShareTwitter).subscribeWithoutError()

        val shareType = shareType.get() ?: return
        // The spinner is shown on subscribe and hidden in doFinally, so it is hidden after
        // success, error or disposal alike.
        getTwitterShare.queryShareAppList(shareType)
                .doOnSubscribe { showTwitterLoading() }
                .doFinally { hideTwitterLoading() }
                .subscribe(
                        { onTwitterCandidates(shareType, it) },
                        Timber::e
                )
                .dontDispose()
    }

    override fun onOtherShareCompleted() {
        // do nothing
    }

    override fun onOpenCompleted() {
        // Logs the Line factor, then fetches share text that is dispatched as OpenShareUri.
        sendClickLog(ClickFactorContent.ShareLine).subscribeWithoutError()

        val shareType = shareType.get() ?: return
        getLineShareUri.queryShareText(shareType)
                .doOnSubscribe { showLineLoading() }
                .doFinally { hideLineLoading() }
                .subscribe(
                        { onLineUriReceived(it) },
                        Timber::e
                )
                .dontDispose()
    }

    override fun onAbort() {
        // Logs the Facebook factor, then queries for a share app to open.
        sendClickLog(ClickFactorContent.ShareFacebook).subscribeWithoutError()

        val shareType = shareType.get() ?: return
        // A received app is dispatched as OpenShareApp, an error is logged, and the completion
        // callback shows the no-Facebook-app alert.
        getFacebookShare.queryShareApps(shareType)
                .doOnSubscribe { showFacebookLoading() }
                .doFinally { hideFacebookLoading() }
                .subscribe(
                        { onFacebookAppSelected(it) },
                        Timber::e,
                        { showNoFacebookAppAlert() }
                )
                .dontDispose()
    }

    override fun onDismissed() {
        // Logs the Other factor and needs no query: it dispatches the selection sheet for this
        // share type directly.
        sendClickLog(ClickFactorContent.ShareOther).subscribeWithoutError()

        val shareType = shareType.get() ?: return
        actionEvent.dispatchValue(ShareEvent.OpenSelectOtherShareAction(shareType))
    }

    fun setBundle(bundle: ShareDialogBundle) {
        shareType.set(bundle.shareType)
    }

    private fun showFacebookLoading() {
        loadingSpinnerViewModel.showLoading()
    }

    private fun hideFacebookLoading() {
        loadingSpinnerViewModel.hideLoading()
    }

    private fun onFacebookAppSelected(shareApp: ShareApp) {
        actionEvent.dispatchValue(ShareEvent.OpenShareApp(shareApp))
    }

    private fun showNoFacebookAppAlert() {
        snackbarViewModel.showAlert(R.string.share_no_facebook_app_found)
    }

    private fun showLineLoading() {
        loadingSpinnerViewModel.showLoading()
    }

    private fun hideLineLoading() {
        loadingSpinnerViewModel.hideLoading()
    }

    private fun onLineUriReceived(uri: String) {
        actionEvent.dispatchValue(ShareEvent.OpenShareUri(uri))
    }

    private fun showTwitterLoading() {
        loadingSpinnerViewModel.showLoading()
    }

    private fun hideTwitterLoading() {
        loadingSpinnerViewModel.hideLoading()
    }

    // No app: alert; a single app: open it directly; several apps: let the user choose
    private fun onTwitterCandidates(shareType: ShareType, candidates: List<ShareApp>) {
        // For example, three candidates become three ShareAction.App entries, sent with the
        // select-application title and the current share type.
        when (candidates.size) {
            0 -> {
                snackbarViewModel.showAlert(R.string.share_no_twitter_app_found)
            }
            1 -> {
                val app = candidates.single()
                actionEvent.dispatchValue(ShareEvent.OpenShareApp(app))
            }
            else -> {
                val actions = candidates.map { ShareAction.App(it) }
                actionEvent.dispatchValue(ShareEvent.OpenSelectShareAction(R.string.share_select_application, shareType, actions))
            }
        }
    }

}
