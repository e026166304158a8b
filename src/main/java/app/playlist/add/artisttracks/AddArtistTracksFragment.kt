/*
 * Hosts the screen for adding an artist's tracks to a playlist. It reads a parcelable bundle from
 * its arguments, hands it to a lazily created view model, and inflates a data-bound layout whose
 * state is that view model. onCreate feeds the bundle and registers lifecycle observers before any
 * view exists. onViewCreated then routes the view model's event streams to handlers tied to the
 * view lifecycle. The same bundle also supplies the artist id used for the screen log.
 */
package app.playlist.add.artisttracks

import fm.awa.liverpool.ui.edit_playlist.add.artist.track.EditPlaylistAddFromArtistTracksBundle
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import dagger.android.support.DaggerFragment

import app.analytics.screen.ScreenId
import app.deeplink.MainUiMarker
import app.events.EventObserver
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.FragmentNavigator
import app.ui.binding.SimpleItemBinding2
import ui.popup.PopUpManager

import fm.awa.data.logging.dto.ScreenLogContent

import javax.inject.Inject

internal class AddArtistTracksFragment : DaggerFragment(), MainUiMarker, ScreenLogProvider {

    companion object {
        private const val KEY_BUNDLE = "key_bundle"

        /**
         * Stores the bundle under KEY_BUNDLE, which onCreate and screenLogContent both read back,
         * so all three must use the same key.
         */
        fun newInstance(bundle: EditPlaylistAddFromArtistTracksBundle): AddArtistTracksFragment {
            return AddArtistTracksFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_BUNDLE, bundle)
                }
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var trackFilter: FragmentNavigator

    @Inject
    internal lateinit var dataLoader: PopUpManager

    @Inject
    internal lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * Created on first access in onCreate, after DaggerFragment has injected viewModelFactory in
     * onAttach.
     */
    private val viewModel: EditPlaylistAddArtistTracksPresenter by lazy {
        ViewModelProvider(this, viewModelFactory).get(EditPlaylistAddArtistTracksPresenter::class.java)
    }

    override val screenLogSource: ScreenId = ScreenId.PLAYLIST_EDIT_SELECT_ARTIST_DETAIL_POPULAR_TRACK

    private var binding: SimpleItemBinding2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If there are no arguments or no bundle, setBundle is skipped without error.
        arguments?.getParcelable<EditPlaylistAddFromArtistTracksBundle>(KEY_BUNDLE)?.also {
            viewModel.setBundle(it)
        }

        // Both observers follow the fragment's lifecycle rather than the view's, so they outlive
        // view rebuilds.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // When the view is rebuilt, the existing binding's root is reused, so the layout is
        // inflated only once per fragment instance.
        return binding?.root ?: DataBindingUtil.inflate<SimpleItemBinding2>(
            /* inflater = */ inflater,
            /* layoutId = */ fm.awa.liverpool.R.layout.edit_playlist_add_from_artist_tracks_fragment,
            /* parent = */ container,
            /* attachToParent = */ false
        ).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.state = viewModel

        // Using viewLifecycleOwner stops these observations when the view is destroyed.
        viewModel.uiEvents.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
        viewModel.messageEvents.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))
    }

    override val screenLogContent: ScreenLogContent? get() {
        // Returns null when the arguments, the bundle or its artistId is missing, and then no
        // artist content is attached to the log.
        return arguments?.getParcelable<EditPlaylistAddFromArtistTracksBundle>(KEY_BUNDLE)?.artistId?.let { ScreenLogContent.ForArtist(it) }
    }

    private fun onDialogEventReceive(event: EditPlaylistAddFromArtistTracksDialogEvent) {
    }

    private fun onNavigationEventReceive(event: EditPlaylistAddFromArtistTracksNavigation) {
    }
}
