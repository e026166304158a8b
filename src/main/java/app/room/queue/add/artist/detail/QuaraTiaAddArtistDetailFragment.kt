/*
 * Shows an artist detail screen inside the room queue-add flow and turns its view model's
 * navigation events into child screens. newInstance stores the artist bundle under KEY_BUNDLE, and
 * onCreate reads it back into the view model. onCreate also attaches the view model's disposable
 * observer and the logging observer to the fragment lifecycle. onViewCreated then binds the view
 * model into the layout and observes its events. Each SeeAllAlbums, OpenAlbum or SeeAllTracks
 * event opens the matching fragment through the queue-add child navigator.
 */
package app.room.queue.add.artist.detail

import ui.databinding.dataBinding
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.events.EventObserver
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.FragmentNavigator
import app.room.queue.add.ChildFragmentNavigator as QuaraTiaAddChildNavigator
import app.favorite.album.list.QuaraTiaAddAlbumDetailFragment
import app.room.queue.add.artist.albums.QuaraTiaAddArtistAlbumsFragment
import app.room.queue.add.artist.tracks.QuaraTiaAddArtistTracksFragment
import ui.popup.PopUpManager
import dagger.android.support.DaggerFragment
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.SelectableItemBinding
import fm.awa.liverpool.ui.room.queue.add.album.detail.QuaraTiaAddAlbumDetailBundle
import fm.awa.liverpool.ui.room.queue.add.artist.album.QuaraTiaAddArtistAlbumsBundle
import fm.awa.liverpool.ui.room.queue.add.artist.detail.QuaraTiaAddArtistDetailBundle
import fm.awa.liverpool.ui.room.queue.add.artist.track.QuaraTiaAddArtistTracksBundle
import javax.inject.Inject

class QuaraTiaAddArtistDetailFragment : DaggerFragment(R.layout.room_queue_add_artist_detail_fragment), ScreenLogProvider {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var screenHelper: PopUpManager
    @Inject lateinit var fragmentNavigator: FragmentNavigator
    @Inject lateinit var quaraTiaAddChildNavigator: QuaraTiaAddChildNavigator
    @Inject lateinit var loggingLifecycleObserver: InViewOwner

    override val screenLogSource: ScreenId = ScreenId.ROOM_QUEUE_ADD_ARTIST_DETAIL

    /**
     * This reads through viewModel, so it only works after the fragment has been injected.
     */
    override val screenLogContent: ScreenLogContent?
        get() = viewModel.screenLogContent

    private val binding: SelectableItemBinding by dataBinding()
    /**
     * Lazy because viewModelFactory is only set when DaggerFragment injects the fragment in
     * onAttach; the ViewModelProvider scoped to this fragment returns the same instance on later
     * calls.
     */
    private val viewModel: QuaraTiaAddArtistDetailViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(QuaraTiaAddArtistDetailViewModel::class.java)
    }

    /**
     * Each branch wraps the event's artist or album id in that screen's bundle before showing it.
     */
    private fun onNavigationEventReceive(event: QuaraTiaAddArtistDetailEvent) {
        // Calling confirmEnumerated on the result makes this when an expression, so the compiler
        // requires a branch for every event type.
        when (event) {
            is QuaraTiaAddArtistDetailEvent.SeeAllAlbums -> {
                quaraTiaAddChildNavigator.showChildFragment(
                    QuaraTiaAddArtistAlbumsFragment.newInstance(
                        QuaraTiaAddArtistAlbumsBundle(event.artistId)
                    )
                )
            }
            is QuaraTiaAddArtistDetailEvent.OpenAlbum -> {
                quaraTiaAddChildNavigator.showChildFragment(
                    QuaraTiaAddAlbumDetailFragment.newInstance(
                        QuaraTiaAddAlbumDetailBundle(event.albumId)
                    )
                )
            }
            is QuaraTiaAddArtistDetailEvent.SeeAllTracks -> {
                quaraTiaAddChildNavigator.showChildFragment(
                    QuaraTiaAddArtistTracksFragment.newInstance(
                        QuaraTiaAddArtistTracksBundle(event.artistId)
                    )
                )
            }
        }.confirmEnumerated()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the arguments or the bundle are missing, the view model's bundle is left as it was.
        arguments?.getParcelable<QuaraTiaAddArtistDetailBundle>(KEY_BUNDLE)?.let {
            viewModel.bundle = it
        }
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is set once the view exists so the layout can read the view model. Events are tied
        // to viewLifecycleOwner, so observation stops when the view is destroyed.
        binding.content = viewModel
        viewModel.events.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
    }

    companion object {

        private const val KEY_BUNDLE = "key_bundle"

        fun newInstance(bundle: QuaraTiaAddArtistDetailBundle) = QuaraTiaAddArtistDetailFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_BUNDLE, bundle)
            }
        }
    }
}
