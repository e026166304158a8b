/*
 * Hosts the interstitial dialog in a bottom-sheet fragment and reports the screen for logging.
 * onCreate registers the lifecycle observers, hands the argument bundle to the view model and
 * subscribes to its events. onCreateDialog then builds the dialog, with that same view model as
 * both listener and state. Each event from the view model either opens a deep link and then closes
 * the sheet, or just closes it.
 */
package app.player.injection.service

import fm.awa.liverpool.ui.interstitial.InterstitialDialogBundle
import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import fm.awa.data.logging.dto.ScreenLogContent
import app.events.EventObserver
import app.deeplink2.DeepLinkNavigator
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import ui.popup.dialog.DismissNotifyingBottomSheet
import javax.inject.Inject

class InterstitialDialogFragment : DismissNotifyingBottomSheet(), ScreenLogProvider {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    @Inject
    lateinit var deepLinkNavigator: DeepLinkNavigator

    /**
     * The instance is scoped to this fragment, so the dialog and the event observer share it.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(InterstitialViewModel::class.java)
    }

    /**
     * This is null when no arguments were set. In that case the view model gets no bundle and
     * screenLogContent is null.
     */
    private val dialogBundle: InterstitialDialogBundle? by lazy { arguments?.getParcelable<InterstitialDialogBundle>(KEY_BUNDLE_ARGUMENT) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireActivity()
        val interstitialDialog = InterstitialDialog(context)
        interstitialDialog.setListener(viewModel)
        interstitialDialog.setViewModel(viewModel)
        return interstitialDialog
    }

    // ===== ScreenLogProvider =====
    override val screenLogSource: ScreenId = ScreenId.INTERSTITIAL

    override val screenLogContent: ScreenLogContent? get() {
        return dialogBundle?.content?.id?.let { ScreenLogContent.ForInterstitial(it) }
    }
    // =============================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.run {
            addObserver(viewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }
        dialogBundle?.let(viewModel::setBundle)

        viewModel.events.observe(this, EventObserver(::onDialogEventReceived))
    }

    private fun onDialogEventReceived(event: InterstitialDialogEvent) {
        when (event) {
            is InterstitialDialogEvent.DeepLink -> {
                val uri = Uri.parse(event.deepLink)
                deepLinkNavigator.navigateTo(uri)
                // The sheet closes after every deep link, whatever screen the link opens.
                dismiss()
            }
            is InterstitialDialogEvent.Dismiss -> dismiss()
        }
    }

    companion object {
        private const val KEY_BUNDLE_ARGUMENT = "key_bundle"

        /**
         * The bundle is stored under KEY_BUNDLE_ARGUMENT for dialogBundle to read back. Fragment
         * arguments are kept when the fragment is recreated.
         */
        fun newInstance(bundle: InterstitialDialogBundle) = InterstitialDialogFragment().apply {
            arguments = Bundle().apply { putParcelable(KEY_BUNDLE_ARGUMENT, bundle) }
        }
    }
}
