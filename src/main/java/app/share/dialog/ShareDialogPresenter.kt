/*
 * Launches share dialogs for a fragment or an activity and reacts to the events its ShareViewModel
 * emits. The view model is scoped to the parent in init, and its action events are observed for
 * the parent's lifecycle. Each event either starts a share app, enqueues an action-picker pop-up
 * or opens a URI. Dialogs and pickers go through the parent's pop-up navigator rather than being
 * shown directly. A parent that is neither a Fragment nor an AppCompatActivity fails in init with
 * IllegalArgumentException.
 */
package app.share.dialog

import android.content.Context
import androidx.fragment.app.Fragment
import app.events.EventObserver
import app.launch.AppStoreNavigatorProvider
import app.share.action.SelectShareActionDialogFragment
import ui.popup.PopUpProvider
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import fm.awa.common.R
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.share.dto.ShareType
import fm.awa.liverpool.ui.share.ShareDialogBundle
import fm.awa.liverpool.ui.share.select_action.SelectShareActionDialogBundle
import fm.awa.liverpool.ui.share.select_action.ShareAction

class ShareDialogPresenter<T>(
    private val parent: T,
    viewModelFactory: ViewModelProvider.Factory
) : ShareLauncher where T : PopUpProvider, T : AppStoreNavigatorProvider {

    private val viewModel: ShareViewModel

    /**
     * Full picker set: three copy variants plus other.
     */
    private val allActions = listOf(
        ShareAction.Copy(
            ShareAction.Copy.Type.LINK
        ), ShareAction.Copy(ShareAction.Copy.Type.TITLE_LINK),
        ShareAction.Copy(ShareAction.Copy.Type.EMBED_CODE),
        ShareAction.Other()
    )

    // Users and rooms have no embed code to copy.
    private val linkActions = listOf(
        ShareAction.Copy(
            ShareAction.Copy.Type.LINK
        ), ShareAction.Copy(ShareAction.Copy.Type.TITLE_LINK),
        ShareAction.Other()
    )

    /**
     * Recomputed on each access; for a fragment, requireContext throws once the fragment is
     * detached.
     */
    private val context: Context
        get() = when (parent) {
            is Fragment -> parent.requireContext()
            is AppCompatActivity -> parent.applicationContext
            else -> throw  IllegalArgumentException("Parent must be Fragment or AppCompatActivity.")
        }

    init {
        viewModel = when (parent) {
            is Fragment -> ViewModelProvider(parent, viewModelFactory).get(ShareViewModel::class.java)
            is AppCompatActivity -> ViewModelProvider(parent, viewModelFactory).get(ShareViewModel::class.java)
            else -> throw  IllegalArgumentException("Parent must be Fragment or AppCompatActivity.")
        }

        // Both accepted parent types are lifecycle owners, so events are always observed here.
        if (parent is LifecycleOwner) viewModel.actionEvent.observe(parent, EventObserver { event ->
            handleShareActionEvent(event)
        })
    }

    /**
     * Without a target, the dialog uses the activity-scoped view model, which matches this
     * presenter's own only when the parent is the activity.
     */
    override fun showShareDialog(shareType: ShareType) {
        ShareDialogBundle(shareType).let { bundle ->
            ShareDialogFragment.newInstance(bundle)
        }.let(parent.popUpNavigator::enqueuePopUp)
    }

    /**
     * The dialog then resolves its view model against targetFragment rather than the activity.
     */
    override fun showShareDialogForTarget(targetFragment: Fragment, shareType: ShareType) {
        ShareDialogBundle(shareType).let { bundle ->
            ShareDialogFragment.newInstanceForTarget(targetFragment, bundle)
        }.let(parent.popUpNavigator::enqueuePopUp)
    }

    /**
     * For the other-share picker, ForUser and ForRoom get linkActions (three entries) and every
     * other share type gets allActions (four entries).
     */
    private fun handleShareActionEvent(event: ShareEvent) {
        when (event) {
            is ShareEvent.OpenShareApp -> context.startActivity(event.app.getIntent())
            is ShareEvent.OpenSelectShareAction -> SelectShareActionDialogBundle(
                context.getString(event.titleResId),
                event.shareType,
                event.actions
            ).let { bundle ->
                SelectShareActionDialogFragment.newInstance(bundle)
            }.let(parent.popUpNavigator::enqueuePopUp)
            is ShareEvent.OpenSelectOtherShareAction -> SelectShareActionDialogBundle(
                context.getString(R.string.share_title),
                event.shareType,
                when (event.shareType) {
                    is ShareType.ForUser, is ShareType.ForRoom -> linkActions
                    else -> allActions
                }
            ).let { bundle ->
                SelectShareActionDialogFragment.newInstance(bundle)
            }.let(parent.popUpNavigator::enqueuePopUp)
            is ShareEvent.OpenShareUri -> parent.externalNavigator.openUrl(event.uri)
        }.confirmEnumerated()
    }
}
