/*
 * Shows the detail screen for one mood and opens the screens it links to. A ViewModel is set up
 * from the bundle in the fragment arguments and feeds the data-bound layout. Its navigation events
 * open either a playlist detail or the mood's official playlists. Shared-element transitions are
 * handled both ways: the enter transition is postponed until the header image loads or fails,
 * onFinished installs the fade transitions and the enter mapping, and onShadowsChanged stores view
 * refs for the next exit mapping.
 */
package app.mood.detail

import fm.awa.liverpool.ui.mood.MoodDetailBundle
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
import fm.awa.liverpool.R
import app.ui.binding.MoodDetailBinding
import app.events.EventObserver
import app.ui.binding2.ImageCallback
import app.launch.FragmentNavigator
import app.ui.transition.TransitionViewRef
import app.artist.transition.FinishListener
import app.artist.transition.ArtistTransitions.FadeSequenceTransitions
import app.artist.transition.ShadowListener
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.miniplayer.ui.Marker
import fm.awa.liverpool.ui.mood.official.MoodOfficialPlaylistsBundle
import app.mood.official.MoodOfficialPlaylistsFragment
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailBundle
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailFragment
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

class MoodDetailFragment : DaggerFragment(),
    FinishListener,
    ShadowListener,
    Marker,
    ScreenLogProvider {

    companion object {
        private const val KEY_BUNDLE = "key_bundle"

        /**
         * Puts the bundle under KEY_BUNDLE, where onCreate and screenLogContent look for it.
         * Without these arguments, onCreate skips viewModel.setUp and screenLogContent stays null.
         */
        fun newInstance(bundle: MoodDetailBundle): MoodDetailFragment {
            val fragment = MoodDetailFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(
                    KEY_BUNDLE,
                    bundle
                )
            }
            return fragment
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy because viewModelFactory is lateinit. Reading viewModel before injection has set the
     * factory throws UninitializedPropertyAccessException.
     */
    val viewModel: MoodDetailViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(MoodDetailViewModel::class.java)
    }

    @Inject
    lateinit var contentNavigator: FragmentNavigator

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * Nothing shown here clears this field, so each later onCreateView returns the root inflated
     * the first time.
     */
    private var binding: MoodDetailBinding? = null

    private val screenId: ScreenId = ScreenId.MOOD_DETAIL

    override val screenLogSource: ScreenId get() = screenId

    /**
     * Null when the arguments, the bundle or its moodId is missing. Otherwise the mood id is
     * wrapped for screen logging.
     */
    override val screenLogContent: ScreenLogContent? get() {
        return arguments?.getParcelable<MoodDetailBundle>(KEY_BUNDLE)?.let {
            it.moodId?.let { moodId ->
                ScreenLogContent.ForMood(
                    moodId
                )
            }
        }
    }

    /**
     * Holds the refs only until the next exit mapping takes them with getAndSet(null). A second
     * mapping then finds null and adds nothing.
     */
    private val sharedViewRefs: AtomicReference<List<TransitionViewRef>?> = AtomicReference()

    override fun onShadowsChanged(sharedElements: List<TransitionViewRef>) {
        sharedViewRefs.set(sharedElements)
        // The stored refs are consumed once, by the next exit transition
        setExitSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(names: MutableList<String>?, sharedElements: MutableMap<String, View>?) {
                // Refs and names are paired by position, so ref i goes under names[i]. A ref whose
                // view is gone, or that has no name at its index, is skipped. For example, 3 refs
                // and 2 names map only the first two.
                sharedViewRefs.getAndSet(null)?.withIndex()?.forEach {
                    val view: View? = it.value.getView()
                    if (view != null) {
                        names?.getOrNull(it.index)?.let { name ->
                            sharedElements?.put(name, view)
                        }
                    }
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.getParcelable<MoodDetailBundle>(KEY_BUNDLE)?.let {
            viewModel.setUp(requireContext(), it)
        }

        // Both observers are bound to the fragment lifecycle, not the view lifecycle, so they last
        // across view recreations.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding?.let {
            return it.root
        } ?: let {
            // attachToRoot is false because the fragment manager adds the returned root to the
            // container itself.
            binding = DataBindingUtil.inflate(inflater, R.layout.mood_detail_fragment, container, false)
            return binding!!.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The transition is held only on a fresh start. After a state restore nothing waits for
        // the image callback.
        if (savedInstanceState == null) {
            postponeEnterTransition()
        }

        binding?.setMoodData(viewModel)
        // Observing with viewLifecycleOwner ties each observation to the current view, so a
        // recreated view does not add a second live observer.
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))

        // The postponed enter transition starts once the header image has loaded or failed
        binding?.moodDetailView?.setImageLoadListener(object : ImageCallback {
            override fun onSuccess() {
                startPostponedEnterTransition()
            }

            // Starting the transition on error as well keeps a failed image from leaving the
            // postponed transition waiting forever.
            override fun onError() {
                startPostponedEnterTransition()
            }
        })
    }

    /**
     * Sets fade-in and fade-out on textOnImageHeaderView and sets the shared-element transitions.
     * The enter mapping pairs moodDetailView.sharedViews with names by index, using the same
     * positional rule as the exit mapping, but it does not skip views.
     */
    override fun onFinished() {
        enterTransition = FadeSequenceTransitions.createFadeInTransition(R.id.textOnImageHeaderView)
        sharedElementEnterTransition = FadeSequenceTransitions.createEnterTransition()
        returnTransition = FadeSequenceTransitions.createFadeOutTransition(R.id.textOnImageHeaderView)
        sharedElementReturnTransition = FadeSequenceTransitions.createExitTransition()
        setEnterSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(names: MutableList<String>?, sharedElements: MutableMap<String, View>?) {
                binding?.moodDetailView?.sharedViews?.withIndex()?.forEach {
                    val view: View = it.value
                    names?.getOrNull(it.index)?.let { name ->
                        sharedElements?.put(name, view)
                    }
                }
            }
        })
    }

    /**
     * Uses add and passes no shared-element refs, unlike showPlaylistDetail, which uses replaceTo
     * and passes them.
     */
    fun showOfficialPlaylists(navigation: MoodDetailNavigation.ToOfficalPlaylists) {
        MoodOfficialPlaylistsFragment.newInstance(
            MoodOfficialPlaylistsBundle(
                moodId = navigation.moodId
            )
        ).also {
            contentNavigator.add(it)
        }
    }

    fun showPlaylistDetail(navigation: MoodDetailNavigation.ToPlaylistDetail) {
        // detail is kept in a val because the replaceTo block needs the same instance to register
        // shared elements between this fragment and it.
        val detail = PlaylistDetailFragment.newInstance(
            PlaylistDetailBundle(
                navigation.playlistId,
                navigation.mediaPlaylistType,
                navigation.playbackUseCaseBundle,
                navigation.imageRequest
            )
        )
        contentNavigator.replaceTo(detail) {
            setSharedElements(this@MoodDetailFragment, detail, navigation.sharedElementViewRefs)
        }
    }

    private fun onNavigationEventReceive(event: MoodDetailNavigation) {
        // Routes each event subclass to the method that opens its screen.
        when (event) {
            is MoodDetailNavigation.ToPlaylistDetail -> showPlaylistDetail(event)
            is MoodDetailNavigation.ToOfficalPlaylists -> showOfficialPlaylists(event)
        }
    }
}
