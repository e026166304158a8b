/*
 * Shows the new-music screen: the bundle given to newInstance is bound to NewMusicViewModel in
 * onCreate, the inflated data binding gets that view model as viewData, and navigation events from
 * the view model's relay are sent to album, playlist, user-profile or deep-link destinations. The
 * enter transition is postponed on a fresh start and started once the header image load succeeds
 * or fails. Shared elements go both ways: onShadowsChanged stores views for the exit transition,
 * and onFinished installs fade and shared-element transitions plus an enter callback that maps
 * names to the view's shared views.
 */
package app.newmusic

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.SharedElementCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.album.detail.stat.AlbumDetailFragment
import app.analytics.screen.ScreenId
import app.artist.transition.ArtistTransitions
import app.artist.transition.FinishListener
import app.artist.transition.ShadowListener
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailFragment
import app.deeplink2.DeepLinkNavigator
import app.events.EventObserver
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.FragmentNavigator
import app.miniplayer.ui.Marker
import app.ranking.userlist.UserProfileNavigator
import app.ui.binding.NewMusicBinding
import app.ui.binding2.ImageCallback
import app.ui.transition.TransitionViewRef
import dagger.android.support.DaggerFragment
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.album.detail.AlbumDetailBundle
import fm.awa.liverpool.ui.new_music.NewMusicBundle
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailBundle
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

/**
 * 新着音楽画面表示Fragment。
 */
class NewMusicFragment : DaggerFragment(), FinishListener, ShadowListener, Marker, ScreenLogProvider {

