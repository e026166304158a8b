/*
 * Hosts the screen for picking tracks from playback history to add to a playlist, joining a
 * Dagger-built view model to a data-bound layout. Dagger injects the factory and observers before
 * onCreate, where the lazy view model is first created and its lifecycle observer is registered
 * next to the logging observer. The binding is kept across view recreations and gets the view
 * model as its model in onViewCreated. The view model's navigation and dialog event streams are
 * observed there too.
 */
package app.edit_playlist.add.track_playback_history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.deeplink.MainUiMarker
import app.events.EventObserver
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.FragmentNavigator
import ui.popup.PopUpManager
import dagger.android.support.DaggerFragment
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.PlaylistAddHistoryBinding
import javax.inject.Inject

internal class EditPlaylistAddFromTrackPlaybackHistoryFragment : DaggerFragment(), MainUiMarker, ScreenLogProvider {

    companion object {
        fun newInstance(): EditPlaylistAddFromTrackPlaybackHistoryFragment {
            return EditPlaylistAddFromTrackPlaybackHistoryFragment()
        }
    }

    @Inject internal lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject internal var fragmentNavigator: FragmentNavigator? = null
    @Inject internal var dialogDelegate: PopUpManager? = null
    @Inject internal lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * Resolved on first access in onCreate, so viewModelFactory must already be injected; the
     * fragment-scoped ViewModelProvider hands back the same instance across configuration changes.
     */
    internal val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(EditPlaylistAddFromTrackPlaybackHistoryViewModel::class.java) }

    private var binding: PlaylistAddHistoryBinding? = null

    override val screenLogSource = ScreenId.PLAYLIST_EDIT_SELECT_TRACK_PLAYBACK_HISTORY

    override var screenLogContent: ScreenLogContent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than onViewCreated, so the view model's observer follows
        // the fragment lifecycle, which outlives each view.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reuses the binding from an earlier view when one exists, returning the same root view;
        // otherwise it inflates a new binding and caches it.
        val binding = binding ?: DataBindingUtil.inflate<PlaylistAddHistoryBinding>(inflater, R.layout.edit_playlist_add_from_track_playback_history_fragment, container, false)
            .also { this.binding = it }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting the model lets layout expressions read the view model's observable fields.
        binding?.model = viewModel
        // Both streams are observed with the view's lifecycle owner.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
        viewModel.dialogEvents.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))
    }

    private fun onNavigationEventReceive(event: EditPlaylistAddFromTrackPlaybackHistoryNavigation) {
    }

    private fun onDialogEventReceive(event: EditPlaylistAddFromTrackPlaybackHistoryDialogEvent) {
    }

}
