/*
 * Shows the offline-expired alert and, whenever it is dismissed, asks
 * OfflineExpiryRefreshViewModel to refresh contents. The factory and logging observer are
 * injected, so they must be set before onCreate and onCreateDialog run. The view model is resolved
 * lazily on the first dismiss. For screen logging it reports itself as a full-screen alert with no
 * extra content.
 */
package f.a.g.p.network.offline

import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import ui.popup.PopUp
import ui.popup.dialog.DismissNotifyingBottomSheet
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import javax.inject.Inject

class OfflineExpiredDialogFragment : DismissNotifyingBottomSheet(), ScreenLogProvider {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * Created on first use, which requires viewModelFactory to be injected by then, and scoped to
     * this fragment.
     */
    private val viewModel: OfflineExpiryRefreshViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(OfflineExpiryRefreshViewModel::class.java)
    }

    override val screenLogContent: ScreenLogContent? = null
    private val screenType = ScreenId.FULL_SCREEN_ALERT
    override val screenLogSource: ScreenId
        get() = screenType

    companion object {
        fun newInstance(): OfflineExpiredDialogFragment =
            OfflineExpiredDialogFragment()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext(), R.style.ConfirmDialog)
        builder.setTitle(fm.awa.common.R.string.offline_available_time_expired_dialog_title)
        builder.setMessage(fm.awa.common.R.string.offline_available_time_expired_dialog_message)
        // OK only dismisses, and the refresh runs from the dismiss listener, so it fires for any
        // dismissal that notifies the listener, not just this button.
        builder.setPositiveButton(fm.awa.common.R.string.offline_available_time_expired_dialog_ok) { _, _ -> dismiss() }
        addDismissListener(object : PopUp.DismissListener {
            override fun onDismiss() {
                viewModel.refreshContents()
            }
        })
        val dialog = builder.create()
        // The message view is looked up once the dialog is shown, and if it is absent the text
        // size is left as is.
        dialog.setOnShowListener { dialog.findViewById<TextView>(android.R.id.message)?.textSize = 16f }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Ties the injected logging observer to this fragment's lifecycle.
        lifecycle.addObserver(loggingLifecycleObserver)
    }
}
