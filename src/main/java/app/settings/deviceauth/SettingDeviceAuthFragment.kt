/*
 * Hosts the device-auth settings screen. It inflates a data-bound layout once, passes the bundle
 * from its arguments to SettingDeviceAuthViewModel, and turns that view model's LiveData events
 * into navigation, confirmation dialogs or the camera-permission flow. Three view models come from
 * the same injected factory and are scoped to this fragment; their events are observed on the view
 * lifecycle in onViewCreated. Button presses on the queued confirmation and rationale dialogs
 * return as events and are routed to submitCode, onBack, URL opening, app settings or the pending
 * permission request. A QR scan result comes back through onActivityResult and is posted to the
 * view model.
 */
package app.settings.deviceauth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.deeplink.ConditionCheck
import app.deeplink2.DeepLinkNavigator
import app.events.EventObserver
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.AppStoreNavigator
import app.launch.FragmentNavigator
import app.miniplayer.ui.Marker
import app.player.binder.x0.PermissionRationaleDialogEvent
import app.player.binder.x0.PermissionRationaleDialogFragment
import app.player.binder.x0.PermissionRationaleViewModel
import app.player.binder.x0.RationaleViewModelOwner
import app.settings.deviceauth.qr.SettingDeviceAuthQrFragment
import app.ui.binding.AbstractContentBinding
import confirmation.dialog.ConfirmationDialogEvent
import confirmation.dialog.ConfirmationDialogFragment
import confirmation.dialog.ConfirmationDialogViewModel
import dagger.android.support.DaggerFragment
import fm.awa.common.R
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogBundle
import fm.awa.liverpool.ui.permission.PermissionRationaleDialogBundle
import fm.awa.liverpool.ui.setting.device_auth.SettingDeviceAuthBundle
import javax.inject.Inject
import permissions.dispatcher.PermissionRequest
import ui.popup.PopUpManager

