package fm.awa.liverpool.ui.setting.about.staff

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import delegate.lazyInflate
import app.events.EventObserver
import extension.setResultListener
import fm.awa.liverpool.databinding.SettingStaffFragmentBinding
import fm.awa.liverpool.ui.setting.about.staff.input.DrameZaInputResult
import javax.inject.Inject
import logging.LoggingLifecycleObserver
import navigation.ContentNavigator
import navigator.PopUpNavigator
import provider.ContentNavigatorProvider
import app.base.BaseFragment
import settingstaff.DrameZaInputListener
import settingstaff.StaffEventHandler
import settingstaff.StaffViewModel

class SettingStaffFragment : BaseFragment(), ContentNavigatorProvider {

    private val binding: SettingStaffFragmentBinding by lazyInflate()

    val viewModel: StaffViewModel by viewModels()

    @Inject
    lateinit var contentNavigator: ContentNavigator

    @Inject
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    @Inject
    override lateinit var popUpNavigator: PopUpNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val lifecycle = lifecycle
        val viewModel = viewModel

        // Registered in onCreate, so both observers follow the fragment's lifecycle, which
        // outlives its view.
        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun m0() {
        super.m0()

        // Results sent under DrameZaInputResult.TAG are passed to DrameZaInputListener
        // along with this fragment.
        setResultListener(DrameZaInputResult.TAG, DrameZaInputListener(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding
        val viewModel = viewModel

        binding.viewModel = viewModel

        // Both streams are observed with viewLifecycleOwner, so a recreated view registers fresh
        // observers instead of stacking them on old ones.
        viewModel.staffEvent.observe(viewLifecycleOwner, EventObserver(StaffEventHandler(0, this)))
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver(StaffEventHandler(1, this)))
    }
}
