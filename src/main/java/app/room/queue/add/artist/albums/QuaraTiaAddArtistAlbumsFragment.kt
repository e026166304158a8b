/*
 * Hosts an album list screen whose state lives in a view model bound to the layout. The bundle
 * given to newInstance is stored in the fragment arguments and handed to the view model in
 * onCreate, which also ties the view model's disposable observer and the logging observer to the
 * fragment lifecycle. Once the view exists, the view model's navigation and event streams are
 * observed against the view lifecycle. A navigation event that asks for an album detail pushes a
 * detail fragment through the child navigator, and screen logging reads its content from the view
 * model.
 */
package app.room.queue.add.artist.albums

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.events.EventObserver
import app.favorite.album.list.QuaraTiaAddAlbumDetailFragment
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.FragmentNavigator
import app.miniplayer.ui.Marker
import app.room.queue.add.ChildFragmentNavigator
import dagger.android.support.DaggerFragment
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.TrackItemBinding3
import fm.awa.liverpool.ui.room.queue.add.album.detail.QuaraTiaAddAlbumDetailBundle
import fm.awa.liverpool.ui.room.queue.add.artist.album.QuaraTiaAddArtistAlbumsBundle
import javax.inject.Inject
import ui.databinding.dataBinding
import ui.popup.PopUpManager

class QuaraTiaAddArtistAlbumsFragment : DaggerFragment(R.layout.room_queue_add_artist_albums_fragment), ScreenLogProvider, Marker {

    companion object {

        /**
         * The bundle is stored under "key_bundle", the key onCreate reads back; without it
         * onCreate leaves viewModel.bundle unset.
         */
        fun newInstance(bundle: QuaraTiaAddArtistAlbumsBundle): QuaraTiaAddArtistAlbumsFragment {
            return QuaraTiaAddArtistAlbumsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("key_bundle", bundle)
                }
            }
        }

    }

    /**
     * Created lazily on first access, so viewModelFactory must already be injected by then.
     */
    private val viewModel: QuaraTiaAddArtistAlbumsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(QuaraTiaAddArtistAlbumsViewModel::class.java)
    }
    private val binding: TrackItemBinding3 by dataBinding()

    @Inject
    lateinit var dialogController: PopUpManager

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    @Inject
    lateinit var quaraTiaAddChildNavigator: ChildFragmentNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var eventTracker: FragmentNavigator

    /**
     * Rebuilt from the view model on every read rather than cached.
     */
    override val screenLogContent: ScreenLogContent get() {
        return viewModel.createScreenLogContent()
    }

    override val screenLogSource: ScreenId get() {
        return ScreenId.ROOM_QUEUE_ADD_ARTIST_DETAIL_ALBUM
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getParcelable<QuaraTiaAddArtistAlbumsBundle>("key_bundle")?.let {
            viewModel.bundle = it
        }

        lifecycle.apply {
            addObserver(viewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.itemModel = viewModel

        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view does not register duplicates.
        viewModel.navigation.observe(viewLifecycleOwner, EventObserver { onNavigationEventReceive(it) })
        viewModel.events.observe(viewLifecycleOwner, EventObserver { onDialogEventReceive(it) })
    }

    private fun onDialogEventReceive(event: SearchAlbumDisplay) {
    }

    private fun onNavigationEventReceive(event: QuaraTiaAddArtistAlbumsNavigation) {
        when (event) {
            is QuaraTiaAddArtistAlbumsNavigation.NavigateToAlbumDetail -> {
                quaraTiaAddChildNavigator.showChildFragment(
                    QuaraTiaAddAlbumDetailFragment.newInstance(
                        QuaraTiaAddAlbumDetailBundle(event.albumId)
                    )
                )
            }
        }.confirmEnumerated()
    }
}
