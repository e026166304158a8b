/*
 * Shows the album detail step of adding tracks to a playlist. The album bundle travels in the
 * fragment arguments under one key. onCreate hands the bundle to the view model and registers the
 * view model's disposable observer and the logging observer on the fragment lifecycle. The view
 * binds the view model through data binding and observes its navigation and dialog events for as
 * long as the view lives. Screen logging reports this screen id with the album id from the same
 * bundle.
 */
package fm.awa.liverpool.ui.edit_playlist.add.album.detail.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.ItemDataBinding
import app.launch.FragmentNavigator
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.deeplink.MainUiMarker
import ui.popup.PopUpManager
import app.events.EventObserver
import app.analytics.screen.ScreenId
import fm.awa.liverpool.ui.edit_playlist.add.album.detail.EditPlaylistAddFromAlbumDetailBundle
import javax.inject.Inject

class EditPlaylistAddFromAlbumDetailFragment : DaggerFragment(), MainUiMarker, ScreenLogProvider {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var viewComponent: FragmentNavigator
    @Inject
    lateinit var navigationHelper: PopUpManager
    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * Kept across view recreation, so onCreateView reuses the inflated layout instead of inflating
     * it again.
     */
    private var binding: ItemDataBinding? = null

    override val screenLogSource = ScreenId.PLAYLIST_EDIT_SELECT_ALBUM_DETAIL
    /**
     * Null when the arguments or the album id are missing, and then no album content is logged.
     */
    override val screenLogContent: ScreenLogContent?
        get() = arguments?.getParcelable<EditPlaylistAddFromAlbumDetailBundle>(KEY_BUNDLE)?.albumId?.let {
            ScreenLogContent.ForAlbum(it)
        }

    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(EditPlaylistAddFromAlbumViewModel::class.java)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the view model gets no bundle.
        arguments?.getParcelable<EditPlaylistAddFromAlbumDetailBundle>(KEY_BUNDLE)?.let {
            viewModel.setBundle(it)
        }

        lifecycle.apply {
            addObserver(viewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return (binding ?: DataBindingUtil.inflate<ItemDataBinding>(inflater, R.layout.edit_playlist_add_from_album_detail_fragment, container, false).also {
            binding = it
        }).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the layout the view model as its data source.
        binding?.setItems(viewModel)
        // Observers are bound to the view, so they go when the view is destroyed.
        viewModel.events.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
        viewModel.actionEvents.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))
    }

    private fun onNavigationEventReceive(event: EditPlaylistAddFromAlbumDetailNavigation) {
    }

    private fun onDialogEventReceive(dialogEvent: EditPlaylistAddFromAlbumDetailDialogEvent) {
    }

    companion object {
        private const val KEY_BUNDLE = "key_bundle"

        /**
         * The fragment is built through this so the bundle sits in the arguments, which Android
         * restores when it recreates the fragment.
         */
        fun newInstance(bundle: EditPlaylistAddFromAlbumDetailBundle): EditPlaylistAddFromAlbumDetailFragment {
            return EditPlaylistAddFromAlbumDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_BUNDLE, bundle)
                }
            }
        }
    }
}
