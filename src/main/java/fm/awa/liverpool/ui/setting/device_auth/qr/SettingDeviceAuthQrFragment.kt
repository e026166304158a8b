/*
 * Runs the QR-scan step of device authorization: a scanner view bound to
 * SettingDeviceAuthQrViewModel, paused and resumed with the fragment, with custom enter and exit
 * animations. The view model emits SettingDeviceAuthQrNavigation events. NavUp only pops back,
 * while NavToConfirmQrResult first posts the scanned string as a SettingDeviceAuthResult fragment
 * result and then pops back, so the previous screen's listener receives it once that screen is
 * started again.
 */
package fm.awa.liverpool.ui.setting.device_auth.qr

import app.settings.deviceauth.qr.SettingDeviceAuthQrViewModel

import app.settings.deviceauth.qr.SettingDeviceAuthQrNavigation

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import app.feed.ui.viewBinding

import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.DeviceAuthQrBinding

import javax.inject.Inject

import logcontent.ScreenLogContentProvider

import logging.LoggingLifecycleObserver
import logging.LoggingScreen

import observer.ObserverWrapper

import screen.ScreenType

@AndroidEntryPoint
class SettingDeviceAuthQrFragment : Fragment(R.layout.setting_device_auth_qr_fragment), ScreenLogContentProvider, LoggingScreen {
    override val screen get() = screenName
    /**
     * This screen supplies no log content, so the getter returns null.
     */
    override val screenLogContent: ScreenLogContent? get() = null

    private val screenName = ScreenType.SETTING_DEVICE_AUTH_QR_CODE
    private val binding: DeviceAuthQrBinding by viewBinding()
    private val viewModel: SettingDeviceAuthQrViewModel by viewModels()

    /**
     * transit and nextAnim are ignored. Any entering transition, pop included, uses open_enter,
     * and any exit uses open_exit.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation {
        return if (enter) {
            AnimationUtils.loadAnimation(context, R.anim.setting_device_auth_qr_open_enter)
        } else {
            AnimationUtils.loadAnimation(context, R.anim.setting_device_auth_qr_open_exit)
        }
    }

    override fun onPause() {
        super.onPause()
        // The scanner is stopped whenever the fragment leaves the foreground and restarted in
        // onResume, so it only scans while this screen is resumed.
        binding.qrCodeReader.binding.scannerView.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.qrCodeReader.binding.scannerView.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.vm = viewModel

        // Each navigation event is routed to onNavigationEventReceive for as long as the view
        // lives.
        viewModel.navigation.observe(viewLifecycleOwner, ObserverWrapper(::onNavigationEventReceive))
    }

    @Inject
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Hilt has injected loggingLifecycleObserver by this point, so it can be added here.
        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    private fun onNavigationEventReceive(navigation: SettingDeviceAuthQrNavigation) {
        when (navigation) {
            SettingDeviceAuthQrNavigation.NavUp -> findNavController().navigateUp()
            is SettingDeviceAuthQrNavigation.NavToConfirmQrResult -> {
                // The result must be set before navigateUp. The FragmentManager keeps it until the
                // device-auth screen's listener for the same key is started.
                setFragmentResult(
                    SettingDeviceAuthResult.requestKey,
                    bundleOf(
                        SettingDeviceAuthResult.requestKey to SettingDeviceAuthResult(
                            SettingDeviceAuthResult.Event.Confirm(navigation.qrResult)
                        )
                    )
                )
                // Popping back returns to the screen that registered the SettingDeviceAuthResult
                // listener.
                findNavController().navigateUp()
            }
        }
    }
}
