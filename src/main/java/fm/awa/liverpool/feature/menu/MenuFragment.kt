/*
 * Hosts the menu screen by wiring a MenuViewModel into the generated menu binding and routing
 * navigation. In onCreate it registers lifecycle observers and binds activity-level events to the
 * navigation helper. In onViewCreated it hands the view model to the binding and forwards each
 * MenuNavigation from the view model to the content router.
 */
package fm.awa.liverpool.feature.menu

import Lx.ScreenType
import app.base.BaseFragment
import Uo.ContentRouter
import fm.awa.liverpool.ui.menu.MenuViewModel
import app.ui.binding.MenuFragmentBinding
import Wo.MenuFragmentBindingImpl
import Xb.bind
import ui.databinding.dataBinding
import app.inview.InViewOwner
import Yk.ScreenProvider
import Zc.NavigationEventObserver
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import cl.NavigationHelper
import app.player2.ViewModelFactory
import fm.awa.data.logging.dto.ScreenLogContent
import gl.ScreenLogContentProvider
import javax.inject.Inject

class MenuFragment : BaseFragment(), ScreenLogContentProvider, ScreenProvider {

    private val binding: MenuFragmentBinding by dataBinding()
    /**
     * The factory lambda runs on first access, so viewModelFactory must already be injected when
     * onCreate first reads viewModel.
     */
    private val viewModel: MenuViewModel by viewModels { viewModelFactory }

    @Inject lateinit var navigationHelper: NavigationHelper
    @Inject lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var contentRouter: ContentRouter
    @Inject lateinit var loggingLifecycleObserver: InViewOwner

    override val screen = ScreenType.MENU

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
        // Events arriving through the activity are handled with this fragment as their target.
        requireActivity().bind(this) { event -> navigationHelper.handleEvent(this, event) }
    }

    /**
     * Returning null means this screen contributes no extra content to screen logs.
     */
    override fun getScreenLogContent(): ScreenLogContent? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast fails with ClassCastException if dataBinding() yields any other binding class.
        val bindingImpl = binding as MenuFragmentBindingImpl
        bindingImpl.mViewModel = viewModel
        // The dirty bit is set under the binding's own lock before requesting a rebind, because
        // the generated rebind only re-evaluates expressions whose bits are set.
        synchronized(bindingImpl) {
            bindingImpl.mDirtyFlags = bindingImpl.mDirtyFlags or 0x100L
        }
        bindingImpl.notifyPropertyChanged(150)
        bindingImpl.requestRebind()
        // Observing with viewLifecycleOwner ties the observer to the view, so a recreated view
        // does not leave a second observer routing the same event twice.
        viewModel.navigation.observe(viewLifecycleOwner, NavigationEventObserver(::onNavigationEventReceive))
    }

    private fun onNavigationEventReceive(navigation: MenuNavigation) {
        contentRouter.navigate(navigation)
    }
}
