/*
 * Shows the genre or mood essential playlists screen and links its view model to logging,
 * navigation and shared-element transitions. The parcelled bundle is read lazily from the
 * arguments, passed to the view model in onCreate, and also decides the screen log content. The
 * data-binding view is inflated once and reused whenever the view is created again. onViewCreated
 * binds the view model and listens for navigation events, which open the playlist detail screen.
 * Views reported through onShadowsChanged are held until the next exit transition maps them, and
 * are used only once.
 */
package app.essentials.playlists

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.SharedElementCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.ui.binding.SectionBinding
import app.events.EventObserver
import app.launch.FragmentNavigator
import app.artist.transition.ShadowListener
import app.ui.transition.TransitionViewRef
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.miniplayer.ui.Marker
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailFragment
import fm.awa.data.genre.dto.GenreMoodEssentialsPlaylistsId
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.essentials_playlists.GenreMoodEssentialsPlaylistsBundle
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailBundle
import app.base.BaseFragment
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

class GenreMoodEssentialsPlaylistsFragment : BaseFragment(), ShadowListener, Marker, ScreenLogProvider {

    companion object {
        /**
         * The bundle is stored under "key_bundle", the same key argumentsBundle reads; if one key
         * changes without the other, the bundle reads as null and applyBundle is never called.
         */
        fun newInstance(bundle: GenreMoodEssentialsPlaylistsBundle) =
            GenreMoodEssentialsPlaylistsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("key_bundle", bundle)
                }
            }
    }

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var contentNavigator: FragmentNavigator
    @Inject lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * Lazy, so the factory is first read after injection; reading it earlier throws because the
     * field is lateinit.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(GenreMoodEssentialsPlaylistsViewModel::class.java) }
    private val argumentsBundle by lazy { arguments?.getParcelable<GenreMoodEssentialsPlaylistsBundle>("key_bundle") }

    private var binding: SectionBinding? = null

    private val contentType: ScreenId = ScreenId.RECOMMENDED_BY_EDITOR

    /**
     * A missing bundle, or an id that is neither genre nor mood, gives null log content.
     */
    override val screenLogContent: ScreenLogContent? get() = when (val identifier = argumentsBundle?.id) {
        is GenreMoodEssentialsPlaylistsId.ForGenre -> ScreenLogContent.ForGenre(identifier.genreId)
        is GenreMoodEssentialsPlaylistsId.ForMood -> ScreenLogContent.ForMood(identifier.moodId)
        else -> null
    }

    override val screenLogSource: ScreenId? get() = contentType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the view model never receives a bundle.
        argumentsBundle?.let {
            viewModel.applyBundle(it)
        }
        lifecycle.apply {
            addObserver(viewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }
    }

    /**
     * Holds the latest shadow views until the exit callback maps them.
     */
    private val sharedElementViewRefs = AtomicReference<List<TransitionViewRef>?>()

    override fun onShadowsChanged(viewRefs: List<TransitionViewRef>) {
        sharedElementViewRefs.set(viewRefs)
        setExitSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(names: MutableList<String>?, sharedElements: MutableMap<String, View>?) {
                // getAndSet(null) empties the stored list, so a later mapping without a new
                // onShadowsChanged call adds nothing. Views are matched to names by index: with
                // three refs and two names, the third ref is skipped, as is any ref whose view is
                // gone.
                sharedElementViewRefs.getAndSet(null)?.forEachIndexed { index, source ->
                    source.view?.let { view ->
                        val name = names?.getOrNull(index) ?: return@forEachIndexed
                        sharedElements?.put(name, view)
                    }
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // After the first inflation the same binding and view hierarchy are returned, for example
        // when the fragment comes back from the back stack.
        val binding = binding ?: run {
            val binding = DataBindingUtil.inflate<SectionBinding>(
                inflater,
                R.layout.genre_mood_essentials_playlists_fragment,
                container,
                false
            )
            this.binding = binding
            binding
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.viewData = viewModel
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(::onNavigationEvent))
    }

    /**
     * This is an expression over a sealed class, so it must be exhaustive: a new NavigationEvent
     * subtype won't compile until it gets a branch here.
     */
    private fun onNavigationEvent(event: NavigationEvent) = when (event) {
        is NavigationEvent.ToPlaylistDetail -> navigateToPlaylistDetail(event)
    }

    /**
     * The event's image request becomes the detail screen's animation image.
     */
    private fun navigateToPlaylistDetail(event: NavigationEvent.ToPlaylistDetail) {
        PlaylistDetailFragment.newInstance(PlaylistDetailBundle(
            playlistId = event.playlistId,
            mediaPlaylistType = event.mediaPlaylistType,
            playbackUseCaseBundle = event.playbackUseCaseBundle,
            playlistImageForAnimation = event.imageRequest,
        )).let { detailFragment ->
            contentNavigator.doReplace(detailFragment) {
                // The event's view refs serve as the shared elements for the move from this
                // fragment to the detail fragment.
                setSharedElements(this@GenreMoodEssentialsPlaylistsFragment, detailFragment, event.sharedElementViewRefs)
            }
        }
    }
}
