/*
 * Hosts the blocked-users settings screen. It binds its layout to a view model, forwards
 * confirmation dialog results to it, and dispatches the view model's navigation, contents and
 * dialog events to fragment handlers. Lifecycle observers are added once per instance in onCreate,
 * and LiveData observers are bound to the view lifecycle.
 */
package fm.awa.liverpool.ui.setting.account.blocking

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.E0_2
import cl.ViewModelBindingFactory
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogResult
import app.block.BlockDialogCallbacks
import gl.ScreenLogContentProvider
import hl.BlockDelegateOwner
import javax.inject.Inject
import Lx.ScreenType
import Xb.viewBindingFragment
import app.inview.InViewOwner
import Yk.LoggingScreenOwner
import app.ui.binding.BlockingUsersBinding
import app.base.BaseFragment
import yw.SettingAccountBlockingUsersViewModel
import app.events.EventObserver

class SettingAccountBlockingUsersFragment :
    BaseFragment(),
    ScreenLogContentProvider,
    BlockDelegateOwner,
    LoggingScreenOwner {

    @Inject
    lateinit var viewModelFactory: E0_2

    @Inject
    lateinit var viewModelBindingFactory: ViewModelBindingFactory

    override val screen = ScreenType.SETTING_ACCOUNT_BLOCK_USER

    override fun getScreenLogContent(): ScreenLogContent? = null

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    private val binding by viewBindingFragment<BlockingUsersBinding>()

    private val viewModel: SettingAccountBlockingUsersViewModel by viewModels()

    /**
     * Built on first access, with this fragment passed in; by lazy keeps one instance per
     * fragment.
     */
    private val blockDelegate: BlockDialogCallbacks by lazy { BlockDialogCallbacks(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Added in onCreate, so both observers follow the fragment's lifecycle and are registered
        // once per instance.
        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onStart() {
        super.onStart()
        // Called on each start; registering the same result key replaces any earlier listener
        // instead of adding another.
        setFragmentResultListener(ConfirmationDialogResult.resultKey()) { _, result ->
            viewModel.onConfirmationEvent(result)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel

        // viewLifecycleOwner removes these observers along with the view, which avoids duplicates
        // after the view is recreated.
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver(this@SettingAccountBlockingUsersFragment::onNavigationEventReceive))
        viewModel.contentsEvent.observe(viewLifecycleOwner, EventObserver(this@SettingAccountBlockingUsersFragment::onContentsEventReceive))
        viewModel.dialogEvent.observe(viewLifecycleOwner, EventObserver(this@SettingAccountBlockingUsersFragment::onDialogEventReceive))
    }
}
