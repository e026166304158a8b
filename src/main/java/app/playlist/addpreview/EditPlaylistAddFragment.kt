/*
 * Hosts the screen for adding from a playlist's detail. It reads a playlist bundle from its
 * arguments and hands it to PlaylistAddDetailViewModel before that view model does its start work.
 * It then binds the inflated layout to the view model. The same bundle supplies the playlist id
 * used for screen logging. Dialog events from the view model are observed against the view
 * lifecycle.
 */
package app.playlist.addpreview

import fm.awa.liverpool.ui.edit_playlist.add.playlist.detail.EditPlaylistAddFromPlaylistDetailBundle
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.deeplink.MainUiMarker
import app.deeplink2.DeepLinkNavigator
import app.events.EventObserver
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.FragmentNavigator
import app.ui.binding.SimpleItemBinding
import dagger.android.support.DaggerFragment
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import javax.inject.Inject
import ui.popup.PopUpManager

class EditPlaylistAddFragment : DaggerFragment(), MainUiMarker, ScreenLogProvider {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var screenHandler: FragmentNavigator
    @Inject
    lateinit var adapterFactory: PopUpManager

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    @Inject
    lateinit var trackingHelper: DeepLinkNavigator

    override val screenLogSource: app.analytics.screen.ScreenId get() = app.analytics.screen.ScreenId.PLAYLIST_EDIT_SELECT_PLAYLIST_DETAIL

    override val screenLogContent: ScreenLogContent? get() {
        // Returns null when the arguments, the bundle or its playlist id is absent, so the screen
        // log then carries no playlist content.
        val playlistBundle = arguments?.getParcelable<EditPlaylistAddFromPlaylistDetailBundle>(KEY_BUNDLE)
        return playlistBundle?.playlistId?.let { ScreenLogContent.ForPlaylist(it) }
    }

    /**
     * Created on first access. DaggerFragment injects viewModelFactory in onAttach, so the first
     * use in onCreate already has a factory.
     */
    val viewModel: PlaylistAddDetailViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PlaylistAddDetailViewModel::class.java)
    }

    companion object {
        private const val KEY_BUNDLE = "key_bundle"
        /**
         * The bundle is stored under KEY_BUNDLE, and both onCreate and screenLogContent read it
         * back from there.
         */
        fun newInstance(bundle: EditPlaylistAddFromPlaylistDetailBundle): EditPlaylistAddFragment {
            return EditPlaylistAddFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_BUNDLE, bundle)
                }
            }
        }
    }

    private var binding: SimpleItemBinding? = null

    // No dialog event is handled on this screen
    private fun onDialogEventReceive(event: EditPlaylistAddFromPlaylistDetailDialogEvent) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model's onStart returns early without a playlist id, so the bundle has to be
        // passed here, before the fragment reaches its started state.
        val playlistBundle = arguments?.getParcelable<EditPlaylistAddFromPlaylistDetailBundle>(KEY_BUNDLE)
        if (playlistBundle != null) {
            viewModel.setPlaylistBundle(playlistBundle)
        }
        lifecycle.apply {
            addObserver(viewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates only when no binding is held yet; any later call returns the root of the
        // binding already kept in the field.
        return binding?.root ?: DataBindingUtil.inflate<SimpleItemBinding>(
            inflater,
            R.layout.edit_playlist_add_from_playlist_detail_fragment,
            container,
            false,
        ).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the layout the view model as its binding item, so the layout's expressions read
        // the view model's observable fields.
        binding?.setItem(viewModel)
        // EventObserver delivers each dialog event once. The view is used as the lifecycle
        // owner.
        viewModel.dialogEvents.observe(viewLifecycleOwner, EventObserver {
            onDialogEventReceive(it)
        })
    }
}