    companion object {
        /**
         * The bundle is stored under "key_bundle", the same key onCreate reads, so changing one
         * without the other leaves the view model unbound.
         */
        fun newInstance(bundle: NewMusicBundle): NewMusicFragment {
            return NewMusicFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("key_bundle", bundle)
                }
            }
        }
    }

    private var screenLogContentValue: ScreenLogContent? = null
    override val screenLogSource = ScreenId.NEW_MUSIC

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var contentNavigator: FragmentNavigator

    @Inject
    lateinit var deepLinkNavigator: DeepLinkNavigator
    @Inject
    lateinit var userProfileRouter: UserProfileNavigator
    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner
    /**
     * Created lazily, so the injected factory must already be set at first access, which happens
     * in onCreate.
     */
    private val viewModel: NewMusicViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(NewMusicViewModel::class.java)
    }

    // Views handed over for the exit shared element transition; consumed once.
    private val pendingViewRefs = AtomicReference<List<TransitionViewRef>?>(null)

    override val screenLogContent: ScreenLogContent? get() {
        return screenLogContentValue
    }

    private fun navigateToAlbumDetail(navigation: NewMusicNavigation.ToAlbumDetail) {
        val fragment = AlbumDetailFragment.newInstance(
            AlbumDetailBundle(navigation.albumId, navigation.mediaPlaylistType, navigation.playbackUseCaseBundle, navigation.imageRequest)
        )
        // The block hands this fragment, the new detail fragment and the clicked item's view refs
        // to setSharedElements for the transition between them.
        contentNavigator.replaceTo(fragment) {
            setSharedElements(this@NewMusicFragment, fragment, navigation.sharedElementViewRefs)
        }
    }

    private fun openDeepLink(event: NewMusicNavigation.ToDeepLink) {
        deepLinkNavigator.navigateTo(Uri.parse(event.deepLink))
    }

    private fun navigateToPlaylistDetail(navigation: NewMusicNavigation.ToPlaylistDetail) {
        val fragment = PlaylistDetailFragment.newInstance(
            PlaylistDetailBundle(navigation.playlistId, navigation.mediaPlaylistType, navigation.playbackUseCaseBundle)
        )
        contentNavigator.replaceTo(fragment) {
            setSharedElements(this@NewMusicFragment, fragment, navigation.sharedElementViewRefs)
        }
    }

    private fun navigateToUserProfile(event: NewMusicNavigation.ToUserProfile) {
        // Unlike the detail screens, the profile is added with contentNavigator.add rather than
        // replaceTo and carries no shared elements.
        val fragment = userProfileRouter.createProfileFragment(event.userId)
        contentNavigator.add(fragment)
    }

    private fun onNavigationEventReceive(event: NewMusicNavigation) {
        // Each of the four NewMusicNavigation subclasses has its own branch; a new subclass needs
        // a branch here to be handled.
        when (event) {
            is NewMusicNavigation.ToAlbumDetail -> navigateToAlbumDetail(event)
            is NewMusicNavigation.ToDeepLink -> openDeepLink(event)
            is NewMusicNavigation.ToPlaylistDetail -> navigateToPlaylistDetail(event)
            is NewMusicNavigation.ToUserProfile -> navigateToUserProfile(event)
        }
    }

    override fun onShadowsChanged(viewRefs: List<TransitionViewRef>) {
        // The stored refs are read by the exit callback below; a second call before the mapping
        // runs overwrites them.
        pendingViewRefs.set(viewRefs)

        setExitSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(names: MutableList<String>?, sharedElements: MutableMap<String, View>?) {
                // getAndSet(null) consumes the refs, so only the first mapping after
                // onShadowsChanged uses them and later mappings add nothing. Refs pair with names
                // by index: with names [a, b] and three refs, the third ref is skipped, and a ref
                // whose view is null leaves its name unmapped.
                pendingViewRefs.getAndSet(null)?.forEachIndexed { i, ref ->
                    val view = ref.view ?: return@forEachIndexed
                    val name = names?.getOrNull(i) ?: return@forEachIndexed
                    sharedElements?.put(name, view)
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments or without the key, the view model is never given a bundle.
        arguments?.getParcelable<NewMusicBundle>("key_bundle")?.let { viewModel.bindBundle(it) }
        // Both observers follow the fragment's lifecycle rather than the view's, so they stay
        // registered across view recreation.
        lifecycle.addObserver(viewModel.disposableObserver)

        lifecycle.addObserver(loggingLifecycleObserver)
    }

    private var binding: NewMusicBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reuses the binding kept from an earlier view creation, so coming back to this fragment
        // shows the same view tree instead of inflating a new one.
        val binding = binding ?: DataBindingUtil.inflate<NewMusicBinding>(
            inflater, R.layout.new_music_fragment, container, false
        ).also { binding = it }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only a fresh start postpones; after restoring from saved state the enter transition is
        // not held back.
        if (savedInstanceState == null) {
            postponeEnterTransition()
        }

        binding?.viewData = viewModel
        // Observed with viewLifecycleOwner so the observer goes away with the view, and a
        // recreated view registers a new one.
        viewModel.getEventRelay().observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))

        // Both outcomes start the postponed transition, so a failed image load does not leave the
        // screen waiting.
        binding?.newMusicView?.setImageLoadListener(object : ImageCallback {
            override fun onSuccess() {
                startPostponedEnterTransition()
            }

            override fun onError() {
                startPostponedEnterTransition()
            }
        })
    }

    /**
     * The header view textOnImageHeaderView fades in on enter and out on return, while shared
     * elements use the sequence's enter and exit transitions.
     */
    override fun onFinished() {
        val transitions = ArtistTransitions.FadeSequenceTransitions
        enterTransition = transitions.createFadeInTransition(R.id.textOnImageHeaderView)
        sharedElementEnterTransition = transitions.createEnterTransition()
        returnTransition = transitions.createFadeOutTransition(R.id.textOnImageHeaderView)
        sharedElementReturnTransition = transitions.createExitTransition()

        setEnterSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(names: MutableList<String>?, sharedElements: MutableMap<String, View>?) {
                // Names map to newMusicView's shared views by index; views beyond the number of
                // names are skipped, and a null binding maps nothing.
                binding?.newMusicView?.getSharedViews()?.forEachIndexed { i, iv ->
                    val name = names?.getOrNull(i) ?: return@forEachIndexed
                    sharedElements?.put(name, iv)
                }
            }
        })
    }
}
