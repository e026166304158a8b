/*
 * Shows the ranked playlist screen and routes the view model's one-shot navigation events to other
 * screens. The injected lateinit fields must be set before onCreate, because onCreate is the first
 * access to the lazy viewModel, and that access reads viewModelFactory. onCreate passes the
 * argument bundle to the view model and registers lifecycle observers. onViewCreated binds the
 * view model, subscribes to its event streams and holds the enter transition until the list's
 * image load reports back. Shared-element views go out through onShadowsChanged and the exit
 * callback, and come in through onFinished and the enter callback.
 */
package app.playlist.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.SharedElementCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.artist.transition.ArtistTransitions
import app.artist.transition.FinishListener
import app.artist.transition.ShadowListener
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailFragment
import app.events.EventObserver
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.FragmentNavigator
import app.miniplayer.ui.Marker
import app.ranking.userlist.UserProfileNavigator
import app.ui.binding.PortRankedPlaylistsBinding
import app.ui.binding2.ImageCallback
import app.base.BaseFragment
import ui.popup.PopUpManager
import app.ui.transition.TransitionViewRef
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailBundle
import fm.awa.liverpool.ui.ranking.playlist.RankedPlaylistsBundle
import java.util.concurrent.atomic.AtomicReference

class RankedPlaylistsFragment : BaseFragment(), FinishListener, ShadowListener, Marker, ScreenLogProvider {
    companion object {
        /**
         * The bundle is stored under "key_bundle", the same key onCreate reads it back from.
         */
        fun newInstance(bundle: RankedPlaylistsBundle): RankedPlaylistsFragment = RankedPlaylistsFragment().apply {
            arguments = Bundle().apply {
                putParcelable("key_bundle", bundle)
            }
        }
    }

    override var screenLogContent: ScreenLogContent? = null

    /**
     * These are assigned from outside the class, and reading any of them before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var contentNavigator: FragmentNavigator
    lateinit var userProfileRouter: UserProfileNavigator
    lateinit var dialogRouter: PopUpManager
    lateinit var loggingLifecycleObserver: InViewOwner
    /**
     * The screen log source is always ScreenId.TOP100_PLAYLIST, taken from rankingType.
     */
    override val screenLogSource:ScreenId
        get() = rankingType
    /**
     * The binding is kept for the fragment's lifetime, so a recreated view reuses the same
     * inflated layout instead of inflating a new one.
     */
    private var binding: PortRankedPlaylistsBinding? = null
    private val rankingType = ScreenId.TOP100_PLAYLIST
    private val viewModel: RankedPlaylistsViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(RankedPlaylistsViewModel::class.java) }
    /**
     * This holds the view refs from the latest onShadowsChanged call until the exit callback
     * consumes them.
     */
    private val viewRefs = AtomicReference<List<TransitionViewRef>?>(null)


    override fun onShadowsChanged(viewRefs: List<TransitionViewRef>) {
        this.viewRefs.set(viewRefs)
        // Each call replaces the previous exit callback, but every callback reads the same
        // viewRefs field.
        setExitSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(names: MutableList<String>?, sharedElements: MutableMap<String, View>?) {
                // getAndSet(null) hands the refs to a single mapping only, so a later mapping with
                // no new onShadowsChanged call maps nothing. Names and refs are paired by index,
                // and a ref is skipped if its view is null or it has no name at that index. For
                // example, with 2 names and 3 refs, the third ref is dropped.
                this@RankedPlaylistsFragment.viewRefs.getAndSet(null)?.forEachIndexed { index, transitionViewRef ->
                    val key = names?.getOrNull(index)
                    val view = transitionViewRef.view
                    if (view != null && key != null) {
                        sharedElements?.put(key, view)
                    }
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The second argument is true only on first creation, not on restore from saved state. If
        // the arguments or the bundle are missing, applyBundle is never called.
        arguments?.getParcelable<RankedPlaylistsBundle>("key_bundle")?.let { viewModel.applyBundle(it, savedInstanceState == null) }
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated only the first time, and later calls return the root view of the
        // same binding.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.ranked_playlists_fragment, container, false)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The enter transition is postponed only on first creation, so a restored screen does not
        // wait for images.
        if (savedInstanceState == null) {
            postponeEnterTransition()
        }
        binding?.setViewModel(viewModel)
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver( ::onNavigationEventReceive))
        viewModel.uiEvents.observe(viewLifecycleOwner, EventObserver( ::onDialogEventReceive))
        // Both success and error restart the postponed transition, so a failed image load does not
        // leave the enter transition held.
        binding?.portRankedPlaylists
                ?.setImageLoadListener(object : ImageCallback {
                    override fun onSuccess() {
                        startPostponedEnterTransition()
                    }

                    override fun onError() {
                        startPostponedEnterTransition()
                    }
                })
    }

    // region FinishListener
    override fun onFinished() {
        // The fade-in and fade-out apply to textOnImageHeaderView, and the shared elements use the
        // FadeSequenceTransitions enter and exit transitions.
        ArtistTransitions.FadeSequenceTransitions.apply {
            enterTransition = this.createFadeInTransition(R.id.textOnImageHeaderView)
            sharedElementEnterTransition = this.createEnterTransition()
            returnTransition = this.createFadeOutTransition(R.id.textOnImageHeaderView)
            sharedElementReturnTransition = this.createExitTransition()
            setEnterSharedElementCallback(object : SharedElementCallback() {
                override fun onMapSharedElements(names: MutableList<String>?, sharedElements: MutableMap<String, View>?) {
                    // The list's shared views are mapped by index to the incoming names, and views
                    // beyond the names list are ignored.
                    binding?.portRankedPlaylists?.getSharedViews()
                            ?.forEachIndexed { index, view ->
                                names?.getOrNull(index)?.let { name -> sharedElements?.put(name, view) }
                            }
                }
            })
        }
    }
    //endregion

    private fun onNavigationEventReceive(event: RankedPlaylistsNavigation) {
        // The when is used as an expression, since it is the receiver of confirmEnumerated, so the
        // compiler requires every RankedPlaylistsNavigation subtype to be covered.
        when (event) {
            is RankedPlaylistsNavigation.ToPlaylistDetail -> navigateToPlaylistDetail(event)
            is RankedPlaylistsNavigation.ToUserProfile -> navigateToUserProfile(event)
            is RankedPlaylistsNavigation.ScrollToPlaylist -> scrollToPlaylist(event)
        }.confirmEnumerated()
    }

    private fun navigateToPlaylistDetail(event: RankedPlaylistsNavigation.ToPlaylistDetail) {
        val bundle = PlaylistDetailBundle(event.playlistId, event.mediaPlaylistType, event.playbackUseCaseBundle)
        PlaylistDetailFragment.newInstance(bundle)
                .also { contentNavigator.replaceTo(it) { setSharedElements(this@RankedPlaylistsFragment, it, event.sharedElementViewRefs) } }
    }

    private fun navigateToUserProfile(event: RankedPlaylistsNavigation.ToUserProfile) {
        // The profile fragment is added on top of the current content rather than replacing it.
        contentNavigator.add(userProfileRouter.createProfileFragment(event.userId))
    }

    private fun scrollToPlaylist(event: RankedPlaylistsNavigation.ScrollToPlaylist) {
        (binding?.portRankedPlaylists as? PlaylistScroller)?.scrollToPosition(event.position)
    }
    private fun onDialogEventReceive(event: PlaylistItemBase)  {
        // Dialog events are not handled on this screen.
    }

}
