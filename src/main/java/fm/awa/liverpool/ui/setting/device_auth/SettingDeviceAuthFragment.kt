/*
 * Runs the device-authorization settings screen and connects navigation arguments, fragment
 * results and view-model events to one SettingDeviceAuthViewModel. onCreate seeds the view model
 * from the navigation arguments, registers lifecycle observers and forwards activity-level results
 * to onMfaResultReceived. onStart registers listeners for the QR-scan result, the
 * permission-rationale result and the confirmation-dialog result, and each one forwards to a
 * single view-model call. After the view exists, the view model's navigation and dialog events
 * drive the NavController and the child fragment manager.
 */
package fm.awa.liverpool.ui.setting.device_auth

import app.settings.deviceauth.SettingDeviceAuthViewModel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import dagger.hilt.android.AndroidEntryPoint

import extensions.observeFragmentResults
import app.feed.ui.viewBinding

import factory.DeviceAuthViewModelFactory
import factory.LoggingFactory

import fm.awa.data.logging.dto.ScreenLogContent
import app.ui.binding.AbstractContentBinding
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogResult
import fm.awa.liverpool.ui.permission.PermissionRationaleResult
import fm.awa.liverpool.ui.setting.device_auth.qr.SettingDeviceAuthResult

import javax.inject.Inject

import logging.LoggingLifecycleObserver
import logging.LoggingScreen

import navigation.NavigationFactory

import observer.ObserverWrapper

import presenter.LoggingPresenter

import screen.ScreenType

import app.inview.ScreenLogProvider

import theme.ThemeProvider

@AndroidEntryPoint
class SettingDeviceAuthFragment: Fragment(), ScreenLogProvider, LoggingScreen {

    /**
     * Returns the fixed ScreenType.SETTING_DEVICE_AUTH held in screenName.
     */
    override val screen get() = screenName
    /**
     * This screen supplies no log content, so the getter returns null on every call.
     */
    override val screenLogContent: ScreenLogContent? get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reading the lazy navArgs delegate here parses the fragment's arguments, and the delegate
        // throws if the fragment has no arguments.
        val bundle = navArgs.bundle

        // This runs on every onCreate, including recreation, so deviceAuthState is reset to the
        // argument value even though the view model itself survives.
        viewModel.apply {
            this.bundle = bundle
            this.deviceAuthState.value = bundle.argument
        }
        // Hilt injects the @Inject fields before onCreate, so loggingLifecycleObserver is ready
        // when it is added here.
        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)

        // These results arrive through the activity, not through this fragment's own result
        // listeners, and go straight to onMfaResultReceived.
        requireActivity().observeFragmentResults(this) { result ->
            viewModel.onMfaResultReceived(result)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering again in each onStart replaces the earlier listener for the same key, and a
        // result stored while this fragment was stopped is delivered once it is started.
        setFragmentResultListener(SettingDeviceAuthResult.requestKey) { requestKey, bundle ->
            val event = bundle.getParcelable<SettingDeviceAuthResult>(requestKey)?.event
            // Confirm is the only Event subtype, but the check also filters out the null case.
            if (event is SettingDeviceAuthResult.Event.Confirm) {
                viewModel.onQrResultReceived(event.qrResult)
            }
        }

        // Only Execute starts the camera permission request, and any other or missing result does
        // nothing.
        setFragmentResultListener(PermissionRationaleResult.className) { requestKey, bundle ->
            when (bundle.getParcelable<PermissionRationaleResult>(requestKey)) {
                is PermissionRationaleResult.Execute -> {
                    viewModel.launchCameraPermissionRequest()
                }
                else -> { }
            }
        }

        // Only a Positive answer confirms the password change, and Negative or a missing result is
        // ignored.
        setFragmentResultListener(ConfirmationDialogResult.requestKey) { requestKey, bundle ->
            when (bundle.getParcelable<ConfirmationDialogResult>(requestKey)) {
                is ConfirmationDialogResult.Positive -> {
                    viewModel.onPasswordChangeConfirmed()
                }
                else -> { }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(fm.awa.liverpool.R.layout.setting_device_auth_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Giving the binding the view model lets the layout's data bindings read and call it.
        binding.vm = viewModel

        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so navigate
        // is only called while a view exists.
        viewModel.navigationEvents.observe(viewLifecycleOwner, ObserverWrapper { directions ->
            findNavController().navigate(directions)
        })

        // The dialog is added to childFragmentManager with a null tag.
        viewModel.dialogEvents.observe(viewLifecycleOwner, ObserverWrapper { dialog ->
            dialog.show(childFragmentManager, null)
        })
    }

    @Inject lateinit var viewModelFactory: DeviceAuthViewModelFactory
    @Inject lateinit var navigationFactory: NavigationFactory
    @Inject lateinit var loggingFactory: LoggingFactory
    @Inject lateinit var loggingPresenter: LoggingPresenter
    @Inject lateinit var loggingLifecycleObserver: LoggingLifecycleObserver
    @Inject lateinit var themeProvider: ThemeProvider

    private val screenName = ScreenType.SETTING_DEVICE_AUTH

    private val binding: AbstractContentBinding by viewBinding()
    /**
     * The view model is scoped to this fragment and survives configuration changes.
     */
    private val viewModel: SettingDeviceAuthViewModel by viewModels()

    // region argument

    private val navArgs by navArgs<SettingDeviceAuthFragmentArgs>()

    // endregion
}
