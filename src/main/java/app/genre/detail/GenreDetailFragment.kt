/*
 * Shows a genre's detail screen. It reads a GenreDetailBundle from the fragment arguments, hands
 * it to the GenreDetailPresenter view model, and binds the inflated layout to that view model. It
 * then reacts to three event streams observed with the view lifecycle. Navigation events go
 * through a when over NavigationDestination to the open* helpers. Four of them replace this screen
 * and may attach shared elements, and the rest add a screen on top. Menu events open track or
 * comment menus, and confirmation-dialog events go first to the block delegate, then to the
 * comment menu. On a fresh start the enter transition waits until the header image finishes
 * loading; exit shared elements come from the views passed to onShadowsChanged.
 */
package app.genre.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.SharedElementCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import app.analytics.screen.ScreenId
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.GenreDetailBinding
import fm.awa.liverpool.ui.genre.detail.GenreDetailBundle
import fm.awa.liverpool.ui.album.detail.AlbumDetailBundle
import app.album.detail.stat.AlbumDetailFragment
import fm.awa.liverpool.ui.artist.detail.ArtistDetailBundle
import app.artist.detail.ArtistDetailFragment
import app.block.BlockDialogCallbacks
import app.block.blockDelegate
import fm.awa.liverpool.ui.comment.detail.CommentDetailBundle
import app.comment.detail.CommentDetailFragment
import fm.awa.liverpool.ui.comment.list.CommentsBundle
import app.comment.detail2.CommentsFragment
import app.comment.menu.CommentMenuDelegate
import app.comment.menu.CommentMenuHost
import app.comment.menu.commentMenuDelegate
import confirmation.dialog.ConfirmationDialogEvent
import confirmation.dialog.ConfirmationDialogViewModel
import app.ui.binding2.ImageCallback
import app.launch.AppStoreNavigator
import app.launch.FragmentNavigator
import app.ui.transition.TransitionViewRef
import app.artist.transition.ArtistTransitions
import app.artist.transition.FinishListener
import app.artist.transition.ShadowListener
import app.deeplink2.DeepLinkNavigator
import fm.awa.liverpool.ui.essentials_playlists.GenreMoodEssentialsPlaylistsBundle
import app.essentials.playlists.GenreMoodEssentialsPlaylistsFragment
import fm.awa.liverpool.ui.genre.comments.GenreCommentsBundle
import app.genre.comments.GenreCommentsFragment
import fm.awa.liverpool.ui.genre.content_decorations.GenreContentDecorationsBundle
import app.genre.contentdecorations.GenreContentDecorationsFragment
import fm.awa.liverpool.ui.genre.new_albums.GenreNewAlbumsBundle
import app.genre.newalbums.GenreNewAlbumsFragment
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.miniplayer.ui.Marker
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailBundle
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailFragment
import fm.awa.liverpool.ui.lanmerix_charts.detail.LanmerixChartsDetailBundle
import app.lanmerix.charts.detail.LanmerixChartsDetailFragment
import ui.popup.PopUpManager
import app.share.dialog.ShareLauncher
import app.share.dialog.lazyShareLauncher
import fm.awa.liverpool.ui.track.detail.TrackDetailBundle
import app.trackdetail.TrackDetailFragment
import app.track.menu.NavigationEvent
import app.track.menu.TrackMenuLauncher
import app.track.menu.TrackMenuEvent
import app.track.menu.TrackMenuListener
import app.track.menu.trackMenuViewModel
import app.ranking.userlist.UserProfileNavigator
import app.events.EventObserver
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

/**
 * Members marked override, such as the navigators and the share and block delegates, are declared
 * by one of these supertypes and are supplied here by injection or by property delegates.
 */
class GenreDetailFragment : DaggerFragment(), FinishListener, ShadowListener, TrackMenuListener, CommentMenuHost, Marker, ScreenLogProvider {
    /**
     * DaggerFragment injects in onAttach, so this factory and the other lateinit fields are only
     * safe to read from onCreate onwards; every lazy or delegated property below depends on it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    override lateinit var popUpNavigator: PopUpManager

    @Inject
    override lateinit var contentNavigator: FragmentNavigator

    @Inject
    override lateinit var externalNavigator: AppStoreNavigator

    @Inject
    lateinit var commonDependency: DeepLinkNavigator

    @Inject
    lateinit var userProfileRouter: UserProfileNavigator

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * Kept across view recreation: onCreateView reuses a non-null binding instead of inflating
     * again, and nothing in this class resets it to null.
     */
    private var binding: GenreDetailBinding? = null