internal class SettingDeviceAuthFragment : DaggerFragment(), Marker, ConditionCheck, ScreenLogProvider,
    RationaleViewModelOwner {

    companion object {
        private const val KEY_BUNDLE = "key_bundle"
        /**
         * Request code given to the QR fragment; onActivityResult only accepts results that carry
         * this code.
         */
        private const val REQUEST_CODE_SCAN = 1

        /**
         * Stores the bundle under KEY_BUNDLE; onCreate reads it back and hands it to the view
         * model.
         */
        fun newInstance(bundle: SettingDeviceAuthBundle): SettingDeviceAuthFragment {
            return SettingDeviceAuthFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_BUNDLE, bundle)
                }
            }
        }
    }

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var contentNavigator: FragmentNavigator

    @Inject
    internal lateinit var deepLinkNavigator: DeepLinkNavigator

    @Inject
    internal lateinit var externalNavigator: AppStoreNavigator

    @Inject
    internal lateinit var popUpNavigator: PopUpManager

    @Inject
    internal lateinit var loggingLifecycleObserver: InViewOwner

    private val screen: ScreenId
        get() = ScreenId.SETTING_DEVICE_AUTH

    /**
     * Created on first access, which has to come after viewModelFactory is injected. Because it is
     * scoped to this fragment, every read returns the same instance.
     */
    internal val viewModel: SettingDeviceAuthViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SettingDeviceAuthViewModel::class.java]
    }
    internal val dialogViewModel: ConfirmationDialogViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ConfirmationDialogViewModel::class.java]
    }
    private val permissionRationaleViewModel: PermissionRationaleViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[PermissionRationaleViewModel::class.java]
    }
    /**
     * Never cleared, so onCreateView reuses the same inflated layout whenever the view is created
     * again.
     */
    private var binding: AbstractContentBinding? = null
    /**
     * Pending request from the rationale dialog. Either proceed or cancel is called on it, and it
     * is then set back to null.
     */
    internal var permissionRequest: PermissionRequest? = null

    override var screenLogContent: ScreenLogContent? = null

    override val screenLogSource: ScreenId
        get() = screen

    /**
     * Returns the inverse of tryVerifyCallback, so a true from the view model makes this check
     * fail.
     */
    override fun check(): Boolean {
        return !viewModel.tryVerifyCallback()
    }

    override fun viewModel(): PermissionRationaleViewModel {
        return permissionRationaleViewModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result with this fragment's scan code and a non-null intent is
        // handled; the scanned value is read from the text extra.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK && data != null) {
            val qrResult = data.getStringExtra(Intent.EXTRA_TEXT)
            if (qrResult != null) {
                // Posted to the current thread's looper instead of being called directly, so the
                // view model receives the value after this callback returns.
                Handler().post { viewModel.onQrScanned(qrResult) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the arguments or the bundle are missing, the view model gets no bundle and no error
        // is raised.
        arguments?.getParcelable<SettingDeviceAuthBundle>(KEY_BUNDLE)?.let { deviceAuthBundle ->
            viewModel.setBundle(deviceAuthBundle)
        }
        // The view model's disposable observer follows the fragment lifecycle, not the view
        // lifecycle.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        // Inflates only the first time; later calls return the root that was already inflated.
        if (binding == null) {
            binding = DataBindingUtil.inflate(
                inflater, fm.awa.liverpool.R.layout.setting_device_auth_fragment, container, false
            )
            return binding!!.root
        } else {
            return binding!!.root
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The extension only acts on request code 19 and then chooses between the scanner, denial
        // or the never-ask-again dialog.
        handlePermissionResult(requestCode, grantResults)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding receives the view model before any observer is registered; a null binding
        // skips this step.
        binding?.data = viewModel
        // Every observer uses viewLifecycleOwner, so each one is removed together with the view.
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver { navigationEvent ->
            dispatchNavigationEvent(navigationEvent)
        })
        viewModel.scanEvent.observe(viewLifecycleOwner, EventObserver { dialogEvent ->
            dispatchDialogEvent(dialogEvent)
        })
        dialogViewModel.events.observe(viewLifecycleOwner, EventObserver { event ->
            dispatchConfirmationDialogEvent(event)
        })
        permissionRationaleViewModel.events.observe(viewLifecycleOwner, EventObserver { event ->
            dispatchPermissionRationaleEvent(event)
        })
    }

    private fun dispatchConfirmationDialogEvent(event: ConfirmationDialogEvent) {
        // Only bundle types this fragment creates are handled; any other bundle or button type is
        // ignored.
        when (val dialogBundle = event.bundle) {
            is ConfirmationDialogBundle.ActivateDevice -> {
                when (event.type) {
                    // Positive submits the code and negative runs onBack; any other button does
                    // nothing.
                    ConfirmationDialogEvent.ButtonType.Positive -> viewModel.submitCode()
                    ConfirmationDialogEvent.ButtonType.Negative -> viewModel.onBack()
                    else -> {}
                }
            }

            is ConfirmationDialogBundle.OpenWebUrl -> {
                when (event.type) {
                    // Uses the URL stored in the dialog bundle when it was queued, not the view
                    // model's current value.
                    ConfirmationDialogEvent.ButtonType.Positive -> externalNavigator.openUrl(dialogBundle.url)
                    else -> {}
                }
            }

            else -> {}
        }
    }

    private fun dispatchDialogEvent(dialogEvent: SettingDeviceAuthDialogEvent) {
        when (dialogEvent) {
            is SettingDeviceAuthDialogEvent.ActivateDevice -> {
                val dialogBundle = ConfirmationDialogBundle.ActivateDevice()
                // The dialog is queued through the pop-up manager instead of shown at once; its
                // buttons are matched by bundle type in dispatchConfirmationDialogEvent.
                val dialog = ConfirmationDialogFragment.newInstance(this, dialogBundle)
                popUpNavigator.enqueuePopUp(dialog)
            }

            is SettingDeviceAuthDialogEvent.OpenWebUrl -> {
                val url = dialogEvent.url
                // The URL is formatted into the confirm message and also kept in the bundle for
                // the positive button.
                val message = getString(R.string.setting_device_auth_open_web_confirm_message, url)
                val dialogBundle = ConfirmationDialogBundle.OpenWebUrl(url, message)
                val dialog = ConfirmationDialogFragment.newInstance(this, dialogBundle)
                popUpNavigator.enqueuePopUp(dialog)
            }
        }
    }

    private fun dispatchNavigationEvent(navigationEvent: SettingDeviceAuthNavigation) {
        when (navigationEvent) {
            is SettingDeviceAuthNavigation.RequestCameraPermission -> {
                // Goes to the scanner straight away if the permission is already granted;
                // otherwise a rationale dialog or a system request comes first.
                requestCameraPermission()
            }

            is SettingDeviceAuthNavigation.ToDeepLink -> {
                deepLinkNavigator.navigateTo(navigationEvent.uri)
            }

            is SettingDeviceAuthNavigation.NavigateBack -> {
                contentNavigator.goBack()
            }

            is SettingDeviceAuthNavigation.ToPreviousWithCallback -> {
                // Opens the callback URL externally first, then leaves this screen.
                externalNavigator.openUrl(navigationEvent.callbackUrl)
                contentNavigator.goBack()
            }
        }
    }

    /**
     * Used once the permission has been denied and no rationale may be shown; ALLOW then opens the
     * app settings.
     */
    fun showNeverAskAgainDialog() {
        val dialogBundle = PermissionRationaleDialogBundle.SettingDeviceAuth(
            PermissionRationaleDialogBundle.RationaleType.NEVER_ASK_AGAIN
        )
        popUpNavigator.enqueuePopUp(PermissionRationaleDialogFragment.newInstance(this, dialogBundle))
    }

    private fun dispatchPermissionRationaleEvent(event: PermissionRationaleDialogEvent) {
        // Only rationale dialogs built for this screen are handled; the branch depends on which
        // dialog type was shown.
        if (event.bundle is PermissionRationaleDialogBundle.SettingDeviceAuth) {
            when (event.bundle.requestType) {
                PermissionRationaleDialogBundle.RationaleType.RATIONALE -> when (event.type) {
                    PermissionRationaleDialogEvent.Action.ALLOW -> {
                        // proceed asks for the permission again; clearing the field afterwards
                        // keeps a later answer from reusing the request.
                        permissionRequest?.proceed()
                        permissionRequest = null
                    }

                    // cancel ends in onPermissionDenied through the request; the field is cleared
                    // in the same way as for ALLOW.
                    PermissionRationaleDialogEvent.Action.CLOSE -> {
                        permissionRequest?.cancel()
                        permissionRequest = null
                    }

                    else -> {}
                }

                PermissionRationaleDialogBundle.RationaleType.NEVER_ASK_AGAIN -> when (event.type) {
                    PermissionRationaleDialogEvent.Action.ALLOW -> {
                        // From the never-ask-again dialog, the permission can only be granted in
                        // system settings.
                        externalNavigator.openAppSettings()
                    }

                    PermissionRationaleDialogEvent.Action.CLOSE -> {
                        // Closing this dialog ends in the same denied state as a rationale cancel
                        // does.
                        viewModel.showPermissionDenied()
                    }

                    else -> {}
                }

                else -> {}
            }
        }
    }

    fun showPermissionRationaleDialog(request: PermissionRequest) {
        // kept until the user answers the rationale dialog
        permissionRequest = request
        val dialogBundle = PermissionRationaleDialogBundle.SettingDeviceAuth(
            PermissionRationaleDialogBundle.RationaleType.RATIONALE
        )
        popUpNavigator.enqueuePopUp(PermissionRationaleDialogFragment.newInstance(this, dialogBundle))
    }

    /**
     * Called from the permission result handler and from WeakPermissionRequest.cancel.
     */
    fun onPermissionDenied() {
        viewModel.showPermissionDenied()
    }

    fun navigateToScanner() {
        // Passes this fragment and REQUEST_CODE_SCAN so the scan result can be matched in
        // onActivityResult.
        contentNavigator.addTo(SettingDeviceAuthQrFragment.newInstance(this, REQUEST_CODE_SCAN))
    }
}
