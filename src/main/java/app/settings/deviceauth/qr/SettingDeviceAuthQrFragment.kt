/*
 * Shows a full-screen QR scanner that answers the fragment that opened it through the
 * target-fragment result mechanism. Its view model comes from the injected factory, and the view
 * model's scan events are observed on the view lifecycle. Each scanned text goes to the target as
 * RESULT_OK with the text in EXTRA_TEXT, and then the toolbar's back action closes the screen. The
 * camera scans only between onResume and onPause, and one binding is kept so a recreated view
 * reuses the same layout root.
 */
package app.settings.deviceauth.qr

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import app.ui.binding.DeviceAuthQrBinding
import app.deeplink.MainUiMarker
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.FragmentNavigator
import app.analytics.screen.ScreenId
import app.events.EventObserver
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import javax.inject.Inject

internal class SettingDeviceAuthQrFragment : DaggerFragment(), MainUiMarker, ScreenLogProvider {
    companion object {
        /**
         * The request code comes back as targetRequestCode when returnResult answers the opener.
         */
        fun newInstance(from: Fragment, requestCode: Int) = SettingDeviceAuthQrFragment().apply {
            setTargetFragment(from, requestCode)
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var fragmentNavigator: FragmentNavigator

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    private val screen = ScreenId.SETTING_DEVICE_AUTH_QR_CODE
    override val screenLogSource: ScreenId get() = screen
    override val screenLogContent: ScreenLogContent? = null

    /**
     * Lazy so the injected factory exists before first use, which happens in onCreate.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SettingDeviceAuthQrViewModel::class.java)
    }

    private var binding: DeviceAuthQrBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.apply {
            // Ties the view model's disposables to this fragment's lifecycle.
            addObserver(viewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // If the view is recreated while this fragment lives, the existing root is returned
        // instead of inflating again.
        return binding?.root
            ?: DataBindingUtil.inflate<DeviceAuthQrBinding>(inflater, R.layout.setting_device_auth_qr_fragment, container, false).also {
                binding = it
            }.root
    }

    /**
     * Slides in from the bottom on enter and out to the bottom on exit, ignoring nextAnim.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        return if (enter) {
            AnimationUtils.loadAnimation(context, R.anim.translate__bottom_to_top__300)
        } else {
            AnimationUtils.loadAnimation(context, R.anim.translate__top_to_bottom__300)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout binds to the view model as qrState.
        binding?.qrState = viewModel

        // Uses the fragment's view, not the fragment, as the lifecycle owner.
        viewModel.scanResults.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
    }

    override fun onPause() {
        super.onPause()
        // Stops the camera whenever the fragment is not in the foreground.
        binding?.qrView?.stopScanning()
    }

    override fun onResume() {
        super.onResume()
        binding?.qrView?.startScanning()
    }

    private fun onNavigationEventReceive(event: SettingDeviceAuthQrNavigation) {
        when (event) {
            is SettingDeviceAuthQrNavigation.QrResult -> {
                returnResult(event.result)
                // The result is delivered before the screen closes, so the target receives it
                // first.
                viewModel.titleToolbarViewModel.onBackClicked()
            }
        }
    }

    private fun returnResult(result: String) {
        // Does nothing when no target fragment is set.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent().putExtra(Intent.EXTRA_TEXT, result))
    }
}
