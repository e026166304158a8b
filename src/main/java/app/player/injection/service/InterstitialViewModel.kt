/*
 * Holds the interstitial content passed in by the fragment, marks it as shown in its lifecycle
 * onCreate, and turns dialog taps into click logs plus one-shot events. setBundle has to run
 * before that onCreate. Otherwise content is still null, onCreate returns early and nothing is
 * marked. A close tap always logs and dismisses. An image tap acts only when both the id and the
 * deep link are present.
 */
package app.player.injection.service

import fm.awa.liverpool.ui.interstitial.InterstitialDialogBundle
import androidx.lifecycle.ViewModel
import fm.awa.common.rx.subscribeWithoutError
import app.analytics.factory.SendClickLog
import app.interstitial.command.InterstitialCommandFactory
import fm.awa.liverpool.domain.interstitial.model.InterstitialContent
import app.events.DistinctStringLiveData
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import app.error.ErrorViewModel
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.disposables.CompositeDisposable

internal class InterstitialViewModel(
    private val errorHandlerViewModel: ErrorViewModel,
    private val markInterstitialAsShown: InterstitialCommandFactory,
    private val sendClickLog: SendClickLog
) : ViewModel(), LifecycleAware, InterstitialDialog.Listener {

    override val disposableObserver by disposables()

    val loadingState = DistinctStringLiveData()

    val events = SingleLiveEvent<InterstitialDialogEvent>()

    /**
     * This stays null until setBundle is called, and every reader returns early while it is null.
     */
    private var content: InterstitialContent? = null

    fun setBundle(bundle: InterstitialDialogBundle) {
        content = bundle.content
        loadingState.set(bundle.content.imageUrl)
    }

    // region LifecycleAware
    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)
        val interstitialId = content?.id ?: return
        markInterstitialAsShown.createInterstitialCommand(interstitialId)
            .subscribeWithHandler(errorHandlerViewModel)
    }
    // endregion

    // region Listener
    override fun onClose() {
        // The log is sent without waiting for its result, and the dismiss event is dispatched
        // straight after.
        sendClickLog(ClickFactorContent.InterstitialClose).subscribeWithoutError()
        events.dispatchValue(InterstitialDialogEvent.Dismiss)
    }

    override fun onImageClick() {
        // If the id or the deep link is missing, the tap does nothing: no click log is sent and no
        // event is dispatched.
        val interstitialId = content?.id ?: return
        val linkText = content?.deepLink ?: return

        sendClickLog(ClickFactorContent.InterstitialImage(linkText, interstitialId)).subscribeWithoutError()
        events.dispatchValue(InterstitialDialogEvent.DeepLink(linkText))
    }
    // endregion
}
