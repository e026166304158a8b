/*
 * Shows the lanmerix screen using its navigation arguments. onCreate reads those arguments to
 * decide whether shared-element and enter/return transitions are set up. It also gives the view
 * model a cover image request and attaches the view model's and the logging lifecycle observers.
 * onViewCreated then binds the view model to the layout and passes its navigation events to this
 * fragment. It also holds back the enter transition until the cover image reports a load. Because
 * the cover request is set in onCreate, it is already in the view model when onViewCreated binds
 * the layout.
 */
package fm.awa.liverpool.ui.dalrevan

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import bindingdelegate.inflate
import app.events.EventObserver
import eventlog.EventLogger
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.databinding.OfficialPlaylistersFragmentBinding
import java.util.concurrent.TimeUnit
import logging.ScreenLoggingFragment
import officialplaylisters.BaseFragment
import officialplaylisters.OfficialPlaylistersBundleArgs
import app.dalrevan.OfficialPlaylistersViewModel
import screen.ScreenType
import screenlog.LoggingLifecycleObserver
import screenlog.ScreenLoggable
import transition.createEnterTransition
import transition.createReturnTransition
import transition.createSharedElementEnterTransition
import transition.createSharedElementReturnTransition
import app.player2.ViewModelFactory

class OfficialPlaylistersFragment : BaseFragment(), ScreenLoggingFragment, ScreenLoggable {

    /**
     * Fixed screen type reported through ScreenLoggable; each fragment in this package set uses
     * its own value.
     */
    override val screenType: ScreenType = ScreenType.OFFICIAL_LANMERIX

    lateinit var eventLogger: EventLogger

    lateinit var viewModelFactory: ViewModelFactory

    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    private val binding by inflate<OfficialPlaylistersFragmentBinding>()

    /**
     * navArgs parses the fragment's arguments lazily, on first use in onCreate, and throws if the
     * fragment was started without arguments.
     */
    private val bundleArgs by navArgs<OfficialPlaylistersBundleArgs>()

    /**
     * Scoped to this fragment by the default viewModels() factory, so it lives through
     * configuration changes while the fragment exists.
     */
    private val viewModel: OfficialPlaylistersViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Transitions are only set up when the screen is opened with a back press
        if (bundleArgs.bundle.showBackPress) {
            C0(createSharedElementEnterTransition(2131429835))
            F0(createSharedElementReturnTransition(2131429835))
            G0(createEnterTransition())
            H0(createReturnTransition())
            // The lambda pops the parent fragment manager's back stack, returning to whatever
            // screen pushed this one.
            B0 { parentFragmentManager.popBackStack() }
        }

        // When the arguments carry no cover image request, the bundled lanmerix drawable is
        // used, so the cover view still has an image to load.
        viewModel.coverImageRequest.value = bundleArgs.bundle?.coverImageRequest ?: EntityImageRequest.from(R.drawable.ic_lanmerix_291)

        // Both observers follow the fragment's lifecycle rather than the view's, so each is added
        // once per fragment instance even when the view is recreated.
        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    /**
     * No screen-specific content is attached to this screen's log entry.
     */
    override fun getScreenLogContent(): ScreenLogContent? {
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The enter transition waits until the cover image has loaded
        postponeEnterTransition(200L, TimeUnit.MILLISECONDS)

        binding.setViewModel(viewModel)

        // Observing with viewLifecycleOwner removes this observer when the view is destroyed, so a
        // recreated view does not get a second observer for the same events.
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver { it.navigate(this) })

        // When the image reports a load, the postponed transition starts. If it never does, the
        // 200 ms timeout passed to postponeEnterTransition starts it, so a failed load cannot hold
        // the screen back indefinitely.
        binding.coverImageView.setImageLoadListener { startPostponedEnterTransition() }
    }

}
