/*
 * Backs the share-action sheet. setBundle fills the title, the actions and the share type, and
 * each action click becomes a one-off event for the hosting fragment. App actions dispatch at
 * once. Copy and other actions need a share type from setBundle first, then run an Rx command or
 * query whose result dispatches an event. All these subscriptions go into one CompositeDisposable,
 * which is cleared with the view model.
 */
package app.share.action

import android.content.Intent
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.share.command.ShareCommandBuilder
import app.share.command.ShareCommandCreator
import app.share.command.ShareCommandFactory
import app.share.query.ShareIntentQuery
import app.events.DistinctStringLiveData
import app.events.SingleLiveEvent
import app.feedback.FeedbackViewModel
import fm.awa.common.R
import fm.awa.data.share.dto.ShareType
import fm.awa.liverpool.ui.share.select_action.SelectShareActionDialogBundle
import fm.awa.liverpool.ui.share.select_action.ShareAction
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber

class SelectShareActionViewModel(
        private val snackbarViewModel: FeedbackViewModel,
        private val getOthersShare: ShareIntentQuery,
        private val copyShareLink: ShareCommandCreator,
        private val copyShareTitleAndLink: ShareCommandBuilder,
        private val copyShareEmbedCode: ShareCommandFactory
) : ViewModel(), SelectShareActionDialog.DialogListener {

    val title = DistinctStringLiveData()

    val actions = ObservableField<List<ShareAction>>()

    val events = SingleLiveEvent<SelectShareActionEvent>()

    private val disposables = CompositeDisposable()

    /**
     * This is null until setBundle runs, and copy or other clicks are silently ignored while it is
     * null.
     */
    private var shareType: ShareType? = null

    fun setBundle(bundle: SelectShareActionDialogBundle) {
        title.set(bundle.title)
        actions.set(bundle.actions)
        shareType = bundle.shareType
    }

    override fun onShareActionClick(action: ShareAction) {
        when (action) {
            is ShareAction.App -> {
                events.dispatchValue(SelectShareActionEvent.ShareAppSelected(action.app))
            }
            is ShareAction.Copy -> {
                val shareType = shareType ?: return
                // The copy type picks which of the three injected command sources builds the
                // command for this share type.
                val command = when (action.type) {
                    ShareAction.Copy.Type.LINK -> copyShareLink.create(shareType)
                    ShareAction.Copy.Type.TITLE_LINK -> copyShareTitleAndLink.create(shareType)
                    ShareAction.Copy.Type.EMBED_CODE -> copyShareEmbedCode.create(shareType)
                }
                // Errors are only logged, so the sheet stays open; on success, onCopyCompleted
                // runs.
                disposables.add(command.subscribe(
                        { onCopyCompleted() },
                        Timber::e
                ))
            }
            is ShareAction.Other -> {
                val shareType = shareType ?: return
                // The returned intent is wrapped in OpenIntent, which the fragment starts before
                // it dismisses itself.
                disposables.add(getOthersShare.queryShareIntent(shareType)
                        .subscribe(
                                { onOtherShareIntent(it) },
                                Timber::e
                        ))
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes any pending copy or query subscriptions, so their callbacks no longer
        // fire after the view model is gone.
        disposables.clear()
    }

    private fun onCopyCompleted() {
        // Shows the copied notice through the injected feedback view model, then asks the fragment
        // to close through the Dismiss event.
        snackbarViewModel.showNotification(R.string.share_copy_completed)
        events.dispatchValue(SelectShareActionEvent.Dismiss)
    }

    private fun onOtherShareIntent(it: Intent) {
        events.dispatchValue(SelectShareActionEvent.OpenIntent(it))
    }
}
