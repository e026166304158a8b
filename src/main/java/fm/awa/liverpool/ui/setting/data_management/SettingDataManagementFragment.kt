package fm.awa.liverpool.ui.setting.data_management

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import bindingextension.lazyInflate
import app.base.BaseFragment
import app.settings.datamanagement.SettingDataManagementViewModel
import app.events.EventObserver
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.databinding.SettingDataManagementFragmentBinding
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogResult
import fm.awa.liverpool.ui.common.navigatorextension.NavigatorExtension
import logging.LoggingLifecycleObserver
import logging.ScreenLoggable
import navigator.ContentNavigator
import screen.ScreenType
import setting.SettingPage

class SettingDataManagementFragment :
        BaseFragment(),
        SettingPage,
        ScreenLoggable {
    private val binding: SettingDataManagementFragmentBinding by lazyInflate()

    private val viewModel: SettingDataManagementViewModel by viewModels()

    lateinit var contentNavigator: ContentNavigator
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observers follow the fragment lifecycle, not the view's. loggingLifecycleObserver
        // must already be assigned at this point.
        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onStart() {
        super.onStart()
        // onStart sets this listener each time the fragment becomes visible. A listener under the
        // same key replaces the old one, so the view model gets each delete confirmation result
        // only once.
        setFragmentResultListener(ConfirmationDialogResult.Companion.create()) { _, bundle ->
            viewModel.onConfirmationDialogResult(bundle)
        }
    }

    override val screen: ScreenType = ScreenType.SETTING_DATA_MANAGEMENT

    override val screenLogContent: ScreenLogContent?
        get() = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        // The confirmation dialog is shown here, and its answer comes back through the result
        // listener set in onStart.
        viewModel.deleteConfirmationEvent.observe(viewLifecycleOwner, EventObserver {
            NavigatorExtension.navigate(contentNavigator, this@SettingDataManagementFragment, R.id.setting_data_management_delete_confirmation)
        })

        // Observers tied to viewLifecycleOwner are removed with the view, so registering them
        // again after recreation does not stack back navigations.
        viewModel.backEvent.observe(viewLifecycleOwner, EventObserver {
            NavigatorExtension.back(this@SettingDataManagementFragment)
        })
    }
}
