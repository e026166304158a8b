/*
 * Shows the see-all list for one search category while adding to a room queue. newInstance stores
 * a parcelled bundle in the arguments, and onCreate reads it to set up the view model. onCreate
 * then registers the view model's disposable observer and the logging observer on the fragment
 * lifecycle. onViewCreated binds the view model as layout state and turns its navigation events
 * into detail fragments shown through the child navigator. Screen logging values come straight
 * from the view model.
 */
package app.room.queue.add.search.detail

import ui.databinding.dataBinding
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.SubTitleCloseToolbarBinding2
import app.room.search.seeall.RoomRequestSearchSeeAllEvent
import app.events.EventObserver
import app.launch.FragmentNavigator
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import ui.popup.PopUpManager
import app.room.queue.add.ChildFragmentNavigator
import fm.awa.liverpool.ui.room.queue.add.album.detail.QuaraTiaAddAlbumDetailBundle
import app.favorite.album.list.QuaraTiaAddAlbumDetailFragment
import fm.awa.liverpool.ui.room.queue.add.artist.detail.QuaraTiaAddArtistDetailBundle
import app.room.queue.add.artist.detail.QuaraTiaAddArtistDetailFragment
import fm.awa.liverpool.ui.room.queue.add.playlist.detail.QuaraTiaAddPlaylistDetailBundle
import room.queue.add.detail.QuaraTiaAddPlaylistDetailFragment
import fm.awa.liverpool.ui.room.queue.add.tag.detail.QuaraTiaAddTagDetailBundle
import app.room.queue.addtag.QuaraTiaAddTagDetailFragment
import fm.awa.liverpool.ui.room.queue.add.user.detail.QuaraTiaAddUserDetailBundle
import app.room.queue.add.content.QuaraTiaAddUserDetailFragment
import javax.inject.Inject
import fm.awa.liverpool.ui.room.queue.add.search.see_all.QuaraTiaAddSearchSeeAllBundle

class SearchSeeAllFragment : dagger.android.support.DaggerFragment(R.layout.room_queue_add_search_see_all_fragment), ScreenLogProvider {

    /**
     * Reading this builds the lazy view model if it was not built yet.
     */
    override val screenLogSource: ScreenId?
        get() = viewModel.getScreenType()

    override val screenLogContent: ScreenLogContent get() {
        return viewModel.createScreenLogContent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments, or without this key, initialize is skipped and the view model stays
        // as the factory made it.
        arguments?.getParcelable<QuaraTiaAddSearchSeeAllBundle>(KEY_BUNDLE)?.let {
            viewModel.initialize(requireContext(), it)
        }

        // These observers are registered after initialize, so they see a view model that is
        // already set up.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.state = viewModel

        // Observing with viewLifecycleOwner ties the subscription to the view, not the fragment,
        // so it ends when the view is destroyed.
        viewModel.events.observe(
            viewLifecycleOwner,
            EventObserver {
                onNavigationEventReceive(it)
            }
        )
    }

    val binding: SubTitleCloseToolbarBinding2 by dataBinding()

    /**
     * Lazy, because viewModelFactory is an injected field that is only assigned after
     * construction. The first access happens in onCreate.
     */
    val viewModel: QuaraTiaAddSearchDetailViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[QuaraTiaAddSearchDetailViewModel::class.java]
    }

    private fun onNavigationEventReceive(navigation: RoomRequestSearchSeeAllEvent) {
        // The when is used as an expression without else, so every event subtype must map to a
        // fragment. The tag event passes both its id and its name.
        val fragment = when (navigation) {
            is RoomRequestSearchSeeAllEvent.ArtistParam -> QuaraTiaAddArtistDetailFragment.newInstance(
                QuaraTiaAddArtistDetailBundle(navigation.artistId)
            )
            is RoomRequestSearchSeeAllEvent.AlbumParam -> QuaraTiaAddAlbumDetailFragment.newInstance(
                QuaraTiaAddAlbumDetailBundle(navigation.albumId)
            )
            is RoomRequestSearchSeeAllEvent.PlaylistParam -> QuaraTiaAddPlaylistDetailFragment.newInstance(
                QuaraTiaAddPlaylistDetailBundle(navigation.playlistId)
            )
            is RoomRequestSearchSeeAllEvent.UserParam -> QuaraTiaAddUserDetailFragment.newInstance(
                QuaraTiaAddUserDetailBundle(navigation.userId)
            )
            is RoomRequestSearchSeeAllEvent.TagParam -> QuaraTiaAddTagDetailFragment.newInstance(
                QuaraTiaAddTagDetailBundle(
                    navigation.tagId,
                    navigation.tagName
                )
            )
        }
        quaraTiaAddChildNavigator.showChildFragment(fragment)

        Unit.confirmEnumerated()
    }

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    @Inject
    lateinit var quaraTiaAddChildNavigator: ChildFragmentNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigatorHolder: FragmentNavigator

    @Inject
    lateinit var fragmentTicker: PopUpManager

    companion object {

        /**
         * Shared by newInstance, which writes the bundle, and onCreate, which reads it back.
         */
        private const val KEY_BUNDLE = "key_bundle"

        /**
         * Putting the bundle in the arguments, rather than a field, lets the framework restore it
         * when the fragment is recreated.
         */
        fun newInstance(bundle: QuaraTiaAddSearchSeeAllBundle): SearchSeeAllFragment {
            val f = SearchSeeAllFragment()

            val args = Bundle()
            args.putParcelable(KEY_BUNDLE, bundle)
            f.arguments = args

            return f
        }
    }
}
