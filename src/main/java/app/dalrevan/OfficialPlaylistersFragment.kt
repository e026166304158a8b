/*
 * Hosts a screen whose layout is bound to a view model set up from the parcelable in its
 * arguments, and turns that view model's navigation events into fragment transactions toward home,
 * a playlist detail or a user profile. On first creation the enter transition waits until the
 * header view reports its image as loaded or failed. onFinished installs fade and shared-element
 * transitions with an enter mapping built from the header's shared views. onShadowsChanged stores
 * view refs in a shared field that the next exit mapping consumes once, pairing views with
 * transition names by position.
 */
package app.dalrevan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.SharedElementCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.ui.binding.OfficialPlaylistersBinding
import app.events.EventObserver
import app.bralavo.BralaVoFragment
import app.ui.binding2.ImageCallback
import app.launch.FragmentNavigator
import app.ui.transition.TransitionViewRef
import app.artist.transition.ArtistTransitions
import app.artist.transition.FinishListener
import app.artist.transition.ShadowListener
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailFragment
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.miniplayer.ui.Marker
import app.ranking.userlist.UserProfileNavigator
import dagger.android.support.DaggerFragment
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.dalrevan.OfficialPlaylistersBundle
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailBundle
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

class OfficialPlaylistersFragment : DaggerFragment(), FinishListener, ShadowListener, Marker, ScreenLogProvider {
    companion object {
        /**
         * The bundle is stored under "key_bundle", the same key onCreate reads back, so the two
         * must change together.
         */
        fun newInstance(bundle: OfficialPlaylistersBundle) = OfficialPlaylistersFragment().apply {
            arguments = Bundle().apply {
                putParcelable("key_bundle", bundle)
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var contentNavigator: FragmentNavigator
    @Inject
    lateinit var userProfileRouter: UserProfileNavigator
    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * The screen log source is fixed for this screen, and no extra log content is supplied.
     */
    private val screenType = ScreenId.OFFICIAL_LANMERIX
    override val screenLogSource: ScreenId get() = screenType

    override val screenLogContent: ScreenLogContent? get() = null

    /**
     * Kept across view recreation, because onCreateView returns this root instead of inflating
     * again, so the view hierarchy lives as long as the fragment.
     */
    private var binding: OfficialPlaylistersBinding? = null

    /**
     * Lazy so that the injected factory exists before first use; the first read happens in
     * onCreate, after DaggerFragment has injected in onAttach.
     */
    private val viewModel: OfficialPlaylistersViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(OfficialPlaylistersViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments or no bundle, applyBundle is never called and nothing is reported.
        arguments?.getParcelable<OfficialPlaylistersBundle>("key_bundle")?.also(viewModel::applyBundle)

        // Both observers are added to the fragment lifecycle, not the view lifecycle, so they span
        // the whole fragment lifetime.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Reuses the cached root when binding is set; otherwise it inflates the layout without
        // attaching it to container and caches the binding, and the !! throws if inflation gives
        // null.
        return binding?.root ?: DataBindingUtil.inflate<OfficialPlaylistersBinding>(inflater, R.layout.dalrevan_fragment, container, false)?.also {
            binding = it
        }!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only a fresh creation postpones; a restored instance starts its enter transition without
        // waiting for the image.
        if (savedInstanceState == null) postponeEnterTransition()

        binding?.also {
            it.model = viewModel
        }

        // Observed with viewLifecycleOwner, so events stop arriving while the view is destroyed.
        viewModel.navigationSubject.observe(viewLifecycleOwner, EventObserver(this::onNavigationEventReceive))

        // The postponed enter transition resumes once the header image has loaded or failed
        binding?.playlistersView?.setImageLoadListener(object : ImageCallback {
            override fun onSuccess() {
                startPostponedEnterTransition()
            }

            override fun onError() {
                startPostponedEnterTransition()
            }
        })
    }

    /**
     * Sets a fade-in and fade-out on the text header and shared-element enter and return
     * transitions, then a callback that maps the header's shared views to the incoming names.
     */
    override fun onFinished() {
        val transitions = ArtistTransitions.FadeSequenceTransitions
        enterTransition = transitions.createFadeInTransition(R.id.textOnImageHeaderView)
        sharedElementEnterTransition = transitions.createEnterTransition()
        returnTransition = transitions.createFadeOutTransition(R.id.textOnImageHeaderView)
        sharedElementReturnTransition = transitions.createExitTransition()

        setEnterSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(names: MutableList<String>?, sharedElements: MutableMap<String, View>?) {
                val playlersView = binding?.playlistersView
                val sharedViews = playlersView?.sharedViews
                // Pairs names[i] with sharedViews[i]; with 3 names and 2 views only the first two
                // names are mapped, and with 2 names and 3 views the third view is skipped.
                sharedViews?.forEachIndexed { index, view ->
                    val transitionName = names?.getOrNull(index) ?: return@forEachIndexed
                    sharedElements?.put(transitionName, view)
                }
            }
        })
    }

    /**
     * Holds the latest refs until an exit mapping takes them; null means there is nothing to map.
     */
    private val viewRefs = AtomicReference<List<TransitionViewRef>>(null)
    override fun onShadowsChanged(viewRefs: List<TransitionViewRef>) {
        this.viewRefs.set(viewRefs)
        // Each call replaces the exit callback, which reads the shared field rather than this
        // parameter, so only the most recent refs are ever mapped.
        setExitSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(names: MutableList<String>?, sharedElements: MutableMap<String, View>?) {
                // The stored refs are used for a single mapping only
                val refs = this@OfficialPlaylistersFragment.viewRefs.getAndSet(null) ?: return
                refs.forEachIndexed { index, viewRef ->
                    val transitionName = names?.getOrNull(index) ?: return@forEachIndexed
                    // A ref whose view is null leaves its name unmapped.
                    viewRef.view?.also {
                        sharedElements?.put(transitionName, it)
                    }
                }
            }
        })
    }

    private fun navigateToHome() {
        val nextTab = BralaVoFragment.newInstance()
        // Home is added, not swapped in with replaceTo, and has no shared elements.
        contentNavigator.add(nextTab)
    }

    private fun navigateToPlaylistDetail(event: OfficialPlaylistersNavigation.ToPlaylistDetail) {
        val playlistDetailNext = PlaylistDetailFragment.newInstance(
            PlaylistDetailBundle(
                event.playlistId,
                event.mediaPlaylistType,
                event.playbackUseCaseBundle
            )
        )
        // The event's view refs become the shared elements of this replace, linking this fragment
        // to the detail fragment.
        contentNavigator.replaceTo(playlistDetailNext) {
            setSharedElements(this@OfficialPlaylistersFragment, playlistDetailNext, event.sharedElementViewRefs)
        }
    }

    private fun navigateToUserProfile(event: OfficialPlaylistersNavigation.ToUserProfile) {
        val next = userProfileRouter.createProfileFragment(event.userId)
        contentNavigator.add(next)
    }

    private fun onNavigationEventReceive(event: OfficialPlaylistersNavigation) {
        // The sealed type makes this when exhaustive, so a new navigation subclass fails to
        // compile until it gets a branch here.
        when (event) {
            is OfficialPlaylistersNavigation.ToHome -> navigateToHome()
            is OfficialPlaylistersNavigation.ToPlaylistDetail -> navigateToPlaylistDetail(event)
            is OfficialPlaylistersNavigation.ToUserProfile -> navigateToUserProfile(event)
        }
    }
}
