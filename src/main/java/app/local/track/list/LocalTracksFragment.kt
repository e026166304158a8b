/*
 * Hosts the local tracks screen. The ViewModel comes from the injected factory. The ViewModel's
 * disposable observer and the logging observer are added to the fragment lifecycle, the
 * data-binding layout is inflated, and the ViewModel is bound to it. Navigation, dialog and
 * index-selection events are then observed for the life of the view. Index events move the track
 * view's index label position.
 */
package app.local.track.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import app.analytics.screen.ScreenId
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.LocalTracksBindingBase
import app.events.EventObserver
import app.launch.FragmentNavigator
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.miniplayer.ui.Marker
import ui.popup.PopUpManager
import javax.inject.Inject

class LocalTracksFragment : DaggerFragment(), Marker, ScreenLogProvider {
    companion object {
        fun newInstance(): LocalTracksFragment {
            return LocalTracksFragment()
        }
    }

    private var binding: LocalTracksBindingBase? = null

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject lateinit var pageLogger: FragmentNavigator
    @Inject lateinit var navigator: PopUpManager
    @Inject lateinit var loggingLifecycleObserver: InViewOwner

    private val screenType = ScreenId.LOCAL_MUSIC_TRACK
    /**
     * Being lazy, the ViewModel is first built in onCreate, after DaggerFragment has injected
     * viewModelFactory during attach.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(LocalTracksViewModel::class.java) }
    /**
     * The screen log source is always LOCAL_MUSIC_TRACK.
     */
    override val screenLogSource: ScreenId get() = screenType
    override var screenLogContent: ScreenLogContent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are added in onCreate, once per fragment instance, not once per view.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // An existing binding is reused, so a recreated view returns the same root that was
        // inflated before.
        binding = binding ?: DataBindingUtil.inflate<LocalTracksBindingBase>(inflater, R.layout.local_tracks_fragment, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.setTrack(viewModel)
        // Observing with viewLifecycleOwner ties each subscription to the current view, not to the
        // fragment.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
        viewModel.dialogEvents.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))
        viewModel.selectedIndex.observe(viewLifecycleOwner, EventObserver(::onIndexPositionEventReceive))
    }

    private fun onIndexPositionEventReceive(position: Int) {
        // If there is no binding, the event is dropped.
        binding?.tracksView?.setIndexLabelPosition(position)
    }

    private fun onNavigationEventReceive(event: LocalTracksNavigation) {
    }

    private fun onDialogEventReceive(event: LocalTracksDialogEvent) {
    }
}
