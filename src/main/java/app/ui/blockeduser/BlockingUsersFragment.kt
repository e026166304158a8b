/*
 * Runs the blocked-users settings screen. It gets its view model and a confirmation-dialog view
 * model from the injected factory, binds the view model to the layout, and turns the view model's
 * one-shot events into profile navigation, unblock dialogs and list paging. onCreate adds the view
 * model's disposable observer and the logging observer to the fragment lifecycle. onViewCreated
 * observes events with viewLifecycleOwner, so the observers are dropped when the view is
 * destroyed. Dialog results come back through confirmationViewModel and are checked with the block
 * delegate's isBlockable.
 */
package app.ui.blockeduser

import android.os.Bundle
import android.view.View
import app.analytics.screen.ScreenId
import app.block.BlockDialogHost
import app.block.blockDelegate
import app.events.EventObserver
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.FragmentNavigator
import app.miniplayer.ui.Marker
import ui.popup.PopUpManager
import app.ui.binding.BlockingUsersBinding
import app.user.profile3.UserProfileFragment
import androidx.lifecycle.ViewModelProvider
import confirmation.dialog.ConfirmationDialogEvent
import confirmation.dialog.ConfirmationDialogViewModel
import app.base.BaseFragment
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.user.profile.UserProfileBundle
import javax.inject.Inject
import ui.databinding.dataBinding

/**
 * Built through create() with no arguments, so the screen reads nothing from a bundle.
 */
class BlockingUsersFragment : BaseFragment(R.layout.setting_account_blocking_users_fragment), Marker, BlockDialogHost, ScreenLogProvider {
    companion object {
        fun create(): BlockingUsersFragment = BlockingUsersFragment()
    }

    /**
     * screenLogContent starts null, while screenLogSource fixes the screen id used for logging.
     */
    override var screenLogContent: ScreenLogContent? = null
    override val screenLogSource: ScreenId = ScreenId.SETTING_ACCOUNT_BLOCK_USER

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var contentNavigator: FragmentNavigator
    @Inject
    override lateinit var popUpNavigator: PopUpManager
    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    private val binding by dataBinding<BlockingUsersBinding>()
    /**
     * Lazy, so the lateinit viewModelFactory is read only on first use and not while the fragment
     * is being constructed.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(BlockingUsersViewModel::class.java) }
    /**
     * Uses the same factory and fragment scope as viewModel, and stays public.
     */
    val confirmationViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(ConfirmationDialogViewModel::class.java) }
    private val blockDelegate by blockDelegate { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added in onCreate, once per fragment instance, so rebuilding the view does not register
        // a second observer.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout reads its data from the view model through this variable.
        binding.blockingUsers = viewModel

        // Each handler is wrapped in EventObserver and tied to viewLifecycleOwner, so it is added
        // again on each onViewCreated and removed with the view.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
        viewModel.dialogEvents.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))
        viewModel.actionEvents.observe(viewLifecycleOwner, EventObserver(::onActionEventReceive))

        confirmationViewModel.events.observe(viewLifecycleOwner, EventObserver(::onConfirmationDialogEventReceive))
    }

    private fun onNavigationEventReceive(event: BlockingUserNavigation): Unit = when (event) {
        is BlockingUserNavigation.OpenUserProfile -> {
            // Pushes a profile screen for the clicked user's id through the content navigator.
            contentNavigator.add(UserProfileFragment.newInstance(UserProfileBundle(event.userId)))
        }
    }.confirmEnumerated()

    private fun onDialogEventReceive(event: UnblockAction): Unit = when (event) {
        is UnblockAction.UnblockUser -> blockDelegate.showBlockDialog(this, event.userId, event.userName)
    }.confirmEnumerated()

    private fun onActionEventReceive(event: BlockingUserState): Unit = when (event) {
        // The view model dispatches DefaultBlockingUserState after the first sync and after each
        // further page. In response, the list view's loadMore is called.
        BlockingUserState.DefaultBlockingUserState -> binding.blockingUsersView.loadMore()
    }.confirmEnumerated()

    private fun onConfirmationDialogEventReceive(event: ConfirmationDialogEvent) {
        // Events accepted by the block delegate need nothing more here.
        if (blockDelegate.isBlockable(event)) return
    }
}
