/*
 * Shows the permission rationale as a bottom sheet: newInstance stores the request bundle and a
 * target fragment that owns a PermissionRationaleViewModel, and onCreateDialog reads the bundle
 * back, hands it to that view model and builds a PermissionRationaleDialog whose allow and close
 * callbacks become view model calls. Screen logging comes from an injected lifecycle observer
 * added in onCreate.
 */
package app.player.binder.x0

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import ui.popup.dialog.DismissNotifyingBottomSheet
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.ui.permission.PermissionRationaleDialogBundle
import javax.inject.Inject

class PermissionRationaleDialogFragment : DismissNotifyingBottomSheet(), ScreenLogProvider {

    companion object {

        /**
         * The two bounds ensure that the target cast in listenerLazy succeeds for callers of this
         * factory; the request code is 0.
         */
        fun <T> newInstance(target: T, bundle: PermissionRationaleDialogBundle): PermissionRationaleDialogFragment where T: Fragment, T: RationaleViewModelOwner {
            return PermissionRationaleDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_BUNDLE, bundle)
                }
                this.setTargetFragment(target, 0)
            }
        }

        private const val KEY_BUNDLE = "key_bundle"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    override var screenLogContent: ScreenLogContent? = null
    private val screen = ScreenId.REQUEST_PERMISSION

    override val screenLogSource: ScreenId get() = screen

    /**
     * Resolved once on first read; with no target fragment, or one that is not a
     * RationaleViewModelOwner, it stays null and every listener call is skipped.
     */
    private val listenerLazy = lazy { (targetFragment as? RationaleViewModelOwner)?.viewModel() }
    private val listener: PermissionRationaleViewModel? by listenerLazy

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without a bundle argument the base sheet's own dialog is returned and the view model is
        // never touched.
        val bundle: PermissionRationaleDialogBundle = this.arguments?.getParcelable(KEY_BUNDLE) ?: return super.onCreateDialog(savedInstanceState)

        // Set before any click can happen, so the view model's click handlers have a bundle to put
        // into their events.
        listener?.setBundle(bundle)

        val dialog = PermissionRationaleDialog(requireActivity()).apply {
            setMessageText(bundle.messageRes)
            setTitleText(bundle.buttonRes)
            setFinishButtonVisible(bundle.isDismissible)
            setListener(object : PermissionRationaleDialog.Listener {

                override fun onAllowed() {
                    listener?.onAllowClicked()
                }

                override fun onRestartRequested() {
                    // Ends the app by killing its own process
                    android.os.Process.killProcess(android.os.Process.myPid())
                }

                override fun onDismissed() {
                    listener?.onCloseClicked()
                }
            })
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // loggingLifecycleObserver is lateinit, so it must already be injected here or this line
        // throws.
        lifecycle.addObserver(loggingLifecycleObserver)
    }
}
