/*
 * Shows search results bound to a view model and turns the view model's navigation events into
 * screen changes. Fields are injected before onCreate, which creates the view model lazily,
 * attaches it and a logging owner as lifecycle observers, and hands over the screen id. Once the
 * view exists, the binding gets the view model and navigation events are observed for the view's
 * lifetime. Each event kind goes to either the search navigator or the content navigator.
 */
package app.search.photo.state

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailFragment
import app.deeplink.ConditionCheck
import app.events.EventObserver
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.FragmentNavigator
import app.ranking.userlist.UserProfileNavigator
import app.search.ui.SearchNavigator
import app.album.detail.stat.AlbumDetailFragment
import app.artist.detail.ArtistDetailFragment
import app.player.binder.y1.h.TagDetailFragment
import dagger.android.support.DaggerFragment
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.R
import app.ui.binding.SearchResultBinding
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle
import fm.awa.liverpool.ui.album.detail.AlbumDetailBundle
import fm.awa.liverpool.ui.artist.detail.ArtistDetailBundle
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailBundle
import fm.awa.liverpool.ui.search.see_all.SearchSeeAllBundle
import fm.awa.liverpool.ui.tag.detail.TagDetailBundle
import javax.inject.Inject
import ui.databinding.dataBinding

class SearchResultFragment: DaggerFragment(R.layout.search_result_fragment), ConditionCheck, ScreenLogProvider {
    companion object {
        fun newInstance(): SearchResultFragment =
            SearchResultFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var searchNavigator: SearchNavigator

    @Inject
    lateinit var userProfileRouter: UserProfileNavigator

    @Inject
    lateinit var contentNavigator: FragmentNavigator

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * Starts null and can be changed, so logging sees no content until something assigns one.
     */
    override var screenLogContent: ScreenLogContent? = null

    /**
     * Also passed to the view model in onCreate, so both report the same screen.
     */
    override val screenLogSource: ScreenId = ScreenId.SEARCH

    /**
     * Built on first access, which happens in onCreate; DaggerFragment injects fields before that,
     * so viewModelFactory is already set.
     */
    private val viewModel: SearchResultViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SearchResultViewModel::class.java]
    }

    private val binding: SearchResultBinding by dataBinding()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adding the observers here ties them to the fragment's lifecycle rather than the view's.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
        viewModel.setScreenId(screenLogSource)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        // Using viewLifecycleOwner drops the subscription when the view is destroyed, so a
        // recreated view subscribes again without piling up observers.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver { onNavigationEventReceive(it) })
    }

    /**
     * Returns false in every case; its only effect is clearing the view model's search.
     */
    override fun check(): Boolean {
        viewModel.clearSearch()
        return false
    }

    /**
     * For albums and playlists the same id is used twice: album id X gives AlbumDetailBundle(X,
     * SearchAlbum, ForSingleAlbum(X, SearchAlbum)), so both the detail screen and playback carry
     * the search source type.
     */
    private fun onNavigationEventReceive(event: SearchNavigationEvent) {
        // See-all goes through the search navigator with the query and type; every other event
        // adds a detail fragment through the content navigator.
        when (event) {
            is SearchNavigationEvent.SeeAll ->
                searchNavigator.showSeeAll(SearchSeeAllBundle(query = event.query, type = event.type))
            is SearchNavigationEvent.Artist ->
                contentNavigator.add(ArtistDetailFragment.newInstance(ArtistDetailBundle(event.artistId)))
            is SearchNavigationEvent.AlbumMenu ->
                contentNavigator.add(
                    AlbumDetailFragment.newInstance(
                        AlbumDetailBundle(
                            event.albumId,
                            MediaPlaylistType.SearchAlbum,
                            PlaybackUseCaseBundle.ForSingleAlbum(
                                event.albumId,
                                MediaPlaylistType.SearchAlbum
                            )
                        )
                    )
                )
            is SearchNavigationEvent.PlaylistMenu ->
                contentNavigator.add(
                    PlaylistDetailFragment.newInstance(
                        PlaylistDetailBundle(
                            event.playlistId,
                            MediaPlaylistType.SearchPlaylist,
                            PlaybackUseCaseBundle.ForSinglePlaylist(
                                event.playlistId,
                                MediaPlaylistType.SearchPlaylist
                            )
                        )
                    )
                )
            is SearchNavigationEvent.User ->
                contentNavigator.add(userProfileRouter.createProfileFragment(event.userId))
            is SearchNavigationEvent.Tag ->
                contentNavigator.add(
                    TagDetailFragment.newInstance(TagDetailBundle(event.tagId))
                )
        }
    }
}
