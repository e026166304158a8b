/*
 * Runs the start-discovery screen. In onCreate it copies the content from the navigation arguments
 * into the injected view model, attaches the view model's and the logging lifecycle observers, and
 * routes system back presses to the navigator. m0 forwards confirmation-dialog results to the view
 * model. Once the view exists, the view model's one-shot navigation events become navigator calls,
 * and a fixed background image is loaded. The content has to be set before the observers are added
 * so it is already in place when their lifecycle callbacks run.
 */
package fm.awa.liverpool.ui.start_discovery

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import coil.load
import common.DialogHelper
import contract.FragmentMarker
import app.events.EventObserver
import extension.addOnBackPressedCallback
import ui.databinding.dataBinding
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.ImageFrameBinding
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogResult
import fullscreen.FullScreenAware
import javax.inject.Inject
import logging.LoggingLifecycleObserver
import logging.ScreenLoggable
import screen.ScreenType
import startdiscovery.StartDiscoveryFragmentArgs
import app.startdiscovery.ui.StartDiscoveryNavigator
import app.startdiscovery.ui.StartDiscoveryViewModel

class StartDiscoveryFragment : BaseFragment(R.layout.start_discovery_fragment), FragmentMarker, FullScreenAware, ScreenLoggable {
    /**
     * A fixed screen type that is reported through ScreenLoggable for screen logging.
     */
    override val screen: ScreenType = ScreenType.START_DISCOVERY
    /**
     * A getter that returns null on every read, so no extra content is logged with this screen.
     */
    override val screenLogContent: ScreenLogContent?
        get() = null
    override val isFullScreen: Boolean
        get() = false

    /**
     * This is field-injected, so it must be set before onCreate reads it, because reading a
     * lateinit property early throws.
     */
    @Inject lateinit var viewModel: StartDiscoveryViewModel
    @Inject lateinit var loggingLifecycleObserver: LoggingLifecycleObserver
    @Inject lateinit var navigator: StartDiscoveryNavigator
    @Inject lateinit var dialogHelper: DialogHelper

    /**
     * This is resolved lazily from the fragment's arguments; reading it when the fragment has no
     * arguments throws.
     */
    private val navArgs: StartDiscoveryFragmentArgs by navArgs()

    private val binding: ImageFrameBinding by dataBinding()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The bundle's content is pushed into the view model's observable content holder before
        // any lifecycle observer is attached.
        val bundle = navArgs.bundle
        viewModel.content.set(bundle.content)

        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)

        // Passing this as the owner ties the back callback to this fragment, so back presses go to
        // navigateBack instead of the default handling.
        requireActivity().addOnBackPressedCallback(this) { navigator.navigateBack() }
    }

    /**
     * Calls super first, then registers a listener under the confirmation dialog's request key;
     * the result bundle goes to the view model unchanged.
     */
    override fun m0() {
        super.m0()
        // Receives the result of the confirmation dialog.
        setFragmentResultListener(ConfirmationDialogResult.requestKey()) { _, result ->
            viewModel.onConfirmationDialogResult(result)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not stack duplicate navigations.
        viewModel.navigateDiscovery.observe(viewLifecycleOwner, EventObserver { navigator.navigateDiscovery() })
        viewModel.navigateDiscoveryBuzz.observe(viewLifecycleOwner, EventObserver { args -> navigator.navigateDiscoveryBuzz(args) })

        // Loads a bundled drawable through Coil; the empty block keeps the default request
        // options.
        binding.backgroundImageView.load(R.drawable.bg_getting_started_pc) {}
    }
}
