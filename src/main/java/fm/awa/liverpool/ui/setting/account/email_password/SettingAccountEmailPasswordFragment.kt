package fm.awa.liverpool.ui.setting.account.email_password

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import bindingextension.lazyInflate
import app.base.BaseFragment
import app.setting.emailpassword.SettingAccountEmailPasswordViewModel
import app.events.EventObserver
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.databinding.SettingAccountEmailPasswordFragmentBinding
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogResult
import fm.awa.liverpool.ui.common.navigatorextension.NavigatorExtension
import logging.LoggingLifecycleObserver
import logging.ScreenLoggable
import navigator.ContentNavigator
import screen.ScreenType
import setting.SettingPage

class SettingAccountEmailPasswordFragment :
        BaseFragment(),
        SettingPage,
        ScreenLoggable {
    private val binding: SettingAccountEmailPasswordFragmentBinding by lazyInflate()

    private val viewModel: SettingAccountEmailPasswordViewModel by viewModels()

    lateinit var contentNavigator: ContentNavigator
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both observers are attached to the fragment lifecycle, not the view lifecycle, so they
        // follow the fragment through view recreation. loggingLifecycleObserver must be assigned
        // before onCreate.
        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onStart() {
        super.onStart()
        // Registered again on every onStart. A new listener replaces any earlier one under the
        // same key, so confirmation results reach the view model only once.
        setFragmentResultListener(ConfirmationDialogResult.Companion.create()) { _, bundle ->
            viewModel.onConfirmationDialogResult(bundle)
        }
    }

    override val screen: ScreenType = ScreenType.SETTING_ACCOUNT_PASSWORD

    override val screenLogContent: ScreenLogContent?
        get() = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed. That
        // lets onViewCreated register them again without duplicates.
        viewModel.requestCurrentPassword.observe(viewLifecycleOwner, EventObserver {
            NavigatorExtension.navigate(contentNavigator, this@SettingAccountEmailPasswordFragment, R.id.setting_account_email_password_current_password_dialog)
        })

        viewModel.setResult.observe(viewLifecycleOwner, EventObserver {
            NavigatorExtension.back(this@SettingAccountEmailPasswordFragment)
        })
    }
}
