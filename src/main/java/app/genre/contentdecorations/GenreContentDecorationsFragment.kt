/*
 * Hosts the genre content screen. It passes the GenreContentDecorationsBundle from its arguments
 * to the view model, inflates a data-bound layout, and turns the view model's navigation events
 * into fragment transactions to artist, album, playlist, track or user profile screens. Views
 * reported through onShadowsChanged are stored, then used once by the exit SharedElementCallback
 * when the next transition maps its names. The view model is built lazily from the injected
 * factory, so it is first touched in onCreate, after DaggerFragment has injected the fields.
 */
package app.genre.contentdecorations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.SharedElementCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.album.detail.stat.AlbumDetailFragment
import app.analytics.screen.ScreenId
import app.artist.detail.ArtistDetailFragment
import app.artist.transition.ArtistTransitions
import app.artist.transition.ShadowListener
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailFragment
import app.events.EventObserver
import app.genre.contentdecorations.PlaybackDestination.AlbumDetail
import app.genre.contentdecorations.PlaybackDestination.ArtistDetail
import app.genre.contentdecorations.PlaybackDestination.PlaylistDetail
import app.genre.contentdecorations.PlaybackDestination.TrackDetail
import app.genre.contentdecorations.PlaybackDestination.UserProfile
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.FragmentNavigator
import app.miniplayer.ui.Marker
import app.trackdetail.TrackDetailFragment
import app.ui.binding.SingleItemBinding
import app.ui.transition.TransitionViewRef
import app.user.profile3.UserProfileFragment
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.album.detail.AlbumDetailBundle
import fm.awa.liverpool.ui.artist.detail.ArtistDetailBundle
import fm.awa.liverpool.ui.genre.content_decorations.GenreContentDecorationsBundle
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailBundle
import fm.awa.liverpool.ui.track.detail.TrackDetailBundle
import fm.awa.liverpool.ui.user.profile.UserProfileBundle
import dagger.android.support.DaggerFragment
import ui.popup.PopUpManager
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

class GenreContentDecorationsFragment : DaggerFragment(), ShadowListener, Marker, ScreenLogProvider {

    /**
     * Stores the bundle under "key_bundle", the same key that onCreate and screenLogContent read
     * back.
     */
    companion object Factory {
        fun newInstance(bundle: GenreContentDecorationsBundle) = GenreContentDecorationsFragment().apply {
            arguments = Bundle().apply {
                putParcelable("key_bundle", bundle)
            }
        }
    }

