/*
 * A screen that lists every result of one search kind and turns taps in that list into navigation.
 * The arguments bundle is read lazily and handed to the view model in onCreate. onViewCreated then
 * binds the layout to the same view model and subscribes to its navigation events through
 * EventObserver. Each event becomes a new detail fragment added through the injected navigator, or
 * opens the track menu. The same bundle also supplies the query and screen id used for screen
 * logging.
 */
package app.search.photo.component

import ui.databinding.dataBinding
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.ui.binding.SearchSeeAllBinding
import app.events.EventObserver
import app.album.detail.stat.AlbumDetailFragment
import app.artist.detail.ArtistDetailFragment
import app.launch.AppStoreNavigator
import app.launch.FragmentNavigator
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.miniplayer.ui.Marker
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailFragment
import ui.popup.PopUpManager
import app.share.dialog.ShareLauncher
import app.share.dialog.lazyShareLauncher
import app.player.binder.y1.h.TagDetailFragment
import app.track.menu.TrackMenuListener
import app.track.menu.trackMenuViewModel
import app.ranking.userlist.UserProfileNavigator
import dagger.android.support.DaggerFragment
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.R
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle
import fm.awa.liverpool.ui.album.detail.AlbumDetailBundle
import fm.awa.liverpool.ui.artist.detail.ArtistDetailBundle
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailBundle
import fm.awa.liverpool.ui.search.see_all.SearchSeeAllBundle
import fm.awa.liverpool.ui.tag.detail.TagDetailBundle
import javax.inject.Inject

class SearchSeeAllFragment : DaggerFragment(R.layout.search_see_all_fragment), TrackMenuListener, Marker, ScreenLogProvider {

    /**
     * Null when the fragment was created without newInstance or without arguments; every reader
     * below then yields null or skips its work.
     */
    private val searchBundle by lazy {
        arguments?.getParcelable<SearchSeeAllBundle>(ARGS_BUNDLE_KEY)
    }

    /**
     * Lazy so that the injected factory is read only after DaggerFragment has injected it in
     * onAttach; touching it earlier would throw on the unset lateinit factory.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SearchSeeAllViewModel::class.java)
    }

    private val trackMenu by trackMenuViewModel { viewModelFactory }
    private val binding: SearchSeeAllBinding by dataBinding()

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    override lateinit var contentNavigator: FragmentNavigator
    @Inject
    override lateinit var popUpNavigator: PopUpManager
    @Inject
    override lateinit var externalNavigator: AppStoreNavigator
    @Inject
    lateinit var userProfileRouter: UserProfileNavigator

    override val shareDelegate: ShareLauncher by lazyShareLauncher { viewModelFactory }

    /**
     * Plain aliases for the injected navigator properties, used by the event handler below.
     */
    val fragmentNavigator: FragmentNavigator get() = contentNavigator
    val appStoreNavigator: AppStoreNavigator get() = externalNavigator
    val popUpManager: PopUpManager get() = popUpNavigator

    /**
     * Tags screen logs with the search query; null when there is no bundle or no query.
     */
    override val screenLogContent: ScreenLogContent?
        get() = searchBundle?.query?.let(ScreenLogContent::ForSearch)

    /**
     * Maps the result kind to a logging screen id; e.g. a bundle of type ALBUMS logs as
     * SEARCH_DETAIL_ALBUM. The when is exhaustive, so a new type needs a branch here.
     */
    override val screenLogSource: ScreenId?
        get() = searchBundle?.type?.let { type ->
            when (type) {
                SearchSeeAllType.TRACKS -> ScreenId.SEARCH_DETAIL_TRACK
                SearchSeeAllType.ALBUMS -> ScreenId.SEARCH_DETAIL_ALBUM
                SearchSeeAllType.ARTISTS -> ScreenId.SEARCH_DETAIL_ARTIST
                SearchSeeAllType.PLAYLISTS -> ScreenId.SEARCH_DETAIL_PLAYLIST
                SearchSeeAllType.USERS -> ScreenId.SEARCH_DETAIL_USER
                SearchSeeAllType.TAGS -> ScreenId.SEARCH_DETAIL_TAG
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gives the view model its bundle before onViewCreated binds the layout to it; with no
        // bundle the view model is never configured.
        searchBundle?.let { viewModel.setBundle(requireContext(), it) }
        // Both observers follow the fragment lifecycle, not the view lifecycle, so they outlive a
        // view recreation.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view does not receive each event twice.
        viewModel.events.observe(viewLifecycleOwner, EventObserver<SearchDestination>(::onNavigationEventReceive))
    }

    private fun onNavigationEventReceive(event: SearchDestination) {
        when (event) {
            is SearchDestination.ToArtistDetail -> {
                val fragment = ArtistDetailFragment.newInstance(ArtistDetailBundle(event.artistId))
                fragmentNavigator.add(fragment)
            }
            is SearchDestination.ToAlbumDetail -> {
                // Album details use a search-specific playlist type, passed both in the detail
                // bundle and in its playback bundle; playlists below follow the same pattern.
                val type = MediaPlaylistType.SearchAlbum
                val bundle = AlbumDetailBundle(event.albumId, type, PlaybackUseCaseBundle.ForSingleAlbum(
                    event.albumId, type
                ))
                val fragment = AlbumDetailFragment.newInstance(bundle)
                fragmentNavigator.add(fragment)
            }
            is SearchDestination.ToPlaylistDetail -> {
                val type = MediaPlaylistType.SearchPlaylist
                val bundle = PlaylistDetailBundle(event.playlistId, type, PlaybackUseCaseBundle.ForSinglePlaylist(
                    event.playlistId, type
                ))
                val fragment = PlaylistDetailFragment.newInstance(bundle)
                fragmentNavigator.add(fragment)
            }
            is SearchDestination.ToUserProfile -> {
                val fragment = userProfileRouter.createProfileFragment(event.userId)
                fragmentNavigator.add(fragment)
            }
            is SearchDestination.ToTagDetail -> {
                val fragment = TagDetailFragment.newInstance(TagDetailBundle(event.tagId))
                fragmentNavigator.add(fragment)
            }
            is SearchDestination.ToTrackMenu -> {
                // Shows the track menu for event.trackId on this fragment; the third argument is
                // passed as null.
                trackMenu.show(this, event.trackId, null)
            }
        }
    }

    companion object {
        private const val ARGS_BUNDLE_KEY = "key_bundle"

        /**
         * Use this instead of the constructor: it stores the bundle under ARGS_BUNDLE_KEY, where
         * searchBundle reads it back, including after the fragment is recreated from its
         * arguments.
         */
        fun newInstance(bundle: SearchSeeAllBundle): SearchSeeAllFragment {
            val fragment = SearchSeeAllFragment()
            val args = Bundle()
            args.putParcelable(ARGS_BUNDLE_KEY, bundle)
            fragment.arguments = args
            return fragment
        }
    }
}