    override val screenLogSource = ScreenId.GENRE_DETAIL

    /**
     * Lazy, so the factory is first read after injection; the provider is scoped to this fragment,
     * so both view models survive configuration changes.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[GenreDetailPresenter::class.java] }
    private val dialogViewModel by lazy { ViewModelProvider(this, viewModelFactory)[ConfirmationDialogViewModel::class.java] }
    /**
     * The factory is passed as a lambda rather than a value because these delegates are created
     * during construction, while viewModelFactory is still uninitialized.
     */
    private val trackMenu: TrackMenuLauncher by trackMenuViewModel { viewModelFactory }
    private val commentMenu: CommentMenuDelegate by commentMenuDelegate { viewModelFactory }
    override val shareDelegate: ShareLauncher by lazyShareLauncher { viewModelFactory }
    override val blockDelegate: BlockDialogCallbacks by blockDelegate { viewModelFactory }

    /**
     * Reads the arguments again on every access; a missing arguments Bundle, a missing bundle or a
     * null genreId all give null.
     */
    override val screenLogContent: ScreenLogContent?
        get() = arguments?.getParcelable<GenreDetailBundle>("key_bundle")?.genreId?.let { ScreenLogContent.ForGenre(it) }

    // Views handed over for the next exit shared element mapping; consumed once
    private val viewRefs = AtomicReference<List<TransitionViewRef>?>(null)

    /**
     * The qualified super call runs the body that TrackMenuListener provides.
     */
    override fun onMenuEvent(o: TrackMenuEvent) {
        super<TrackMenuListener>.onMenuEvent(o)
    }

    override fun onMenuAction(t: NavigationEvent) {
        super<TrackMenuListener>.onMenuAction(t)
    }

    /**
     * Opens the comments list for the same target with editCommentId set to the comment being
     * replied to, added on top of this screen.
     */
    override fun onReply(commentId: String, target: CommentTarget) {
        contentNavigator.add(
            CommentsFragment.newInstance(
                CommentsBundle(target, editCommentId = commentId)
            )
        )
    }

