/*
 * Hosts the chart screen: it inflates the binding once, binds TeltaZaViewModel, and reacts to its
 * navigation events. Playlist events replace this fragment with a playlist detail screen and pass
 * shared elements, user events add a profile screen. onShadowsChanged stores the views for the
 * exit transition and installs a callback that uses them for one mapping.
 */
package app.teltaza.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.SharedElementCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import app.analytics.screen.ScreenId
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.R
import app.ui.binding.TeltaZaBinding
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle
import app.events.EventObserver
import app.launch.FragmentNavigator
import app.artist.transition.ShadowListener
import app.ui.transition.TransitionViewRef
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.miniplayer.ui.Marker
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailBundle
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailFragment
import app.ranking.userlist.UserProfileNavigator
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

class TeltaZaFragment : DaggerFragment(), ShadowListener, Marker, ScreenLogProvider {

    /**
     * Kept after the view is destroyed, so onCreateView returns the same hierarchy when the
     * fragment is shown again.
     */
    private var binding: TeltaZaBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var contentNavigator: FragmentNavigator

    @Inject
    lateinit var userProfileRouter: UserProfileNavigator

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    override val screenLogContent: ScreenLogContent? = null
    override val screenLogSource: ScreenId = ScreenId.MUSIC_CHARTS

    /**
     * First accessed in onCreate, so injection must already be done by then.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(TeltaZaViewModel::class.java) }

    /**
     * Holds the views for the next exit transition; the callback takes and clears them in one
     * step.
     */
    private val sharedElementRefs = AtomicReference<List<TransitionViewRef>>(null)

    companion object {
        fun newInstance(): TeltaZaFragment = TeltaZaFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Ties the view model's disposables to this fragment's lifecycle.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (binding == null) {
            binding = DataBindingUtil.inflate<TeltaZaBinding>(inflater, R.layout.music_charts_fragment, container, false)
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.viewModel = viewModel
        // Uses viewLifecycleOwner so the observer goes away with the view and a recreated view
        // registers only one observer.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
    }

    private fun onNavigationEventReceive(navigation: TeltaZaNavigation) {
        when (navigation) {
            is TeltaZaNavigation.ToPlaylistDetail -> navigateToPlaylistDetail(navigation)
            is TeltaZaNavigation.ToUserProfile -> navigateToUserProfile(navigation)
        }
    }

    private fun navigateToPlaylistDetail(nav: TeltaZaNavigation.ToPlaylistDetail) {
        // The detail bundle and its playback use case both get the same playlist id and
        // TopSongPlaylist type.
        val playlistBundle = PlaylistDetailBundle(
            nav.playlistId,
            MediaPlaylistType.TopSongPlaylist,
            PlaybackUseCaseBundle.ForSinglePlaylist(
                nav.playlistId,
                MediaPlaylistType.TopSongPlaylist)
        )
        val fragment = PlaylistDetailFragment.newInstance(playlistBundle)
        // The block passes the event's shared element refs to the replace transition.
        contentNavigator.replaceTo(fragment) {
            setSharedElements(this@TeltaZaFragment, fragment, nav.sharedElementViewRefs)
        }
    }

    private fun navigateToUserProfile(nav: TeltaZaNavigation.ToUserProfile) {
        val profileFragment = userProfileRouter.createProfileFragment(nav.userId)
        // Uses add rather than replaceTo, unlike the playlist path.
        contentNavigator.add(profileFragment)
    }

    /**
     * Each call replaces the pending views and installs a new exit callback.
     */
    override fun onShadowsChanged(viewRefs: List<TransitionViewRef>) {
        sharedElementRefs.set(viewRefs)
        setExitSharedElementCallback(object : SharedElementCallback() {
            // Pairs each pending shared element view with the transition name at the same index
            override fun onMapSharedElements(names: MutableList<String>?, sharedElements: MutableMap<String, View>?) {
                // Because of getAndSet(null), only the first mapping after a change sees the
                // views; later mappings leave sharedElements as they are.
                sharedElementRefs.getAndSet(null)?.let { viewRefs ->
                    viewRefs.forEachIndexed { index, ref ->
                        val view = ref.getView()
                        // With views [a, b] and names ["x"], only x maps to a; b is skipped
                        // because getOrNull(1) is null.
                        val name = names?.getOrNull(index)
                        // Views that are gone, or that have no name at their index, are skipped.
                        if (name != null && view != null) {
                            sharedElements?.put(name, view)
                        }
                    }
                }
            }
        })
    }

}
