/*
 * Hosts the track credit screen: the fragment reads a GarleRexBundle from its arguments, gives it
 * to GarleRexViewModel in onCreate, binds the view model to the layout and observes its one-shot
 * navigation and dialog events for as long as the view exists. The bundle's track id also supplies
 * the screen log content.
 */
package app.garlerex

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.events.EventObserver
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.FragmentNavigator
import app.miniplayer.ui.Marker
import ui.databinding.dataBinding
import dagger.android.support.DaggerFragment
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.SubTitleToolbarBinding3
import fm.awa.liverpool.ui.track.credit.GarleRexBundle
import ui.popup.PopUpManager
import javax.inject.Inject

class GarleRexFragment : DaggerFragment(R.layout.track_credit_fragment), Marker, ScreenLogProvider {

    /**
     * Read from the arguments on every access; it is null when there are no arguments, no bundle,
     * or no trackId.
     */
    override val screenLogContent: ScreenLogContent?
        get() = arguments?.getParcelable<GarleRexBundle>(KEY_BUNDLE)?.trackId?.let { ScreenLogContent.ForTrack(it) }

    override val screenLogSource: ScreenId = ScreenId.TRACK_CREDIT

    private val binding: SubTitleToolbarBinding3 by dataBinding()

    /**
     * Created on first access through the injected factory, so it must not be touched before
     * injection; ViewModelProvider keeps one instance for this fragment across configuration
     * changes.
     */
    private val viewModel: GarleRexViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(GarleRexViewModel::class.java)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var dialogManager: FragmentNavigator

    @Inject
    lateinit var toolbar: PopUpManager

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments or a bundle, setBundle is skipped and the view model observes only the
        // mini player state.
        arguments?.apply {
            val trackDetailBundle = getParcelable<GarleRexBundle>(KEY_BUNDLE)
            if (trackDetailBundle != null) {
                viewModel.setBundle(trackDetailBundle)
            }
        }

        // Registered in onCreate, so this observer follows the fragment's lifecycle rather than
        // viewLifecycleOwner.
        lifecycle.addObserver(viewModel.disposableObserver)

        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewData = viewModel

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed;
        // EventObserver passes each event to the handler.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))

        viewModel.dialogEvents.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))
    }

    private fun onNavigationEventReceive(event: GarleRexNavigation) {

    }

    private fun onDialogEventReceive(event: GarleRexDialogEvent) {

    }

    companion object {
        private const val KEY_BUNDLE: String = "key_bundle"
        /**
         * Stores the bundle under KEY_BUNDLE, the key that onCreate and screenLogContent read
         * back.
         */
        fun newInstance(bundle: GarleRexBundle): GarleRexFragment {
            val fragment = GarleRexFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(KEY_BUNDLE, bundle)
            }
            return fragment
        }
    }
}