    /**
     * Each call overwrites the stored refs and installs a new exit callback. Because the mapping
     * takes the refs with getAndSet(null), a second mapping without fresh refs maps nothing.
     */
    override fun onShadowsChanged(viewRefs: List<TransitionViewRef>) {
        this.viewRefs.set(viewRefs)
        setExitSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(names: MutableList<String>?, sharedElements: MutableMap<String, View>?) {
                // Refs pair with transition names by position. With three refs and two names, only
                // the first two can be mapped, and a ref whose view is null is skipped without
                // shifting the later pairs.
                this@GenreDetailFragment.viewRefs.getAndSet(null)?.forEachIndexed { index, transitionViewRef ->
                    val view = transitionViewRef.view
                    val name = names?.getOrNull(index) ?: return@forEachIndexed
                    view ?: return@forEachIndexed
                    sharedElements?.put(name, view)
                }
            }
        })
    }

    /**
     * Sets the fade-sequence enter and return transitions, keyed on the header view id, and the
     * matching shared-element transitions. The enter callback pairs the detail view's shared views
     * with the incoming names by index.
     */
    override fun onFinished() {
        enterTransition = ArtistTransitions.FadeSequenceTransitions.createFadeInTransition(R.id.textOnImageHeaderView)
        sharedElementEnterTransition = ArtistTransitions.FadeSequenceTransitions.createEnterTransition()
        returnTransition = ArtistTransitions.FadeSequenceTransitions.createFadeOutTransition(R.id.textOnImageHeaderView)
        sharedElementReturnTransition = ArtistTransitions.FadeSequenceTransitions.createExitTransition()
        setEnterSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(names: MutableList<String>?, sharedElements: MutableMap<String, View>?) {
                // If the binding is null when mapping happens, no shared element is mapped and the
                // transition runs without them.
                binding?.genreDetailView?.getSharedViews()?.forEachIndexed { index, textOnImageHeaderView ->
                    val name = names?.getOrNull(index) ?: return@forEachIndexed
                    sharedElements?.put(name, textOnImageHeaderView)
                }
            }
        })
    }

    /**
     * bindBundle runs only when the arguments carry the bundle. Both observers are added to the
     * fragment lifecycle, not the view lifecycle, so they cover the fragment's whole life.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getParcelable<GenreDetailBundle>("key_bundle")?.also {
            viewModel.bindBundle(it)
        }
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned root to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return (binding ?: DataBindingUtil
            .inflate<GenreDetailBinding>(
                inflater,
                R.layout.genre_detail_fragment,
                container,
                false
            )
            .also { binding = it })
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Postponed only on a fresh start; after state restore the transition starts at once.
        if (savedInstanceState == null) postponeEnterTransition()

        // The layout binds the presenter under its genre variable, so data flows from the view
        // model into the views through data binding.
        binding?.setGenre(viewModel)
        // Observing with viewLifecycleOwner detaches these observers when the view is destroyed,
        // so a recreated view does not get duplicates.
        viewModel.navigationSubject.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
        viewModel.playbackEventSubject.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))
        dialogViewModel.events.observe(viewLifecycleOwner, EventObserver(::onConfirmationDialogEventReceive))
        // Both success and error resume the postponed transition, so a failed header image still
        // lets the screen appear.
        binding?.genreDetailView?.setImageLoadListener(object : ImageCallback {
            override fun onError() {
                startPostponedEnterTransition()
            }

            override fun onSuccess() {
                startPostponedEnterTransition()
            }
        })
    }

    /**
     * The block delegate gets the first chance at the event. Only when it returns false does the
     * comment menu try it, and an event neither consumes is dropped.
     */
    private fun onConfirmationDialogEventReceive(event: ConfirmationDialogEvent) {
        if (blockDelegate.isBlockable(event)) return
        if (commentMenu.consumeEvent(event)) return
    }

    /**
     * Trackmenu events pass the track id and playing-from source, and comment menu events pass the
     * comment id and target, with this fragment as host.
     */
    private fun onDialogEventReceive(event: MenuAction) {
        when (event) {
            is MenuAction.TrackMenu -> trackMenu.show(this, event.trackId, event.playingFrom)
            is MenuAction.CommentMenu -> commentMenu.showMenu(
                this,
                event.commentId,
                event.target,
            )
        }.confirmEnumerated()
    }

    /**
     * Every destination maps to one helper. Used as the receiver of confirmEnumerated, the when is
     * an expression, so the compiler asks for a branch per subtype if NavigationDestination is
     * sealed.
     */
    private fun onNavigationEventReceive(event: NavigationDestination) {
        when (event) {
            is NavigationDestination.ArtistDetailDestination -> openArtistDetail(event)
            is NavigationDestination.AlbumDetailDestination -> openAlbumDetail(event)
            is NavigationDestination.PlaylistDetailDestination -> openPlaylistDetail(event)
            is NavigationDestination.TrackDetailDestination -> openTrackDetail(event)
            is NavigationDestination.CommentDetailDestination -> openCommentDetail(event)
            is NavigationDestination.GenreEssentialsPlaylistsDestination -> openGenreMoodEssentials(event)
            is NavigationDestination.GenreContentDecorationsDestination -> openGenreContentDecorations(event)
            is NavigationDestination.GenreCommentsDestination -> openGenreComments(event)
            is NavigationDestination.GenreNewAlbumsDestination -> openGenreNewAlbums(event)
            is NavigationDestination.UserProfileDestination -> openUserProfile(event)
            is NavigationDestination.LanmerixChartsDetailDestination -> openLanmerixCharts(event)
        }.confirmEnumerated()
    }

    /**
     * Replaces this screen with the artist detail, passing the image request and the SQUARE shape
     * type for its animation.
     */
    private fun openArtistDetail(event: NavigationDestination.ArtistDetailDestination) {
        val artistDetailFragment = ArtistDetailFragment.newInstance(
            artistDetailBundle = ArtistDetailBundle(
                artistId = event.artistId,
                artistImageForAnimation = event.imageRequest,
                animationType = ArtistTransitions.ArtistDetail.ShapeType.SQUARE,
            ),
        )
        // Shared elements are set inside the block given to replaceTo only when the event carries
        // view refs; otherwise the replace runs without them.
        contentNavigator.replaceTo(artistDetailFragment) {
            event.sharedElementViewRefs?.also { refs ->
                setSharedElements(this@GenreDetailFragment, artistDetailFragment, refs)
            }
        }
    }

    /**
     * Unlike the artist and playlist cases, no image request is passed for animation, but shared
     * element refs are still set if present.
     */
    private fun openAlbumDetail(event: NavigationDestination.AlbumDetailDestination) {
        val albumDetailFragment = AlbumDetailFragment.newInstance(
            AlbumDetailBundle(
                albumId = event.albumId,
                mediaPlaylistType = event.mediaPlaylistType,
                playbackUseCaseBundle = event.playbackUseCaseBundle,
            ),
        )
        contentNavigator.replaceTo(albumDetailFragment) {
            event.sharedElementViewRefs?.also { refs ->
                setSharedElements(this@GenreDetailFragment, albumDetailFragment, refs)
            }
        }
    }

    /**
     * Passes the playlist image request and its playback settings; shared elements are attached
     * the same way as for artist and album.
     */
    private fun openPlaylistDetail(event: NavigationDestination.PlaylistDetailDestination) {
        val fragment = PlaylistDetailFragment.newInstance(
            PlaylistDetailBundle(
                playlistId = event.playlistId,
                mediaPlaylistType = event.mediaPlaylistType,
                playbackUseCaseBundle = event.playbackUseCaseBundle,
                playlistImageForAnimation = event.imageRequest,
            ),
        )
        contentNavigator.replaceTo(fragment) {
            event.sharedElementViewRefs?.also { refs ->
                setSharedElements(this@GenreDetailFragment, fragment, refs)
            }
        }
    }

    /**
     * Passes the track's image request for animation along with its playback settings.
     */
    private fun openTrackDetail(event: NavigationDestination.TrackDetailDestination) {
        val trackDetailFragment = TrackDetailFragment.newInstance(
            TrackDetailBundle(
                trackId = event.trackId,
                mediaPlaylistType = event.mediaPlaylistType,
                playbackUseCaseBundle = event.playbackUseCaseBundle,
                imageForAnimation = event.imageRequest,
            ),
        )
        contentNavigator.replaceTo(trackDetailFragment) {
            event.sharedElementViewRefs?.also { refs ->
                setSharedElements(this@GenreDetailFragment, trackDetailFragment, refs)
            }
        }
    }

    /**
     * Added on top with no reply highlighted; toInput comes straight from the event.
     */
    private fun openCommentDetail(event: NavigationDestination.CommentDetailDestination) {
        val commentDetailFragment = CommentDetailFragment.newInstance(
            CommentDetailBundle(commentId = event.commentId, highlightReplyId = null, toInput = event.toInput)
        )
        contentNavigator.add(commentDetailFragment)
    }

    /**
     * This and the following helpers add a screen on top of this one and pass only an id, with no
     * shared elements.
     */
    private fun openGenreMoodEssentials(event: NavigationDestination.GenreEssentialsPlaylistsDestination) {
        contentNavigator.add(
            GenreMoodEssentialsPlaylistsFragment.newInstance(
                GenreMoodEssentialsPlaylistsBundle(id = event.id)
            )
        )
    }

    private fun openGenreContentDecorations(event: NavigationDestination.GenreContentDecorationsDestination) {
        contentNavigator.add(
            GenreContentDecorationsFragment.newInstance(
                GenreContentDecorationsBundle(genreId = event.genreId)
            )
        )
    }

    private fun openGenreComments(event: NavigationDestination.GenreCommentsDestination) {
        contentNavigator.add(
            GenreCommentsFragment.newInstance(
                GenreCommentsBundle(genreId = event.genreId)
            )
        )
    }

    private fun openGenreNewAlbums(event: NavigationDestination.GenreNewAlbumsDestination) {
        contentNavigator.add(
            GenreNewAlbumsFragment.newInstance(
                GenreNewAlbumsBundle(genreId = event.genreId)
            )
        )
    }

    /**
     * The profile screen is built by the injected navigator from the user id alone.
     */
    private fun openUserProfile(event: NavigationDestination.UserProfileDestination) {
        contentNavigator.add(userProfileRouter.createProfileFragment(event.userId))
    }

    private fun openLanmerixCharts(event: NavigationDestination.LanmerixChartsDetailDestination) {
        contentNavigator.add(
            LanmerixChartsDetailFragment.newInstance(
                LanmerixChartsDetailBundle(lanmerixChartId = event.lanmerixChartId)
            )
        )
    }

    companion object {
        /**
         * Stores the bundle under key_bundle, the same key that onCreate and screenLogContent
         * read; changing one without the others leaves the screen unbound and unlogged.
         */
        fun newInstance(bundle: GenreDetailBundle): GenreDetailFragment {
            return GenreDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("key_bundle", bundle)
                }
            }
        }

    }
}
