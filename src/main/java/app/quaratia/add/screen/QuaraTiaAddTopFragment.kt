/*
 * Hosts the top page for adding to the room queue and opens its child pages. In onCreate the view
 * model's disposable observer and the logging observer are attached to the fragment lifecycle, so
 * the injected fields must be set before then. onViewCreated binds the view model to the layout
 * and subscribes to its two event streams. Each navigation event builds one child fragment and
 * hands it to quaraTiaAddChildNavigator, while dialog events go to a handler with no branches of
 * its own. Screen logging reads its id from a fixed constant and its content from the view model.
 */
package app.quaratia.add.screen

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.base.BaseFragment
import app.events.EventObserver
import app.favorite.track.sort.QuaraTiaAddFavoriteTracksFragment
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.FragmentNavigator
import app.myplaylist.sort.QuaraTiaAddMyPlaylistsFragment
import app.room.queue.add.ChildFragmentNavigator
import app.room.queue.add.favorite.QuaraTiaAddFavoritePlaylistsFragment
import app.room.queue.add.favorite.album.QuaraTiaAddFavoriteAlbumsFragment
import app.room.queue.add.history.QuaraTiaAddHistoryFragment
import app.room.queue.add.search.QuaraTiaAddSearchFragment
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.QuaraTiaAddScreenBinding
import room.queue.add.favorite.artist.QuaraTiaAddFavoriteArtistsFragment
import ui.databinding.dataBinding
import ui.popup.PopUpManager

/**
 * Top page for adding to the room queue. Child pages are shown through quaraTiaAddChildNavigator.
 */
class QuaraTiaAddTopFragment : BaseFragment(R.layout.room_queue_add_top_fragment), ScreenLogProvider {
    private val binding by dataBinding<QuaraTiaAddScreenBinding>()
    /**
     * Created on first use, which is in onCreate, so viewModelFactory must already be assigned by
     * then or the lateinit access throws.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(QuaraTiaAddScreenViewModel::class.java)
    }
    /**
     * These lateinit fields have no default and are set from outside the fragment; reading one
     * before assignment throws UninitializedPropertyAccessException.
     */
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    internal lateinit var screenHelper: FragmentNavigator
    internal lateinit var logger: PopUpManager
    internal lateinit var quaraTiaAddChildNavigator: ChildFragmentNavigator

    /**
     * Must be set before onCreate, where it is added as a lifecycle observer.
     */
    lateinit var loggingLifecycleObserver: InViewOwner

    private val screenType = ScreenId.ROOM_QUEUE_ADD

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both observers follow the fragment lifecycle, not the view lifecycle, so they are added
        // once per fragment instance.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewData(viewModel)
        // Observing with viewLifecycleOwner ties each subscription to the current view, so a
        // recreated view subscribes again rather than leaving an older view subscribed.
        viewModel.actionEvents.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
        viewModel.trackEvents.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))
    }

    /**
     * Every event takes the else branch and nothing is done here.
     */
    private fun onDialogEventReceive(event: QuaraTiaAddTopDialogEvent) {
        when (event) {
            else -> {}
        }
    }

    private fun onNavigationEventReceive(event: QuaraTiaAddTopNavigation) {
        // Calling confirmEnumerated on the result makes this when an expression, so the compiler
        // demands a branch for every QuaraTiaAddTopNavigation object. OpenRecentNavigation opens
        // the my playlists page, and OpenFavoriteNavigation opens favorite tracks.
        when (event) {
            QuaraTiaAddTopNavigation.OpenSearchNavigation -> {
                QuaraTiaAddSearchFragment.newInstance().let { quaraTiaAddChildNavigator.showChildFragment(it) }
            }
            QuaraTiaAddTopNavigation.OpenFavoriteNavigation -> {
                QuaraTiaAddFavoriteTracksFragment.newInstance().let { quaraTiaAddChildNavigator.showChildFragment(it) }
            }
            QuaraTiaAddTopNavigation.OpenHistoryNavigation -> {
                QuaraTiaAddHistoryFragment.newInstance().let { quaraTiaAddChildNavigator.showChildFragment(it) }
            }
            QuaraTiaAddTopNavigation.OpenRecentNavigation -> {
                QuaraTiaAddMyPlaylistsFragment.create().let { quaraTiaAddChildNavigator.showChildFragment(it) }
            }
            QuaraTiaAddTopNavigation.OpenAlbumNavigation -> {
                QuaraTiaAddFavoriteAlbumsFragment.newInstance().let { quaraTiaAddChildNavigator.showChildFragment(it) }
            }
            QuaraTiaAddTopNavigation.OpenArtistNavigation -> {
                QuaraTiaAddFavoriteArtistsFragment.newInstance().let { quaraTiaAddChildNavigator.showChildFragment(it) }
            }
            QuaraTiaAddTopNavigation.OpenPlaylistNavigation -> {
                QuaraTiaAddFavoritePlaylistsFragment.newInstance().let { quaraTiaAddChildNavigator.showChildFragment(it) }
            }
        }.confirmEnumerated()
    }

    /**
     * Always ScreenId.ROOM_QUEUE_ADD.
     */
    override val screenLogSource: ScreenId get() = screenType

    /**
     * Read from the view model on each access, so it reflects the current view model state.
     */
    override val screenLogContent: ScreenLogContent get() = viewModel.getScreenLogContent()

    companion object {
        fun create(): QuaraTiaAddTopFragment = QuaraTiaAddTopFragment()
    }
}
