/*
 * Shows an artist's detail screen: it binds the layout to ArtistDetailPresenter and turns one-shot
 * events from that presenter and from several dialog view models into screen navigation and
 * pop-ups. The ArtistDetailBundle kept in the fragment arguments feeds the presenter in onCreate,
 * the screen log content and the transition shape chosen in onFinished. Shared-element transitions
 * work in both directions. The enter transition is postponed until the header image loads or
 * fails. Exit mappings use view refs stored by onShadowsChanged or navigateToAlbumDetail, and the
 * exit callback installed in onShadowsChanged takes them once. Dialog results come back as
 * observed view model events, not as direct callbacks.
 */
package app.artist.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.SharedElementCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import app.analytics.screen.ScreenId
import fm.awa.common.R as CommonR
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.comment.dto.CommentTarget
import app.favorite.model.FavoritedUserList
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.media_queue.dto.PlayingFrom
import fm.awa.data.share.dto.ShareType
import fm.awa.liverpool.R
import app.ui.binding.ArtistDetailBinding2
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle
import app.events.EventObserver
import fm.awa.liverpool.ui.album.detail.AlbumDetailBundle
import app.album.detail.stat.AlbumDetailFragment
import fm.awa.liverpool.ui.artist.album.ArtistAlbumsBundle
import app.artist.albums.ArtistAlbumsFragment
import fm.awa.liverpool.ui.artist.biography.ArtistBiographyBundle
import fm.awa.liverpool.ui.artist.detail.ArtistDetailBundle
import app.artist.biography.ArtistBiographyFragment
import fm.awa.liverpool.ui.artist.menu.ArtistMenuDialogBundle
import app.artist.menu.dialog.ShareEvent as ArtistMenuDialogEvent
import app.artist.menu.dialog.ArtistMenuDialogFragment
import app.artist.menu.dialog.ArtistMenuViewModel
import fm.awa.liverpool.ui.artist.playlist.ArtistPlaylistsBundle
import app.artist.playlists.ArtistPlaylistsFragment
import app.artist.track.ArtistTracksFragment
import app.block.BlockDialogCallbacks
import app.block.blockDelegate
import fm.awa.liverpool.ui.comment.detail.CommentDetailBundle
import app.comment.detail.CommentDetailFragment
import fm.awa.liverpool.ui.comment.likes_users.CommentLikesUsersBundle
import app.comment.likesusers.CommentLikesUsersFragment
import fm.awa.liverpool.ui.comment.list.CommentsBundle
import app.comment.detail2.CommentsFragment
import app.comment.menu.CommentMenuDelegate
import app.comment.menu.CommentMenuHost
import app.comment.menu.commentMenuDelegate
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogBundle
import ui.blurred.alert.BlurredAlertDialogEvent
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogFragment
import ui.blurred.alert.BlurredAlertViewModel
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogBundle
import confirmation.dialog.ConfirmationDialogEvent
import confirmation.dialog.ConfirmationDialogFragment
import confirmation.dialog.ConfirmationDialogViewModel
import app.ui.binding2.ImageCallback
import app.launch.AppStoreNavigator
import app.launch.FragmentNavigator
import app.ui.transition.TransitionViewRef
import app.artist.transition.ArtistTransitions.ArtistDetail
import app.artist.transition.FinishListener
import app.artist.transition.ShadowListener
import app.ui.util.delayStartPostponedTransition
import fm.awa.liverpool.ui.favorited.user.FavoritedUsersBundle
import app.player.binder.y.a.FavoritedUsersFragment
import fm.awa.liverpool.ui.image.full_screen.FullScreenImageDialogBundle
import f.a.g.p.fullscreenimage.FullScreenImageDialogFragment
import fm.awa.liverpool.ui.image.full_screen.FullScreenImageType
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.miniplayer.ui.Marker
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailBundle
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailFragment
import ui.popup.PopUpManager
import app.share.dialog.ShareLauncher
import app.share.dialog.lazyShareLauncher
import fm.awa.liverpool.ui.track.detail.TrackDetailBundle
import app.trackdetail.TrackDetailFragment
import app.track.menu.TrackMenuLauncher
import app.track.menu.TrackMenuListener
import app.track.menu.trackMenuViewModel
import app.ranking.userlist.UserProfileNavigator
import java.util.concurrent.atomic.AtomicReference

