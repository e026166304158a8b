/*
 * Pop-up that tells the user their account was deleted and, on any dismissal, runs logout and
 * reset through its ViewModel. The dialog itself is an AlertDialog built in onCreateDialog. The
 * close button dismisses it, and the dismiss listener registered there calls logoutAndReset, which
 * ends by posting the reboot event. Both lateinit fields must be injected before onCreate, where
 * the logging observer is attached to the lifecycle.
 */
package app.ui.screenevent.userdeleted

import android.app.Dialog
import android.content.DialogInterface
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

class UserDeletedDialog : DismissNotifyingBottomSheet(), ScreenLogProvider {
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * Created on first dismissal and scoped to this dialog, so viewModelFactory must be set by
     * then.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[app.ui.screenevent.userdeleted.UserDeletedViewModel::class.java]
    }

    override var screenLogContent: ScreenLogContent? = null
    override val screenLogSource: ScreenId get() = ScreenId.FULL_SCREEN_ALERT

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext(), fm.awa.liverpool.R.style.ConfirmDialog)
        builder.setTitle(fm.awa.common.R.string.user_deleted_dialog_title)
        builder.setMessage(fm.awa.common.R.string.user_deleted_dialog_body)
        builder.setPositiveButton(fm.awa.common.R.string.user_deleted_dialog_close) { _: DialogInterface, _: Int ->
            dismiss()
        }

        addDismissListener(object : PopUp.DismissListener {
            override fun onDismiss() {
                viewModel.logoutAndReset()
            }
        })

        val dialog = builder.create()
        // The message view is looked up once the dialog is shown; the setter takes the size in
        // scaled pixels.
        dialog.setOnShowListener { dialog.findViewById<TextView>(android.R.id.message)?.textSize = 16f }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    companion object {
        fun create(): app.ui.screenevent.userdeleted.UserDeletedDialog {
            return app.ui.screenevent.userdeleted.UserDeletedDialog()
        }
    }
}
