package fm.awa.liverpool.ui.setting.account.email

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import cl.ViewModelBindingFactory
import fm.awa.data.logging.dto.ScreenLogContent
import gl.ScreenLogContentProvider
import javax.inject.Inject
import Lx.ScreenType
import Xb.viewBindingFragment
import Yk.LoggingLifecycleObserver
import Yk.LoggingScreenOwner
import yl.SettingAccountEmailFragmentBinding
import app.events.EventObserver
import app.base.BaseFragment
import f.a.g.p.settingaccountemail.SettingAccountEmailViewModel

class SettingAccountEmailFragment :
    BaseFragment(),
    ScreenLogContentProvider,
    LoggingScreenOwner {

    @Inject
    lateinit var viewModelFactory: ViewModelBindingFactory

    @Inject
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    override val screen = ScreenType.SETTING_ACCOUNT_MAIL

    override fun getScreenLogContent(): ScreenLogContent? = null

    private val binding by viewBindingFragment<SettingAccountEmailFragmentBinding>()

    private val viewModel: SettingAccountEmailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Added in onCreate so both observers follow the fragment's lifecycle, not the view's, and
        // are registered once per fragment instance.
        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel

        // Bound to viewLifecycleOwner so navigation is not handled after the view is gone.
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
    }
}
