/*
 * Shows a styled confirmation alert with a title, a message and one positive button whose click
 * asks ForceRefreshSupportKeyViewModel to run its refresh. Screen logging works by adding
 * loggingLifecycleObserver to the lifecycle in onCreate and reporting FULL_SCREEN_ALERT as the
 * source with no content.
 */
package app.forcerefresh.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import fm.awa.common.R
import fm.awa.data.logging.dto.ScreenLogContent
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import ui.popup.dialog.DismissNotifyingBottomSheet
import javax.inject.Inject

internal class ForceRefreshSupportKeyDialog : DismissNotifyingBottomSheet(), ScreenLogProvider {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    override val screenLogContent: ScreenLogContent? = null
    override val screenLogSource: ScreenId = ScreenId.FULL_SCREEN_ALERT

    /**
     * Created on first click, not at construction, so viewModelFactory only has to be injected
     * before the button is pressed.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ForceRefreshSupportKeyViewModel::class.java)
    }

    companion object {
        fun newInstance(): ForceRefreshSupportKeyDialog = ForceRefreshSupportKeyDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogBuilder = AlertDialog.Builder(requireContext(), fm.awa.liverpool.R.style.ConfirmDialog).apply {
            setTitle(R.string.force_refresh_support_key_title)
            setMessage(R.string.force_refresh_support_key_message)
            setPositiveButton(R.string.force_refresh_support_key_ok, this@ForceRefreshSupportKeyDialog::onForceRefreshClick)
        }

        return dialogBuilder.create().apply {
            // The message TextView only exists once the dialog is shown, so the resize waits for
            // the show listener; if no view is found, the text keeps its styled size.
            setOnShowListener {
                findViewById<TextView>(android.R.id.message)?.let {
                    // The Float setter of TextView takes sp units.
                    it.textSize = 16.0f
                }
            }
        }
    }

    /**
     * Both dialog arguments are ignored; the refresh is the only effect of the button.
     */
    private fun onForceRefreshClick(dialogInterface: DialogInterface, i: Int) {
        viewModel.forceRefreshSupportKey()
    }
}
