/*
 * Shows the full list for one search result category while a playlist is being edited, and opens a
 * detail screen when an item is picked. newInstance stores the bundle in the arguments under
 * "key_bundle". onCreate reads it back to initialise the injected view model, and screenLogContent
 * reads it again for logging. Once the view exists, the layout is bound to the view model and two
 * of its LiveData streams are observed. Navigation events become detail fragments that the
 * injected navigator adds on top of this screen.
 */
package app.playlist.edit.search.results

import fm.awa.liverpool.ui.edit_playlist.add.search.see_all.EditPlaylistAddFromSearchSeeAllBundle
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import app.analytics.screen.ScreenId
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.EditPlaylistAddSearchSeeAllBinding
import app.events.EventObserver
import app.deeplink.MainUiMarker
import app.ui.player.trackline.EditPlaylistAddNavigator
import fm.awa.liverpool.ui.edit_playlist.add.album.detail.EditPlaylistAddFromAlbumDetailBundle
import fm.awa.liverpool.ui.edit_playlist.add.album.detail.view.EditPlaylistAddFromAlbumDetailFragment
import app.playlist.add.artist.detail.ArtistDetailFragment
import fm.awa.liverpool.ui.edit_playlist.add.artist.detail.EditPlaylistAddFromArtistDetailBundle
import app.playlist.addpreview.EditPlaylistAddFragment
import fm.awa.liverpool.ui.edit_playlist.add.playlist.detail.EditPlaylistAddFromPlaylistDetailBundle
import fm.awa.liverpool.ui.edit_playlist.add.tag.detail.EditPlaylistAddFromTagDetailBundle
import f.a.g.p.r.playlist.edit.tagdetail.EditPlaylistAddFromTagDetailFragment
import fm.awa.liverpool.ui.edit_playlist.add.user.detail2.EditPlaylistAddFromUserDetailBundle
import fm.awa.liverpool.ui.edit_playlist.add.user.detail.EditPlaylistAddFromUserDetailFragment
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import ui.popup.PopUpManager
import javax.inject.Inject
import ui.databinding.dataBinding

class EditPlaylistAddFromSearchSeeAllFragment :
    DaggerFragment(R.layout.edit_playlist_add_from_search_see_all_fragment),
    MainUiMarker,
    ScreenLogProvider {

    /**
     * Keeps the bundle in the arguments so it survives fragment recreation; the "key_bundle" key
     * must match the reads in screenLogContent and onCreate.
     */
    companion object Factory {
        fun newInstance(bundle: EditPlaylistAddFromSearchSeeAllBundle) =
            EditPlaylistAddFromSearchSeeAllFragment().apply {
                arguments = Bundle().apply { putParcelable("key_bundle", bundle) }
            }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var editPlaylistAddNavigator: EditPlaylistAddNavigator

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    @Inject
    lateinit var fragmentHelper: PopUpManager

    private val binding by dataBinding<EditPlaylistAddSearchSeeAllBinding>()

    /**
     * The first access is in onCreate, after DaggerFragment has injected viewModelFactory in
     * onAttach. Because the view model is scoped to this fragment, the same instance comes back
     * after a configuration change.
     */
    private val viewModel: EditPlaylistAddFromSearchSeeAllViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(EditPlaylistAddFromSearchSeeAllViewModel::class.java)
    }

    /**
     * Recomputed on every read: null when there are no arguments, no bundle or no query, otherwise
     * the query wrapped as a search log entry.
     */
    override val screenLogContent: ScreenLogContent? get() {
        return arguments?.getParcelable<EditPlaylistAddFromSearchSeeAllBundle>("key_bundle")?.query?.let {
            ScreenLogContent.ForSearch(it)
        }
    }

    override val screenLogSource get() = ScreenId.PLAYLIST_EDIT_SELECT_SEARCH_KEYWORD_DETAIL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a bundle this step is skipped and the view model is left uninitialised.
        arguments?.getParcelable<EditPlaylistAddFromSearchSeeAllBundle>("key_bundle")?.let {
            viewModel.initFromBundle(requireContext(), it)
        }
        // Both observers are attached to the fragment's lifecycle rather than the view's, so they
        // span the whole fragment lifetime, including periods with no view.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setItem(viewModel)
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a view recreated from the back stack does not gain a second set calling the handlers.
        viewModel.addRequests.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
        viewModel.searchHitRelay.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))
    }

    /**
     * Each case builds the matching detail fragment from the ids it carries and asks the navigator
     * to add it; for a tag, both name and id are passed.
     */
    private fun onNavigationEventReceive(requestType: EditPlaylistAddFromSearchSeeAllNavigation) {
        when (requestType) {
            is EditPlaylistAddFromSearchSeeAllNavigation.Artist -> {
                editPlaylistAddNavigator.addFragment(
                    ArtistDetailFragment.newInstance(EditPlaylistAddFromArtistDetailBundle(requestType.artistId))
                )
            }
            is EditPlaylistAddFromSearchSeeAllNavigation.Album -> {
                editPlaylistAddNavigator.addFragment(
                    EditPlaylistAddFromAlbumDetailFragment.newInstance(
                        EditPlaylistAddFromAlbumDetailBundle(requestType.albumId)
                    )
                )
            }
            is EditPlaylistAddFromSearchSeeAllNavigation.Playlist -> {
                editPlaylistAddNavigator.addFragment(
                    EditPlaylistAddFragment.newInstance(EditPlaylistAddFromPlaylistDetailBundle(requestType.playlistId))
                )
            }
            is EditPlaylistAddFromSearchSeeAllNavigation.User -> {
                editPlaylistAddNavigator.addFragment(
                    EditPlaylistAddFromUserDetailFragment.newInstance(EditPlaylistAddFromUserDetailBundle(requestType.userId))
                )
            }
            is EditPlaylistAddFromSearchSeeAllNavigation.Tag -> {
                editPlaylistAddNavigator.addFragment(
                    EditPlaylistAddFromTagDetailFragment.newInstance(
                        EditPlaylistAddFromTagDetailBundle(
                            tagName = requestType.tagName,
                            tagId = requestType.tagId
                        )
                    )
                )
            }
        }
    }

    private fun onDialogEventReceive(addRequestType: EditPlaylistAddFromSearchSeeAllDialogEvent) {
    }
}
