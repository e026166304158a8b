/*
 * Connects a fragment that hosts block dialogs to a fragment-scoped BlockUserViewModel, in both
 * directions. Dialog events from the view model become ConfirmationDialogFragment pop-ups, queued
 * on the fragment's popUpNavigator. Button results from those dialogs come back through
 * isBlockable, which calls blockUser or unblockUser, or runs onBlockCompleted. The view model
 * outlives the fragment's views, while its dialog events are observed separately for each view
 * lifecycle.
 */
package fm.awa.liverpool.ui.block

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import fm.awa.common.extension.confirmEnumerated
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogBundle
import confirmation.dialog.ConfirmationDialogEvent
import confirmation.dialog.ConfirmationDialogFragment
import app.events.EventObserver
import fm.awa.liverpool.util.StringResource
import app.block.BlockDialogCallbacks
import app.block.BlockDialogHost
import app.block.BlockDialogEvent
import app.block.BlockUserViewModel

/**
 * T must be both a Fragment, which supplies the lifecycle and view owners, and a BlockDialogHost.
 */
class BlockDelegateImpl<T>(
    hasBlock: T,
    private val onBlockCompleted: () -> Unit,
    viewModelFactory: ViewModelProvider.Factory,
) : BlockDialogCallbacks
    where T : Fragment, T : BlockDialogHost {

    private val fragment: T = hasBlock
    // Scoped to the fragment's ViewModelStore, so one instance is shared across the fragment's
    // view recreations.
    private val viewModel: BlockUserViewModel = ViewModelProvider(hasBlock, viewModelFactory).get(BlockUserViewModel::class.java)

    init {
        // Registered in init so that observation starts in onCreate, once per creation of the
        // fragment.
        hasBlock.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // Dialog events are observed for each view lifecycle of the fragment
                fragment.viewLifecycleOwnerLiveData.observe(fragment, Observer { viewOwner ->
                    if (viewOwner != null) {
                        // Using the view owner removes this observer when that view is destroyed,
                        // so recreated views do not collect duplicate observers.
                        viewModel.dialogEvent.observe(viewOwner, EventObserver(::onDialogEventReceived))
                    }
                })
            }
        })
    }

    // Returns true for the three block-related bundles, whatever the button, and false for any
    // other bundle. Only Positive on BlockUser or UnblockUser calls the view model. Only Dismiss
    // on BlockUserCompleted runs onBlockCompleted.
    override fun isBlockable(event: ConfirmationDialogEvent): Boolean {
        return when (val bundle = event.bundle) {
            is ConfirmationDialogBundle.BlockUser -> {
                if (event.type == ConfirmationDialogEvent.ButtonType.Positive) {
                    viewModel.blockUser(bundle.userId)
                }
                // True even for Negative or Dismiss, so the event counts as handled without
                // blocking anyone.
                true
            }
            is ConfirmationDialogBundle.BlockUserCompleted -> {
                if (event.type == ConfirmationDialogEvent.ButtonType.Dismiss) {
                    onBlockCompleted()
                }
                true
            }
            is ConfirmationDialogBundle.UnblockUser -> {
                if (event.type == ConfirmationDialogEvent.ButtonType.Positive) {
                    viewModel.unblockUser(bundle.userId)
                }
                true
            }
            else -> {
                false
            }
        }
    }

    override fun <R> showBlockDialog(targetFragment: R, userId: String, userName: StringResource) where R : Fragment, R : BlockDialogHost {
        viewModel.showUnblockDialog(userId, userName)
    }

    override fun <R> showUnblockDialog(targetFragment: R, userId: String, userName: StringResource) where R : Fragment, R : BlockDialogHost {
        viewModel.showBlockDialog(userId, userName)
    }

    // Each event becomes a confirmation dialog targeted at this fragment; its button result later
    // returns through isBlockable.
    private fun onDialogEventReceived(event: BlockDialogEvent) {
        // Because confirmEnumerated is called on it, this when is an expression, and the compiler
        // requires every BlockDialogEvent case to be covered.
        when (event) {
            is BlockDialogEvent.BlockUser -> {
                fragment.popUpNavigator.enqueuePopUp(ConfirmationDialogFragment.newInstance(
                    fragment,
                    ConfirmationDialogBundle.BlockUser(
                        userId = event.userId,
                        userName = event.userName
                    )
                ))
            }
            is BlockDialogEvent.UnblockUser -> {
                fragment.popUpNavigator.enqueuePopUp(ConfirmationDialogFragment.newInstance(
                    fragment,
                    ConfirmationDialogBundle.UnblockUser(
                        userId = event.userId,
                        userName = event.userName
                    )
                ))
            }
            is BlockDialogEvent.BlockUserCompleted -> {
                // The Dismiss of this dialog is what triggers onBlockCompleted in isBlockable.
                fragment.popUpNavigator.enqueuePopUp(ConfirmationDialogFragment.newInstance(
                    fragment,
                    ConfirmationDialogBundle.BlockUserCompleted()
                ))
            }
        }.confirmEnumerated()
    }
}
