/*
 * Runs the search-result screen used while adding items to a playlist. It binds a SearchPresenter
 * view model to the layout and turns the events that presenter emits into navigation. onCreate
 * ties the presenter's disposable observer and the logging observer to the fragment lifecycle and
 * gives the presenter the screen id. onViewCreated then binds the layout and subscribes to the two
 * event streams for the lifetime of the view. Each search action builds a matching bundle. It then
 * either asks the search navigator for a see-all list or pushes a detail fragment through the add
 * navigator.
 */
package app.search.ui2

import ui.databinding.dataBinding
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.ui.binding.StateHolderBinding
import app.events.EventObserver
import app.deeplink.ConditionCheck
import app.deeplink.MainUiMarker
import app.ui.player.trackline.EditPlaylistAddNavigator
import fm.awa.liverpool.ui.edit_playlist.add.album.detail.view.EditPlaylistAddFromAlbumDetailFragment
import app.playlist.add.artist.detail.ArtistDetailFragment
import app.playlist.addpreview.EditPlaylistAddFragment
import app.playlist.addsearch.SearchNavigator
import f.a.g.p.r.playlist.edit.tagdetail.EditPlaylistAddFromTagDetailFragment
import fm.awa.liverpool.ui.edit_playlist.add.user.detail.EditPlaylistAddFromUserDetailFragment
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import ui.popup.PopUpManager
import dagger.android.support.DaggerFragment
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.ui.edit_playlist.add.album.detail.EditPlaylistAddFromAlbumDetailBundle
import fm.awa.liverpool.ui.edit_playlist.add.artist.detail.EditPlaylistAddFromArtistDetailBundle
import fm.awa.liverpool.ui.edit_playlist.add.playlist.detail.EditPlaylistAddFromPlaylistDetailBundle
import fm.awa.liverpool.ui.edit_playlist.add.search.see_all.EditPlaylistAddFromSearchSeeAllBundle
import fm.awa.liverpool.ui.edit_playlist.add.tag.detail.EditPlaylistAddFromTagDetailBundle
import fm.awa.liverpool.ui.edit_playlist.add.user.detail2.EditPlaylistAddFromUserDetailBundle
import javax.inject.Inject

class EditPlaylistAddFromSearchResultFragment : DaggerFragment(fm.awa.liverpool.R.layout.edit_playlist_add_from_search_result_fragment), MainUiMarker, ConditionCheck, ScreenLogProvider {

    companion object {
        /**
         * Takes no arguments, so this screen gets no bundle of its own.
         */
        fun newInstance() = EditPlaylistAddFromSearchResultFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var editPlaylistAddNavigator: EditPlaylistAddNavigator

    @Inject
    lateinit var searchNavigator: SearchNavigator

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    @Inject
    lateinit var popUpManager: PopUpManager

    /**
     * One fixed id serves as the log source and is also passed to the presenter in onCreate.
     */
    private val screenId = ScreenId.PLAYLIST_EDIT_SELECT_SEARCH_KEYWORD
    /**
     * screenLogContent returns this field as it stands, so while it is null the screen reports no
     * log content.
     */
    private var currentScreenLogContent: ScreenLogContent? = null

    private val binding: StateHolderBinding by dataBinding()
    /**
     * Lazy because the factory is injected after construction; the first access happens in
     * onCreate, after super.onCreate. Scoping to this fragment keeps one presenter per fragment
     * instance.
     */
    private val viewModel: SearchPresenter by lazy { ViewModelProvider(this, viewModelFactory).get(SearchPresenter::class.java) }

    override val screenLogContent: ScreenLogContent? get() {
        return currentScreenLogContent
    }

    override val screenLogSource: ScreenId get() {
        return screenId
    }

    /**
     * Clears the presenter's current search as a side effect and always returns false.
     */
    override fun check(): Boolean {
        viewModel.clearSearch()
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered on the fragment lifecycle, not the view's, so these observers outlive view
        // recreation.
        lifecycle.apply {
            addObserver(viewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }
        // Set in onCreate, before any view exists, so the presenter holds the screen id by the
        // time the layout binds.
        viewModel.screenInfo = screenId
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned before subscribing so the layout expressions can read the presenter before any
        // event arrives.
        binding.viewModel = viewModel

        // Observing with viewLifecycleOwner detaches these observers when the view is destroyed,
        // so a recreated view does not receive events twice.
        viewModel.searchActions.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
        // This stream feeds onDialogEventReceive, even though it is named navigationEvents.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))

    }

    /**
     * Maps each action type to a bundle and destination. For example, a TagSearchAction passes
     * both tagId and tagName, while the detail actions pass only one id.
     */
    private fun onNavigationEventReceive(event: SearchAction) {
        when (event) {
            is SearchAction.SearchCategoryAction -> {
                // See-all goes through searchNavigator with the query and category type, not
                // through addFragment.
                val bundle = EditPlaylistAddFromSearchSeeAllBundle(event.query, event.seeAllType)
                searchNavigator.navigateToSeeAll(bundle)
            }
            is SearchAction.ArtistSearchAction -> {
                val bundle = EditPlaylistAddFromArtistDetailBundle(event.artistId)
                // The artist branch uses ArtistDetailFragment, unlike the other detail branches.
                val fragment = ArtistDetailFragment.newInstance(bundle)
                editPlaylistAddNavigator.addFragment(fragment)
            }
            is SearchAction.AlbumSearchAction -> {
                val bundle = EditPlaylistAddFromAlbumDetailBundle(event.albumId)
                val fragment = EditPlaylistAddFromAlbumDetailFragment.newInstance(bundle)
                editPlaylistAddNavigator.addFragment(fragment)
            }
            is SearchAction.PlaylistSearchAction -> {
                val bundle = EditPlaylistAddFromPlaylistDetailBundle(event.playlistId)
                // The playlist branch opens EditPlaylistAddFragment with the playlist-detail
                // bundle.
                val fragment = EditPlaylistAddFragment.newInstance(bundle)
                editPlaylistAddNavigator.addFragment(fragment)
            }
            is SearchAction.UserSearchAction -> {
                val bundle = EditPlaylistAddFromUserDetailBundle(event.userId)
                val fragment = EditPlaylistAddFromUserDetailFragment.newInstance(bundle)
                editPlaylistAddNavigator.addFragment(fragment)
            }
            is SearchAction.TagSearchAction -> {
                val bundle = EditPlaylistAddFromTagDetailBundle(event.tagId, event.tagName)
                val fragment = EditPlaylistAddFromTagDetailFragment.newInstance(bundle)
                editPlaylistAddNavigator.addFragment(fragment)
            }
        }
    }

    /**
     * Since the subject is an abstract class, the empty when compiles as a statement and accepts
     * any subclass.
     */
    private fun onDialogEventReceive(event: SearchResultDialogEvent) {
        // No dialog events are handled on this screen.
        when (event) {
        }
    }
}