/**
 * Acts as the host for the track menu, comment menu, share and block delegates, and as the
 * listener for transition finish and shadow changes, so those helpers call back into this
 * fragment.
 */
class ArtistDetailFragment : DaggerFragment(), FinishListener, ShadowListener, TrackMenuListener, CommentMenuHost, Marker, ScreenLogProvider {

    companion object {

        /**
         * The arguments key for the ArtistDetailBundle. newInstance writes under it and
         * artistDetailBundle reads from it.
         */
        private const val KEY_BUNDLE = "key_bundle"

        /**
         * Stores the bundle as a parcelable argument, so the fragment can read it again after it
         * is recreated from saved state.
         */
        fun newInstance(artistDetailBundle: ArtistDetailBundle): ArtistDetailFragment {
            return ArtistDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_BUNDLE, artistDetailBundle)
                }
            }
        }
    }

    /**
     * The lateinit fields must be assigned before onCreate. onCreate reaches viewModelFactory
     * through the lazy view models and registers loggingLifecycleObserver, and either access
     * throws if the field is still unassigned.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override lateinit var contentNavigator: FragmentNavigator

    override lateinit var popUpNavigator: PopUpManager

    override lateinit var externalNavigator: AppStoreNavigator

    lateinit var loggingLifecycleObserver: InViewOwner

    lateinit var userProfileRouter: UserProfileNavigator

    /**
     * fragmentNavigator, popUpManager and appStoreNavigator are read-only aliases of the
     * overridden navigator properties and return the same objects.
     */
    val fragmentNavigator: FragmentNavigator
        get() = contentNavigator

    val popUpManager: PopUpManager
        get() = popUpNavigator

    val appStoreNavigator: AppStoreNavigator
        get() = externalNavigator

    override val screenLogSource: ScreenId
        get() = ScreenId.ARTIST_DETAIL

    /**
     * launcher and menuController alias shareDelegate and blockDelegate. The private handlers
     * below call the delegates through these names.
     */
    val launcher: ShareLauncher
        get() = shareDelegate

    val menuController: BlockDialogCallbacks
        get() = blockDelegate

    /**
     * Returns null when the fragment has no bundle or the bundle has no artistId. Otherwise it
     * tags the screen log with that artist.
     */
    override val screenLogContent: ScreenLogContent?
        get() {
            val bundle = artistDetailBundle ?: return null

            return bundle.artistId?.let { ScreenLogContent.ForArtist(it) }
        }

    /**
     * Reads the arguments again on each access, with no caching. It is null when no arguments were
     * set.
     */
    private val artistDetailBundle: ArtistDetailBundle?
        get() = arguments?.getParcelable(KEY_BUNDLE)

    /**
     * Kept across view recreation so that onCreateView reuses the same inflated tree.
     */
    private var binding: ArtistDetailBinding2? = null

    /**
     * The view models are created lazily, so viewModelFactory is first read on first use, after
     * injection. They are scoped to this fragment, so dialogs opened with this fragment as host
     * can post events into them.
     */
    private val detailViewModel: ArtistDetailPresenter by lazy { ViewModelProvider(this, viewModelFactory).get(ArtistDetailPresenter::class.java) }

    private val menuViewModel: ArtistMenuViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(ArtistMenuViewModel::class.java) }

    private val blurredAlertViewModel: BlurredAlertViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(BlurredAlertViewModel::class.java) }

    private val confirmationViewModel: ConfirmationDialogViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(ConfirmationDialogViewModel::class.java) }

    private val trackMenu: TrackMenuLauncher by trackMenuViewModel { viewModelFactory }

    private val commentMenu: CommentMenuDelegate by commentMenuDelegate { viewModelFactory }

    override val shareDelegate: ShareLauncher by lazyShareLauncher { viewModelFactory }

    override val blockDelegate: BlockDialogCallbacks by blockDelegate { viewModelFactory }

    /**
     * Holds the view refs for the next exit shared-element mapping. onMapSharedElements clears it
     * with getAndSet, so each stored list is used by one mapping at most.
     */
    private val sharedElementViewRefs = AtomicReference<List<TransitionViewRef>?>(null)

    /**
     * Records the views that should fly out and installs an exit callback that maps them when the
     * next transition leaves this fragment.
     */
    override fun onShadowsChanged(viewRefs: List<TransitionViewRef>) {
        sharedElementViewRefs.set(viewRefs)

        setExitSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(names: MutableList<String>?, sharedElements: MutableMap<String, View>?) {
                // Taking the list and clearing it in one step means any later mapping call finds
                // null and leaves sharedElements unchanged.
                val viewRefs = sharedElementViewRefs.getAndSet(null) ?: return

                // Transition names and view refs are paired by position. A ref whose view is gone,
                // or that has no name at the same index, is skipped. For example, three refs and
                // two names map only the first two.
                viewRefs.forEachIndexed { index, viewRef ->
                    val view = viewRef.getView() ?: return@forEachIndexed

                    val name = names?.getOrNull(index) ?: return@forEachIndexed

                    sharedElements?.put(name, view)
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The second argument is true only on a fresh creation, so the presenter can tell first
        // entry apart from restoration after a configuration change or process restore.
        artistDetailBundle?.let { bundle ->
            detailViewModel.applyBundle(bundle, savedInstanceState == null)
        }

        // Ties the presenter's disposables and the in-view logging to the fragment lifecycle, not
        // the view lifecycle, so both outlive view recreation on the back stack.
        lifecycle.addObserver(detailViewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates only when no binding exists. Returning from the back stack reuses the old view
        // tree. It is inflated with attachToRoot false because the fragment manager attaches the
        // root itself.
        binding ?: run {
            binding = DataBindingUtil.inflate<ArtistDetailBinding2>(inflater, R.layout.artist_detail_fragment, container, false)
        }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The delayed start of the postponed transition applies only to a fresh creation, where an
        // enter transition is expected.
        if (savedInstanceState == null) {
            delayStartPostponedTransition(200L)
        }

        // The presenter is set as the binding's detailItem.
        binding?.detailItem = detailViewModel

        // Each stream is observed with viewLifecycleOwner. Observers are dropped when the view is
        // destroyed and added again on the next onViewCreated, so they do not pile up.
        // EventObserver wraps each handler.
        detailViewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
        detailViewModel.dialogEvent.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))
        menuViewModel.shareEvents.observe(viewLifecycleOwner, EventObserver(::onMenuDialogEventReceive))
        blurredAlertViewModel.events.observe(viewLifecycleOwner, EventObserver(::onBlurredAlertDialogEventReceive))
        confirmationViewModel.events.observe(viewLifecycleOwner, EventObserver(::onConfirmationDialogEvent))

        // Both outcomes start the postponed enter transition, so a failed image load does not
        // leave the screen stuck postponed.
        binding?.artistDetailView?.setImageLoadListener(object : ImageCallback {
            override fun onSuccess() {
                startPostponedEnterTransition()
            }

            override fun onError() {
                startPostponedEnterTransition()
            }
        })
    }

    /**
     * Builds all four transitions from the bundle's shape. HEXAGON is used when there is no bundle
     * or no animationType. The background image fades in on enter and fades out on return.
     */
    override fun onFinished() {
        val animationType = artistDetailBundle?.animationType ?: ArtistDetail.ShapeType.HEXAGON
        val transitions = ArtistDetail(animationType)
        enterTransition = transitions.createFadeInTransition(R.id.backgroundImage)
        sharedElementEnterTransition = transitions.createEnterTransition()
        returnTransition = transitions.createFadeOutTransition(R.id.backgroundImage)
        sharedElementReturnTransition = transitions.createExitTransition()

        // The enter mapping pairs incoming names with artistDetailView's sharedViews by index, the
        // same way as the exit mapping. Names without a matching view index are left unmapped.
        setEnterSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(names: MutableList<String>?, sharedElements: MutableMap<String, View>?) {
                binding?.artistDetailView?.sharedViews?.forEachIndexed { index, view ->
                    val name = names?.getOrNull(index) ?: return@forEachIndexed
                    sharedElements?.put(name, view)
                }
            }
        })
    }

    /**
     * Opens the comment list for the target with editCommentId set to the comment being replied
     * to.
     */
    override fun onReply(commentId: String, target: CommentTarget) {
        val bundle = CommentsBundle(target = target, editCommentId = commentId)
        contentNavigator.add(CommentsFragment.newInstance(bundle))
    }

    /**
     * Calling confirmEnumerated on the result makes this when an expression, so the compiler
     * requires it to cover every DetailMenuAction case.
     */
    private fun onDialogEventReceive(event: DetailMenuAction) {
        when (event) {
            is DetailMenuAction.TrackMenuAction -> {
                startArtistPlayback(event)
            }
            is DetailMenuAction.DismissAction -> {
                // A DismissAction is answered by asking the user to confirm playback. A positive
                // answer is handled in onConfirmationDialogEvent.
                showConfirmationPlayDialog(event)
            }
            is DetailMenuAction.ShareAction -> {
                showShareMenu(event.shareType)
            }
            is DetailMenuAction.NotAvailableAction -> {
                showNotAvailableAlert(event)
            }
            is DetailMenuAction.FullScreenImageAction -> {
                showFullScreenImageDialog(event)
            }
            is DetailMenuAction.ArtistMenuAction -> {
                showArtistMenuDialog(event)
            }
            is DetailMenuAction.CommentMenuAction -> {
                showCommentMenu(event)
            }
        }.confirmEnumerated()
    }

    private fun showArtistMenuDialog(event: DetailMenuAction.ArtistMenuAction) {
        val bundle = ArtistMenuDialogBundle(artistId = event.artistId)
        // Passes this fragment to newInstance so the dialog is tied to it. The dialog is queued
        // through popUpNavigator rather than shown directly.
        val dialog = ArtistMenuDialogFragment.newInstance(this, bundle)
        popUpNavigator.enqueuePopUp(dialog)
    }

    private fun showCommentMenu(event: DetailMenuAction.CommentMenuAction) {
        commentMenu.showMenu(this, event.commentId, event.target)
    }

    private fun showConfirmationPlayDialog(event: DetailMenuAction.DismissAction) {
        // The Playback bundle is the marker that onConfirmationDialogEvent checks before starting
        // artist playback on a positive answer.
        val bundle = ConfirmationDialogBundle.Playback(CommonR.string.confirm_to_play_message_artist)
        val dialog = ConfirmationDialogFragment.newInstance(this, bundle)
        popUpNavigator.enqueuePopUp(dialog)
    }

    private fun showFullScreenImageDialog(event: DetailMenuAction.FullScreenImageAction) {
        val bundle = FullScreenImageDialogBundle(FullScreenImageType.ForArtist(event.artistId, event.entityImageRequest))
        val dialog = FullScreenImageDialogFragment.newInstance(bundle)
        popUpNavigator.enqueuePopUp(dialog)
    }

    private fun showNotAvailableAlert(event: DetailMenuAction.NotAvailableAction) {
        // Dismissing this alert makes onBlurredAlertDialogEventReceive go back, so the user leaves
        // an artist that is not available.
        val bundle = BlurredAlertDialogBundle.NotAvailableArtist(event.artistId)
        val dialog = BlurredAlertDialogFragment.newInstance(this, bundle)
        popUpNavigator.enqueuePopUp(dialog)
    }

    private fun showShareMenu(shareType: ShareType) {
        launcher.showShareDialogForTarget(this, shareType)
    }

    /**
     * Share is the only artist-menu event, and it opens the same share dialog used by
     * DetailMenuAction.ShareAction.
     */
    private fun onMenuDialogEventReceive(event: ArtistMenuDialogEvent) {
        when (event) {
            is ArtistMenuDialogEvent.Share -> showShareMenu(event.shareType)
        }
    }

    /**
     * Routes each destination to its screen. Artist, album and playlist detail may replace this
     * screen with a shared-element transition. Favorited users and comment likes use a plain
     * replace. The others are added on top.
     */
    private fun onNavigationEventReceive(event: DetailDestination) {
        when (event) {
            is DetailDestination.TrackDetailDestination -> navigateToTrackDetail(event)
            is DetailDestination.AlbumDetailDestination -> navigateToAlbumDetail(event)
            is DetailDestination.PlaylistDetailDestination -> navigateToPlaylistDetail(event)
            is DetailDestination.ArtistDetailDestination -> navigateToArtistDetail(event)
            is DetailDestination.ArtistAlbumsDestination -> navigateToArtistAlbums(event)
            is DetailDestination.ArtistPlaylistsDestination -> navigateToArtistPlaylists(event)
            is DetailDestination.ArtistTracksDestination -> navigateToContentList(event)
            is DetailDestination.ArtistBiographyDestination -> navigateToArtistBiography(event)
            is DetailDestination.FavoritedUsersDestination -> navigateToFavoritedUsers(event)
            is DetailDestination.UserProfileDestination -> navigateToFragment(event)
            is DetailDestination.CommentsDestination -> navigateToComments(event)
            is DetailDestination.CommentLikesUsersDestination -> navigateToCommentLikes(event)
            is DetailDestination.CommentDetailDestination -> navigateToCommentDetail(event)
        }.confirmEnumerated()
    }

    private fun startArtistPlayback(event: DetailMenuAction.TrackMenuAction) {
        // Shows the track menu for the track, with playback credited to this artist as
        // PlayingFrom.Artist.Normal.
        trackMenu.show(this, event.trackId, PlayingFrom.Artist.Normal(event.artistId))
    }

    /**
     * Opens another artist with the same transition machinery, passing the image used for its
     * animation and the shared views from the event.
     */
    private fun navigateToArtistDetail(event: DetailDestination.ArtistDetailDestination) {
        val bundle = ArtistDetailBundle(event.getArtistId(), event.artistImageForAnimation)
        val fragment = ArtistDetailFragment.newInstance(bundle)

        contentNavigator.replaceTo(fragment) {
            setSharedElements(this@ArtistDetailFragment, fragment, event.sharedElementViewRefs)
        }
    }

    private fun navigateToArtistBiography(event: DetailDestination.ArtistBiographyDestination) {
        val fragment = ArtistBiographyFragment.newInstance(ArtistBiographyBundle(event.artistId))
        contentNavigator.add(fragment)
    }

    private fun navigateToAlbumDetail(event: DetailDestination.AlbumDetailDestination) {
        // Stores the refs for the exit callback as well. If onShadowsChanged has installed that
        // callback, the next exit mapping uses them.
        sharedElementViewRefs.set(event.sharedElementViewRefs)

        val bundle = AlbumDetailBundle(event.getAlbumId(), event.mediaPlaylistType, event.playbackUseCaseBundle, event.albumImageForAnimation)
        val fragment = AlbumDetailFragment.newInstance(bundle)

        contentNavigator.replaceTo(fragment) {
            // Shared elements are attached only when the event carries refs. Otherwise the replace
            // runs without them.
            event.sharedElementViewRefs?.let { sharedElementViewRefs ->
                setSharedElements(this@ArtistDetailFragment, fragment, sharedElementViewRefs)
            }
        }
    }

    private fun navigateToArtistAlbums(event: DetailDestination.ArtistAlbumsDestination) {
        val bundle = ArtistAlbumsBundle(event.artistId)
        val fragment = ArtistAlbumsFragment.newInstance(bundle)

        contentNavigator.add(fragment)
    }

    private fun navigateToPlaylistDetail(event: DetailDestination.PlaylistDetailDestination) {
        val bundle = PlaylistDetailBundle(event.getPlaylistId(), event.mediaPlaylistType, event.playbackUseCaseBundle, event.playlistImageForAnimation)
        val fragment = PlaylistDetailFragment.newInstance(bundle)

        // Replaces with a transition only when shared views were supplied. Otherwise the playlist
        // is added on top and this screen stays underneath.
        when {
            event.sharedElementViewRefs != null -> contentNavigator.replaceTo(fragment) {
                setSharedElements(this@ArtistDetailFragment, fragment, event.sharedElementViewRefs)
            }
            else -> contentNavigator.add(fragment)
        }
    }

    private fun navigateToArtistPlaylists(event: DetailDestination.ArtistPlaylistsDestination) {
        val bundle = ArtistPlaylistsBundle(event.artistId)
        val fragment = ArtistPlaylistsFragment.newInstance(bundle)

        contentNavigator.add(fragment)
    }

    private fun navigateToContentList(event: DetailDestination.ArtistTracksDestination) {
        val fragment = ArtistTracksFragment.newInstance(event.artistId)
        contentNavigator.add(fragment)
    }

    private fun navigateToFavoritedUsers(event: DetailDestination.FavoritedUsersDestination) {
        // The list is typed as ARTIST and keyed by artistId, with the common favorites title.
        val bundle = FavoritedUsersBundle(
            id = event.artistId,
            type = FavoritedUserList.ItemType.ARTIST,
            title = getString(CommonR.string.favorited_users_title_favorites)
        )

        val fragment = FavoritedUsersFragment.newInstance(bundle)

        contentNavigator.replace(fragment)
    }

    private fun navigateToCommentDetail(event: DetailDestination.CommentDetailDestination) {
        val bundle = CommentDetailBundle(event.commentId, event.highlightReplyId, event.toInput)
        val fragment = CommentDetailFragment.newInstance(bundle)

        contentNavigator.add(fragment)
    }

    private fun navigateToTrackDetail(event: DetailDestination.TrackDetailDestination) {
        // The track opens as a one-track playlist. The same SingleTrack type goes into both the
        // bundle and the playback use case.
        val mediaPlaylistType = MediaPlaylistType.SingleTrack
        val bundle = TrackDetailBundle(event.trackId, mediaPlaylistType = mediaPlaylistType, playbackUseCaseBundle = PlaybackUseCaseBundle.ForSingleTrack(event.trackId, mediaPlaylistType))
        val fragment = TrackDetailFragment.newInstance(bundle)

        contentNavigator.add(fragment)
    }

    private fun navigateToComments(event: DetailDestination.CommentsDestination) {
        val bundle = CommentsBundle(target = event.target, editCommentId = event.editCommentId, toInput = event.toInput)
        contentNavigator.add(CommentsFragment.newInstance(bundle))
    }

    private fun navigateToFragment(event: DetailDestination.UserProfileDestination) {
        // The profile screen is built by userProfileRouter from the user id, not created directly
        // here.
        val fragment = userProfileRouter.createProfileFragment(userId = event.userId)
        contentNavigator.add(fragment)
    }

    private fun navigateToCommentLikes(event: DetailDestination.CommentLikesUsersDestination) {
        val bundle = CommentLikesUsersBundle(event.commentId)
        val fragment = CommentLikesUsersFragment.newInstance(bundle)

        contentNavigator.replace(fragment)
    }

    private fun onConfirmationDialogEvent(event: ConfirmationDialogEvent) {
        // Order matters. The comment menu gets the event first, then the block handler, and each
        // returns early when it reports the event as handled. Only events neither of them takes
        // can start playback.
        if (commentMenu.consumeEvent(event)) {
            return
        }

        if (menuController.isBlockable(event)) {
            return
        }

        when (event.type) {
            // Only a positive answer to the Playback confirmation starts the artist's tracks, with
            // shouldHeadsetOn false. Other buttons and other bundles do nothing.
            ConfirmationDialogEvent.ButtonType.Positive -> {
                if (event.bundle is ConfirmationDialogBundle.Playback) {
                    detailViewModel.playArtistTracks(shouldHeadsetOn = false)
                }
            }
            else -> {}
        }
    }

    /**
     * Only dismissing the not-available-artist alert has an effect: it pops this screen. Other
     * alert types and event types are ignored.
     */
    private fun onBlurredAlertDialogEventReceive(event: BlurredAlertDialogEvent) {
        when (event.type) {
            BlurredAlertDialogEvent.Type.Dismiss -> {
                when (event.bundle) {
                    is BlurredAlertDialogBundle.NotAvailableArtist -> contentNavigator.goBack()
                    else -> {}
                }
            }
            else -> {}
        }
    }
}
