/*
 * Builds a confirmation AlertDialog from a ConfirmationDialogBundle received as navigation args
 * and reports the pressed button as a fragment result. Each click handler only stores a
 * ConfirmationDialogResult.Event in a local variable. The block handed to t posts that event, if
 * one was stored, under ConfirmationDialogResult.CLASS_NAME. Screen logging takes its screen type
 * and content from the same bundle.
 */
package fm.awa.liverpool.ui.common.dialog.confirmation

import android.app.Dialog
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs

import confirm.ConfirmationDialogArgs
import confirm.InjectableConfirmationDialogFragment

import fm.awa.data.logging.dto.ScreenLogContent

import app.inview.InViewOwner
import logging.ScreenLoggable

import screen.ScreenType

@dagger.hilt.android.AndroidEntryPoint
class ConfirmationDialogFragmentForHilt : InjectableConfirmationDialogFragment(), ScreenLoggable {
    override val screenType: ScreenType
        get() {
            return dialogBundle.screenType
        }

    override val screenLogContent: ScreenLogContent?
        get() {
            return dialogBundle.screenLogContent
        }

    private val args: ConfirmationDialogArgs by navArgs()

    /**
     * Re-read from args on every access; screenType, screenLogContent and onCreateDialog all go
     * through it.
     */
    private val dialogBundle: ConfirmationDialogBundle
        get() {
            return args.bundle
        }

    @javax.inject.Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(w0(), 2132148538)
        var dialogActionInfo: ConfirmationDialogResult.Event? = null
        builder.apply {
            // Each text is optional: a null field, or one whose getString returns null for this
            // context, leaves out that title, message or button.
            dialogBundle.title?.let { string ->
                string.getString(context)?.let {
                    setTitle(it)
                }
            }
            dialogBundle.message?.let { string ->
                string.getString(context)?.let {
                    setMessage(it)
                }
            }
            dialogBundle.positiveButtonText?.let { string ->
                string.getString(context)?.let {
                    // The click handler records the choice in dialogActionInfo instead of posting
                    // it here.
                    setPositiveButton(it) { _, _ ->
                        dialogActionInfo = ConfirmationDialogResult.Event(ConfirmationEventType.POSITIVE, dialogBundle)
                    }
                }
            }
            dialogBundle.negativeButtonText?.let { string ->
                string.getString(context)?.let {
                    setNegativeButton(it) { _, _ ->
                        dialogActionInfo = ConfirmationDialogResult.Event(ConfirmationEventType.NEGATIVE, dialogBundle)
                    }
                }
            }
            dialogBundle.neutralButtonText?.let { string ->
                string.getString(context)?.let {
                    setNeutralButton(it) { _, _ ->
                        dialogActionInfo = ConfirmationDialogResult.Event(ConfirmationEventType.NEUTRAL, dialogBundle)
                    }
                }
            }
        }
        // The lambda captures dialogActionInfo as a shared variable, so it reads whatever value a
        // click handler last stored; if the value is still null, no result is posted.
        t {
            dialogActionInfo?.let {
                setFragmentResult(ConfirmationDialogResult.CLASS_NAME, ConfirmationDialogResult(it).toBundle())
            }
        }
        // The text size is applied once the dialog is shown; if no message view is found, nothing
        // changes.
        return builder.create().apply {
            setOnShowListener {
                findViewById<TextView>(android.R.id.message)?.textSize = 16f
            }
        }
    }
}
