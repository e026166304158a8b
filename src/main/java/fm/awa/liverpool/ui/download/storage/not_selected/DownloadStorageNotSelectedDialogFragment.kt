/*
 * Builds a storage-selection alert dialog with a title, a message and two buttons from string
 * resources, styled with AlertDialog_Bright. Clicks on the positive button go to
 * DialogClickListener built with this fragment, and clicks on the negative button go to
 * NegativeButtonListener. Neither a screen type nor log content is reported for this dialog.
 */
package fm.awa.liverpool.ui.download.storage.not_selected

import common.ContentFactory

import dialog.DialogClickListener

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.viewModels

import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R

import javax.inject.Inject

import listener.NegativeButtonListener

import app.inview.InViewOwner
import logging.ScreenLoggable

import storage.BaseDownloadStorageNotSelectedDialogFragment
import storage.DownloadStorageNotSelectedViewModel

class DownloadStorageNotSelectedDialogFragment : BaseDownloadStorageNotSelectedDialogFragment(), ScreenLoggable {

    @Inject lateinit var contentFactory: ContentFactory

    @Inject lateinit var loggingLifecycleObserver: InViewOwner

    override val screenType = null

    companion object {
        @JvmField
        val initialPosition = 0
    }

    private val viewModel: DownloadStorageNotSelectedViewModel by viewModels()

    override fun M0(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(w0(), R.style.AlertDialog_Bright)
            .setTitle(R.string.download_storage_selection_dialog_title)
            .setMessage(R.string.download_storage_selection_dialog_message)
            .setPositiveButton(R.string.download_storage_selection_dialog_positive_button, DialogClickListener(8, this))
            .setNegativeButton(R.string.download_storage_selection_dialog_negative_button, NegativeButtonListener(3))
        return builder.create()
    }

    override fun a0(savedInstanceState: Bundle?) {
        super.a0(savedInstanceState)
        // Here the logging observer is passed to F0.a before the view model's observer, the
        // reverse of the order used by the download fragments.
        F0.a(loggingLifecycleObserver)
        F0.a(viewModel.lifecycleObserver)
    }

    override fun screenLogContent(): ScreenLogContent? = null
}
