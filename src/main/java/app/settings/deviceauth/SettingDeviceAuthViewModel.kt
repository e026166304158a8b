/*
 * Drives the device activation screen. It holds a pending activation code and turns scanned QR
 * text into one of four outcomes: a new pending code, a forwarded deep link, a web URL to open, or
 * an invalid-QR alert. submitCode sends the pending code through the activation use case and
 * reports the result by snackbar or error handler, plus navigation events. setBundle seeds the
 * code and may carry an auth callback; while a callback is present, a failed submit or onBack
 * leaves the screen, and tryVerifyCallback checks the callback before handing its URL back.
 * setBundle must run before onCreate for a bundled code to raise the activation prompt.
 */
package app.settings.deviceauth

import android.net.Uri
import android.webkit.URLUtil
import androidx.lifecycle.ViewModel
import fm.awa.common.R
import fm.awa.common.extension.orFalse
import fm.awa.common.rx.dontDispose
import fm.awa.data.exception.ApiException
import fm.awa.liverpool.ui.setting.device_auth.SettingDeviceAuthBundle
import app.activation.ActivationCodeUseCase
import app.auth.callback.CallbackUrlAuthorizer
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.feedback.FeedbackViewModel
import app.player.toolbar.title.TitleToolbarViewModel
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

internal class SettingDeviceAuthViewModel(
    val titleToolbarViewModel: TitleToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    val snackbarViewModel: FeedbackViewModel,
    private val loginToDeviceByCode: ActivationCodeUseCase,
    private val verifyAuthCallback: CallbackUrlAuthorizer
) : ViewModel(), SettingDeviceAuthCallbacks, LifecycleAware {

    val navigationEvent = SingleLiveEvent<SettingDeviceAuthNavigation>()
    val scanEvent = SingleLiveEvent<SettingDeviceAuthDialogEvent>()

    /**
     * Holds the activation code to submit, through its url property. It is set by setBundle or a
     * scanned activation link, cleared on deactivation, and read by submitCode.
     */
    val pendingAuth = ObservableWebUrl()

    override val disposableObserver by disposables()
    /**
     * Set while a callback check is in flight; doFinally resets it whether the check succeeds or
     * fails.
     */
    private val isVerifying = AtomicBoolean()
    /**
     * Null until setBundle runs, and set back to null once a callback check returns a result.
     */
    private var bundle: SettingDeviceAuthBundle? = null

    init {
        titleToolbarViewModel.setTitle(R.string.setting_device_activation_title)
    }

    // LifecycleAware

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)
        // Only a bundle that carries a code raises the prompt, so setBundle has to come first.
        if (bundle?.authCode != null) {
            scanEvent.dispatchValue(SettingDeviceAuthDialogEvent.ActivateDevice)
        }
    }

    // SettingDeviceAuthCallbacks

    override fun onDeviceAuthActivated() {
        submitCode()
    }

    override fun onDeviceAuthDeactivated() {
        pendingAuth.url = null
    }

    override fun onRetry() {
        navigationEvent.dispatchValue(SettingDeviceAuthNavigation.RequestCameraPermission)
    }

    // SettingDeviceAuthViewModel

    fun isSettingsActivationUri(uri: Uri): Boolean {
        // A link with this scheme, host settings, first path segment activation and a non-empty
        // code parameter passes. The same link with code= left empty fails, because the comparison
        // with true rejects both an empty string and a null.
        return uri.scheme == "fmawa" && uri.host == "settings" && uri.pathSegments?.firstOrNull() == "activation" && uri.getQueryParameter("code")?.isNotEmpty() == true
    }

    // Returns true when there is no auth callback to verify.
    fun tryVerifyCallback(): Boolean {
        // Returns false without touching the bundle while a check is already running.
        if (isVerifying.get()) return false

        val callback = bundle?.authCallback ?: return true

        // getAndSet claims the flag atomically, so a second caller that got past the first check
        // still returns false here.
        if (isVerifying.getAndSet(true)) return false

        verifyAuthCallback.isCallbackAllowed(callback.clientAppId, callback.callbackUrl)
            .doFinally { isVerifying.set(false) }
            .subscribe(
                { isValid ->
                    bundle = null
                    // The bundle was cleared just above, so later failures or onBack calls no
                    // longer navigate back for this callback.
                    if (isValid) {
                        navigationEvent.dispatchValue(SettingDeviceAuthNavigation.ToPreviousWithCallback(callback.callbackUrl))
                    } else {
                        navigationEvent.dispatchValue(SettingDeviceAuthNavigation.NavigateBack)
                    }
                },
                { Timber.e(it) }
            ).dontDispose()

        // False means a check has started; its outcome arrives as a navigation event.
        return false
    }

    fun onQrScanned(qrString: String) {
        // fmawa links are handled in-app. Any other string is opened only when
        // URLUtil.isNetworkUrl accepts it as http or https.
        if (qrString.startsWith("fmawa://")) {
            handleDeepLink(qrString)
        } else {
            // URLUtil.isNetworkUrl rejects text that is not an http or https URL, so url is null
            // for plain text.
            val url = qrString.takeIf { URLUtil.isNetworkUrl(qrString) }

            if (url != null) {
                scanEvent.dispatchValue(SettingDeviceAuthDialogEvent.OpenWebUrl(qrString))
            } else {
                showInvalidQr()
            }
        }
    }

    fun onBack() {
        toPreviousIfAuthCallbackIsSet()
    }

    fun showPermissionDenied() {
        snackbarViewModel.showAlert(R.string.setting_device_auth_permission_denied_alert_message)
    }

    fun setBundle(bundle: SettingDeviceAuthBundle) {
        this.bundle = bundle
        pendingAuth.url = bundle.authCode
    }

    fun submitCode() {
        val code = pendingAuth.url
        // With no pending code, a confirmed activation does nothing.
        if (code == null) {
            return
        }

        loginToDeviceByCode.activate(code)
            .subscribe(
                {
                    snackbarViewModel.showNotification(R.string.setting_device_auth_success)
                    navigationEvent.dispatchValue(SettingDeviceAuthNavigation.NavigateBack)
                },
                {
                    // orFalse makes a non-ApiException count as not a bad request, so only a
                    // 400-style API failure gets the failure alert.
                    if ((it as? ApiException)?.isBadRequest.orFalse()) {
                        snackbarViewModel.showAlert(R.string.setting_device_auth_failure)
                    } else {
                        errorHandlerViewModel.notifyError(it)
                    }

                    // Success always navigates back; failure only does so when an auth callback
                    // came with the bundle.
                    toPreviousIfAuthCallbackIsSet()
                }
            ).dontDispose()
    }

    // Internal

    private fun handleDeepLink(url: String) {
        val uri: Uri? = Uri.parse(url)
        if (uri == null) {
            showInvalidQr()
            return
        }

        if (isSettingsActivationUri(uri)) {
            // The scanned code replaces any code from the bundle; the dialog's confirmation then
            // reaches submitCode through onDeviceAuthActivated.
            pendingAuth.url = uri.getQueryParameter("code")

            scanEvent.dispatchValue(SettingDeviceAuthDialogEvent.ActivateDevice)
        } else {
            // Other fmawa links are forwarded for navigation rather than reported as invalid.
            navigationEvent.dispatchValue(SettingDeviceAuthNavigation.ToDeepLink(uri))
        }
    }

    private fun showInvalidQr() {
        snackbarViewModel.showAlert(R.string.setting_device_auth_invalid_qr)
    }

    private fun toPreviousIfAuthCallbackIsSet() {
        // Checks only that a callback is present, not whether it has been verified.
        if (bundle?.authCallback != null) {
            navigationEvent.dispatchValue(SettingDeviceAuthNavigation.NavigateBack)
        }
    }
}