    override val screenLogSource = ScreenId.GENRE_POP_CONTENT

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var contentNavigator: FragmentNavigator
    @Inject
    lateinit var analyticsHelper: PopUpManager
    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * Cached so that onCreateView hands back the same view tree when the view is recreated, for
     * example on returning from a replaced screen.
     */
    private var viewBinding: SingleItemBinding? = null
    /**
     * Scoped to this fragment, so the same instance survives view recreation and keeps the bound
     * bundle.
     */
    private val viewModel: GenreContentDecorationsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(GenreContentDecorationsViewModel::class.java)
    }
    /**
     * Holds the latest reported shadow views until the exit callback takes them. getAndSet(null)
     * there means each report is used by at most one transition.
     */
    private val sharedElements = AtomicReference<List<TransitionViewRef>?>(null)

    /**
     * Null when there are no arguments, no bundle or no genre id, so the log carries no genre
     * content.
     */
    override val screenLogContent: ScreenLogContent?
        get() = arguments?.getParcelable<GenreContentDecorationsBundle>("key_bundle")?.genreId?.let(ScreenLogContent::ForGenre)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is bound only when a bundle is present. Without arguments it stays
        // unbound.
        arguments?.getParcelable<GenreContentDecorationsBundle>("key_bundle")?.also(viewModel::bindBundle)

        // Added to the fragment lifecycle, not the view lifecycle, so these observers outlive view
        // recreation.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // On the first call the layout is inflated and cached. Later calls reuse the cached
        // binding instead of inflating again.
        val binding = viewBinding
            ?: DataBindingUtil.inflate<SingleItemBinding>(inflater, R.layout.genre_content_decorations_fragment, container, false).also {
                viewBinding = it
            }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding?.setViewData(viewModel)
        // Observed with viewLifecycleOwner, so the observers are dropped when the view is
        // destroyed and re-added in the next onViewCreated without piling up.
        viewModel.uiEvents.observe(viewLifecycleOwner, EventObserver(this::onNavigationEventReceive))
        viewModel.pageEvents.observe(viewLifecycleOwner, EventObserver(this::onDialogEventReceive))
    }

    /**
     * The when is an expression with no else branch, so the compiler requires a branch for every
     * PlaybackDestination case.
     */
    private fun onNavigationEventReceive(playbackDestination: PlaybackDestination) = when (playbackDestination) {
        is ArtistDetail -> navigateToArtist(playbackDestination)
        is AlbumDetail -> navigateToAlbum(playbackDestination)
        is PlaylistDetail -> navigateToPlaylist(playbackDestination)
        is TrackDetail -> navigateToTrack(playbackDestination)
        is UserProfile -> navigateToUserProfile(playbackDestination)
    }.confirmEnumerated()

    /**
     * This replaces the current screen and passes the event's shared-element refs straight to
     * setSharedElements. Only the artist path checks the refs for null first.
     */
    private fun navigateToAlbum(event: AlbumDetail) {
        val searchFragment = AlbumDetailFragment.newInstance(AlbumDetailBundle(event.albumId, event.mediaPlaylistType, event.playbackUseCaseBundle, event.imageRequest))
        contentNavigator.replaceTo(searchFragment) {
            setSharedElements(this@GenreContentDecorationsFragment, searchFragment, event.sharedElementViewRefs)
        }
    }

    private fun navigateToArtist(event: ArtistDetail) {
        // The artist screen is opened with the SQUARE shape animation type.
        val artistFragment = ArtistDetailFragment.newInstance(ArtistDetailBundle(event.artistId, event.imageRequest, animationType = ArtistTransitions.ArtistDetail.ShapeType.SQUARE))
        contentNavigator.replaceTo(artistFragment) {
            event.sharedElementViewRefs?.also { refs -> setSharedElements(this@GenreContentDecorationsFragment, artistFragment, refs) }
        }
    }

    private fun navigateToPlaylist(event: PlaylistDetail) {
        val searchFragment = PlaylistDetailFragment.newInstance(PlaylistDetailBundle(event.playlistId, event.mediaPlaylistType, event.playbackUseCaseBundle, event.imageRequest))
        contentNavigator.replaceTo(searchFragment) {
            setSharedElements(this@GenreContentDecorationsFragment, searchFragment, event.sharedElementViewRefs)
        }
    }

    private fun navigateToTrack(event: TrackDetail) {
        val searchFragment = TrackDetailFragment.newInstance(TrackDetailBundle(event.trackId, event.mediaPlaylistType, event.playbackUseCaseBundle, event.imageRequest))
        contentNavigator.replaceTo(searchFragment) {
            setSharedElements(this@GenreContentDecorationsFragment, searchFragment, event.sharedElementViewRefs)
        }
    }

    private fun navigateToUserProfile(event: UserProfile) {
        val fragment = UserProfileFragment.newInstance(UserProfileBundle(event.userId))
        // This uses add rather than replaceTo and sets no shared elements, so this screen stays
        // underneath the profile.
        contentNavigator.add(fragment)
    }

    private fun onDialogEventReceive(event: GenreContentDecorationsDialogEvent) {
    }

    /**
     * Each call overwrites the stored refs and installs a new exit callback, so only the latest
     * report takes effect.
     */
    override fun onShadowsChanged(viewRefs: List<TransitionViewRef>) {
        sharedElements.set(viewRefs)
        setExitSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(names: MutableList<String>?, sharedElements: MutableMap<String, View>?) {
                // Names and refs are paired by index. A ref with a null view, or one whose index
                // has no name, is skipped. For example, with names [a, b] and three refs, the
                // third ref is dropped.
                this@GenreContentDecorationsFragment.sharedElements.getAndSet(null)?.forEachIndexed { index, transitionViewRef ->
                    transitionViewRef.view?.also { view ->
                        names?.getOrNull(index)?.let { sharedElementName ->
                            sharedElements?.put(sharedElementName, view)
                        }
                    }
                }
            }
        })
    }
}
