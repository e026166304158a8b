/*
 * Shows one album's detail screen. It reads an AlbumDetailBundle from its arguments, passes it to
 * AlbumDetailViewModel and inflates a data-bound layout. Navigation and dialog events from the
 * view models are turned into added or replaced fragments and queued pop-ups. Answers from the
 * confirmation and blurred-alert dialogs come back through their own view models and start album
 * actions such as deleting the downloaded copy, playing the album or leaving the screen.
 * Shared-element transitions are set up in both directions: onFinished configures entering, and
 * onShadowsChanged stores the view refs used once for leaving.
 */
package app.album.detail.stat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.SharedElementCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import app.analytics.screen.ScreenId
import fm.awa.common.R
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.comment.dto.CommentTarget
import app.favorite.model.FavoritedUserList
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.media_queue.dto.PlayingFrom
import fm.awa.liverpool.R as LiverpoolR
import app.ui.binding.PortAlbumDetailBinding
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle
import fm.awa.liverpool.ui.album.description.AlbumDescriptionBundle
import fm.awa.liverpool.ui.album.detail.AlbumDetailBundle
import app.album.description.AlbumDescriptionFragment
import fm.awa.liverpool.ui.album.menu.AlbumMenuDialogBundle
import app.album.menu.AlbumMenuAction as AlbumMenuDialogEvent
import app.album.menu.AlbumMenuDialogFragment
import app.album.menu.AlbumMenuViewModel
import fm.awa.liverpool.ui.artist.detail.ArtistDetailBundle
import app.artist.detail.ArtistDetailFragment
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
import app.ui.util.delayStartPostponedTransition
import app.ui.binding2.ImageCallback
import app.launch.AppStoreNavigator
import app.launch.FragmentNavigator
import app.ui.transition.TransitionViewRef
import app.artist.transition.FinishListener
import app.artist.transition.ShadowListener
import app.artist.transition.ArtistTransitions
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
import app.ranking.userlist.UserProfileNavigator
import ui.restriction.containsnotartist.ContainsNotArtistPlansTrackDialog
import fm.awa.liverpool.ui.restriction.contains_not_artist_plans_track.ContainsNotArtistPlansTrackDialogBundle
import ui.restriction.containsnotartist.ContainsNotArtistPlansTrackType
import app.share.dialog.ShareLauncher
import app.share.dialog.lazyShareLauncher
import fm.awa.liverpool.ui.track.detail.TrackDetailBundle
import app.trackdetail.TrackDetailFragment
import app.track.menu.TrackMenuLauncher
import app.track.menu.TrackMenuListener
import app.track.menu.trackMenuViewModel
import app.events.EventObserver
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

class AlbumDetailFragment : DaggerFragment(), FinishListener, ShadowListener, TrackMenuListener, CommentMenuHost, Marker, ScreenLogProvider {
    companion object {
        /**
         * The bundle is stored under "key_bundle", the same key that onCreate and screenLogContent
         * read back; a fragment built without this factory gets no setUp call and logs no album
         * content.
         */
        fun newInstance(bundle: AlbumDetailBundle) =
            AlbumDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("key_bundle", bundle)
                }
            }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    override lateinit var contentNavigator: FragmentNavigator

    @Inject
    override lateinit var popUpNavigator: PopUpManager

    @Inject
    override lateinit var externalNavigator: AppStoreNavigator

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    @Inject
    lateinit var userProfileRouter: UserProfileNavigator

    private val screen: ScreenId = ScreenId.ALBUM_DETAIL

    override val screenLogSource: ScreenId
        get() = screen

    /**
     * This getter reads the arguments again on every access and yields null when there are no
     * arguments, no bundle or no albumId.
     */
    override val screenLogContent: ScreenLogContent?
        get() = arguments?.getParcelable<AlbumDetailBundle>("key_bundle")?.albumId?.let {
            ScreenLogContent.ForAlbum(it)
        }

    /**
     * The view model is scoped to this fragment, so it is kept across configuration changes. It is
     * lazy because viewModelFactory is lateinit and is only injected after construction.
     */
    private val albumViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AlbumDetailViewModel::class.java)
    }

    /**
     * The binding is held by the fragment, not the view, so onCreateView can hand back the same
     * root after the view has been destroyed and built again.
     */
    private var binding: PortAlbumDetailBinding? = null

    private val playlistViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AlbumMenuViewModel::class.java)
    }

    private val blurredAlertViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(BlurredAlertViewModel::class.java)
    }

    val confirmationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ConfirmationDialogViewModel::class.java)
    }

    /**
     * The factory is passed as a lambda rather than a value because viewModelFactory is still
     * unassigned when these properties are initialised, and reading a lateinit property then would
     * throw.
     */
    private val trackMenu: TrackMenuLauncher by trackMenuViewModel { viewModelFactory }
    private val commentMenu: CommentMenuDelegate by commentMenuDelegate { viewModelFactory }
    override val shareDelegate: ShareLauncher by lazyShareLauncher { viewModelFactory }
    override val blockDelegate: BlockDialogCallbacks by blockDelegate { viewModelFactory }

    /**
     * onCreate calls setUp once per fragment instance. The flag is true only on a fresh start and
     * false when the fragment is restored with saved state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the arguments hold no bundle, setUp is skipped and the view model is never given an
        // album.
        arguments?.getParcelable<AlbumDetailBundle>("key_bundle")?.run {
            albumViewModel.setUp(this, savedInstanceState == null)
        }
        // These observers are bound to the fragment lifecycle, not the view lifecycle, so they
        // stay attached while the view is torn down and rebuilt.
        lifecycle.run {
            addObserver(albumViewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }
    }

    // Reuses the binding inflated earlier, if any
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View
        = binding?.root ?: DataBindingUtil.inflate<PortAlbumDetailBinding>(
        inflater,
        LiverpoolR.layout.album_detail_fragment,
        container,
        false
    ).also {
        // Keeping the binding here lets later calls reuse it and lets the event handlers reach
        // detailView.
        binding = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only on first creation is delayStartPostponedTransition called with 200L. The image
        // listener below also starts the postponed transition, on success and on error alike, so a
        // failed image load does not leave it waiting.
        if (savedInstanceState == null) {
            delayStartPostponedTransition(200L)
        }

        // The album view model is given to the layout as its albumItem variable.
        binding?.albumItem = albumViewModel

        albumViewModel.run {
            // The observers use viewLifecycleOwner, so they are removed when the view is destroyed
            // and are not stacked when the reused binding gets a new view.
            navigationEvent.observe(this@AlbumDetailFragment.viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
            dialogEvent.observe(this@AlbumDetailFragment.viewLifecycleOwner, EventObserver(::onDialogEventReceive))
        }

        // Overload resolution sends this AlbumMenuDialogEvent stream to the second
        // onDialogEventReceive, not the AlbumDetailDialog one.
        playlistViewModel.dialogEvent.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))
        blurredAlertViewModel.events.observe(viewLifecycleOwner, EventObserver(::onBlurredAlertDialogEventReceive))
        confirmationViewModel.events.observe(viewLifecycleOwner, EventObserver(::onConfirmationDialogEventReceive))

        (binding?.detailView as? AlbumDetailView)?.setImageLoadListener(object : ImageCallback {
            override fun onSuccess() {
                startPostponedEnterTransition()
            }

            override fun onError() {
                startPostponedEnterTransition()
            }
        })
    }

    /**
     * onFinished sets fade transitions on albumImageView and hiddenAlbumImageView and adds a
     * shared-element callback that maps names to views from AlbumDetailView.
     */
    override fun onFinished() {
        with(ArtistTransitions.FadeScaleTransitions) {
            enterTransition = createFadeInTransition(LiverpoolR.id.albumImageView, LiverpoolR.id.hiddenAlbumImageView)
            sharedElementEnterTransition = createEnterTransition()
            returnTransition = createFadeOutTransition(LiverpoolR.id.albumImageView, LiverpoolR.id.hiddenAlbumImageView)
            sharedElementReturnTransition = createExitTransition()
        }

        setEnterSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(names: List<String>?, sharedElements: MutableMap<String, View>?) {
                (binding?.detailView as? AlbumDetailView)?.run {
                    // Names and views are paired by position. For example, with 2 names and 3
                    // shared views, the third view is dropped because getOrNull returns null.
                    getSharedViews()?.forEachIndexed { index, shadow ->
                        names?.getOrNull(index)?.let {
                            sharedElements?.put(it, shadow)
                        }
                    }
                }
            }

            override fun onSharedElementEnd(
                self: List<String>?,
                selfShared: List<View>?,
                others: List<View>?) {

                // When the shared-element transition ends, the detail view is refreshed.
                super.onSharedElementEnd(self, selfShared, others)
                (binding?.detailView as? AlbumDetailView)?.onRefresh()
            }
        })
    }

    /**
     * This holds the view refs waiting for the next exit mapping; null means none are pending.
     */
    private val sharedElementViewRefs = AtomicReference<List<TransitionViewRef>>(null)

    /**
     * Each call replaces the stored refs and installs a new exit callback.
     */
    override fun onShadowsChanged(viewRefs: List<TransitionViewRef>) {
        sharedElementViewRefs.set(viewRefs)
        setExitSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(names: List<String>?, sharedElements: MutableMap<String, View>?) {
                // getAndSet(null) uses the refs up, so only the first mapping after a change sees
                // them. Later mappings add nothing until onShadowsChanged runs again. A ref whose
                // view is null is skipped, but its index still counts, so the name at that index
                // stays unmapped.
                sharedElementViewRefs.getAndSet(null)?.forEachIndexed { index, viewRef ->
                    viewRef.getView()?.let {
                        names?.getOrNull(index)?.let { name ->
                            sharedElements?.put(name, it)
                        }
                    }
                }
            }
        })
    }

    /**
     * Calling confirmEnumerated makes the when an expression. Kotlin then requires every
     * NavigationAction subtype to be handled, so a new subtype fails to compile until it gets a
     * branch here.
     */
    private fun onNavigationEventReceive(action: NavigationAction) {
        when (action) {
            is NavigationAction.ToPlaylistDetail -> showPlaylistDetail(action)
            is NavigationAction.ToArtistDetail -> showArtistDetail(action)
            is NavigationAction.ToAlbumDescription -> showAlbumDescription(action)
            is NavigationAction.ToFavoritedUsers -> showFavoritedUsers(action)
            is NavigationAction.ToUserProfile -> showUserProfile(action)
            is NavigationAction.ToTrackDetail -> showTrackDetail(action)
            is NavigationAction.ToComments -> showComments(action)
            is NavigationAction.ToCommentDetail -> showCommentDetail(action)
            is NavigationAction.ToCommentLikesUsers -> showCommentLikesUsers(action)

            is NavigationAction.ScrollToTrack -> handleBackEvent(action)
        }.confirmEnumerated()
    }

    /**
     * Each dialog action maps to a queued pop-up or a menu, with the names as they stand. Closed
     * opens the playback confirmation, Loading the not-artist-plans dialog, Empty the
     * delete-downloaded confirmation, and TrackMenu the track menu.
     */
    private fun onDialogEventReceive(action: AlbumDetailDialog) {
        when (action) {
            is AlbumDetailDialog.AlbumMenu -> showAlbumMenuDialog(action)
            is AlbumDetailDialog.CommentMenu -> showShareDialog(action)
            is AlbumDetailDialog.Closed -> showPlaybackConfirmation(action)
            is AlbumDetailDialog.Loading -> showNotArtistPlansTrackDialog()
            is AlbumDetailDialog.Empty -> showDeleteDownloadedAlbumDialog(action)
            is AlbumDetailDialog.NotAvailable -> showNotAvailableAlbumDialog(action)
            is AlbumDetailDialog.TrackMenu -> showPlayingAlbum(action)
            is AlbumDetailDialog.FullScreenImage -> showFullScreenImage(action)
        }.confirmEnumerated()
    }

    /**
     * This is a plain when statement, so a subtype with no branch is ignored without error. Empty
     * shows the same not-artist-plans dialog as AlbumDetailDialog.Loading.
     */
    private fun onDialogEventReceive(action: AlbumMenuDialogEvent) {
        when (action) {
            is AlbumMenuDialogEvent.Share -> showAlbumMenuAction(action)
            is AlbumMenuDialogEvent.Empty -> showNotArtistPlansTrackDialog()
        }
    }

    /**
     * The event is first offered to the comment menu and then to the block delegate. Only when
     * neither takes it is the event treated as an answer to one of this screen's own
     * confirmations.
     */
    private fun onConfirmationDialogEventReceive(action: ConfirmationDialogEvent) {
        if (commentMenu.consumeEvent(action))
            return

        if (blockDelegate.isBlockable(action))
            return

        // A Positive answer on DeleteDownloadedAlbum deletes the downloaded album, and a Positive
        // answer on Playback calls playAlbum(false). Any other button or bundle is ignored.
        when (action.type) {
            ConfirmationDialogEvent.ButtonType.Positive -> when (action.bundle) {
                is ConfirmationDialogBundle.DeleteDownloadedAlbum -> albumViewModel.deleteDownloadedAlbum()
                is ConfirmationDialogBundle.Playback -> albumViewModel.playAlbum(false)
                else -> {}
            }
            else -> {}
        }
    }

    /**
     * Only dismissing the not-available-album alert has an effect: the app navigates back and
     * leaves this screen.
     */
    private fun onBlurredAlertDialogEventReceive(action: BlurredAlertDialogEvent) {
        when (action.type) {
            BlurredAlertDialogEvent.Type.Dismiss -> when (action.bundle) {
                is BlurredAlertDialogBundle.NotAvailableAlbum -> contentNavigator.goBack()
                else -> {}
            }
            else -> {}
        }
    }

    /**
     * The track position from the ScrollToTrack action is passed to the detail view's
     * onPageChanged.
     */
    private fun handleBackEvent(action: NavigationAction.ScrollToTrack) {
        (binding?.detailView as? AlbumDetailView)?.onPageChanged(action.trackPosition)
    }

    /**
     * Most destinations are pushed with add. replaceTo is used only where a shared-element
     * animation is set up.
     */
    private fun showAlbumDescription(action: NavigationAction.ToAlbumDescription) {
        contentNavigator.add(
            AlbumDescriptionFragment.newInstance(
                AlbumDescriptionBundle(action.albumId)
            )
        )
    }

    /**
     * The dialog is opened with the ALBUM type.
     */
    private fun showNotArtistPlansTrackDialog() {
        popUpNavigator.enqueuePopUp(
            ContainsNotArtistPlansTrackDialog.newInstance(
                ContainsNotArtistPlansTrackDialogBundle(ContainsNotArtistPlansTrackType.ALBUM)
            )
        )
    }

    /**
     * The playlist detail replaces this screen, and the initializer links shared elements from
     * this fragment to the new one using the view refs from the action.
     */
    private fun showPlaylistDetail(action: NavigationAction.ToPlaylistDetail) {
        val fragment = PlaylistDetailFragment.newInstance(
            PlaylistDetailBundle(
                playlistId = action.playlistId,
                mediaPlaylistType = action.mediaPlaylistType,
                playbackUseCaseBundle = action.playbackUseCaseBundle,
                playlistImageForAnimation = action.playlistImageForAnimation
            )
        )
        contentNavigator.replaceTo(
            fragment = fragment,
            initializer = {
                setSharedElements(
                    from = this@AlbumDetailFragment,
                    to = fragment,
                    viewRefs = action.sharedElementViewRefs
                )
            }
        )
    }

    /**
     * Track detail always opens as SingleTrack with a matching ForSingleTrack playback bundle; it
     * does not carry the album as context.
     */
    private fun showTrackDetail(action: NavigationAction.ToTrackDetail) {
        contentNavigator.add(
            TrackDetailFragment.newInstance(
                TrackDetailBundle(
                    trackId = action.trackId,
                    mediaPlaylistType = MediaPlaylistType.SingleTrack,
                    playbackUseCaseBundle = PlaybackUseCaseBundle.ForSingleTrack(
                        trackId = action.trackId,
                        mediaPlaylistType = MediaPlaylistType.SingleTrack
                    )
                )
            )
        )
    }

    /**
     * The edit target and input flag from the action are forwarded, unlike onReply, which sets
     * topCommentId instead.
     */
    private fun showComments(action: NavigationAction.ToComments) {
        contentNavigator.add(
            CommentsFragment.newInstance(
                CommentsBundle(
                    target = action.target,
                    editCommentId = action.editCommentId,
                    toInput = action.toInput
                )
            )
        )
    }

    /**
     * The reply to highlight and the input flag are passed through to the comment detail screen.
     */
    private fun showCommentDetail(action: NavigationAction.ToCommentDetail) {
        contentNavigator.add(
            CommentDetailFragment.newInstance(
                CommentDetailBundle(
                    commentId = action.commentId,
                    highlightReplyId = action.highlightReplyId,
                    toInput = action.toInput
                )
            )
        )
    }

    /**
     * Only the comment id is needed to list the users who liked it.
     */
    private fun showCommentLikesUsers(action: NavigationAction.ToCommentLikesUsers) {
        contentNavigator.add(
            CommentLikesUsersFragment.newInstance(
                CommentLikesUsersBundle(action.commentId)
            )
        )
    }

    /**
     * The list is keyed by the album id with type ALBUM and titled from a shared string resource.
     */
    private fun showFavoritedUsers(action: NavigationAction.ToFavoritedUsers) {
        contentNavigator.add(
            FavoritedUsersFragment.newInstance(
                FavoritedUsersBundle(
                    id = action.albumId,
                    type = FavoritedUserList.ItemType.ALBUM,
                    title = getString(R.string.favorited_users_title_favorites)
                )
            )
        )
    }

    /**
     * The profile fragment is built by userProfileRouter rather than created here.
     */
    private fun showUserProfile(action: NavigationAction.ToUserProfile) {
        contentNavigator.add(
            userProfileRouter.createProfileFragment(action.userId)
        )
    }

    /**
     * The animated replace runs only when both the artist image and the view refs are present.
     * Otherwise the artist detail is added plainly, with only the artist id.
     */
    private fun showArtistDetail(action: NavigationAction.ToArtistDetail) {
        action.let {
            if (it.artistImageForAnimation != null && it.sharedElementViewRefs != null) {
                val fragment = ArtistDetailFragment.newInstance(
                    ArtistDetailBundle(
                        artistId = it.artistId,
                        artistImageForAnimation = it.artistImageForAnimation
                    )
                )
                contentNavigator.replaceTo(
                    fragment = fragment,
                    initializer = {
                        setSharedElements(
                            from = this@AlbumDetailFragment,
                            to = fragment,
                            viewRefs = it.sharedElementViewRefs
                        )
                    }
                )
            } else {
                contentNavigator.add(ArtistDetailFragment.newInstance(
                    ArtistDetailBundle(it.artistId)
                ))
            }
        }
    }

    /**
     * The menu is given this fragment as its target, along with the album id and false. Its
     * results come back through playlistViewModel.dialogEvent.
     */
    private fun showAlbumMenuDialog(action: AlbumDetailDialog.AlbumMenu) {
        popUpNavigator.enqueuePopUp(
            AlbumMenuDialogFragment.newInstance(
                target = this,
                bundle = AlbumMenuDialogBundle(action.albumId, false)
            )
        )
    }

    /**
     * The share dialog is opened for the share type carried by the Share event.
     */
    private fun showAlbumMenuAction(action: AlbumMenuDialogEvent.Share) {
        shareDelegate.showShareDialogForTarget(this, action.shareType)
    }

    /**
     * The full-screen image is shown for the album id and image request from the action.
     */
    private fun showFullScreenImage(action: AlbumDetailDialog.FullScreenImage) {
        popUpNavigator.enqueuePopUp(
            FullScreenImageDialogFragment.newInstance(
                bundle = FullScreenImageDialogBundle(
                    type = FullScreenImageType.ForAlbum(
                        albumId = action.albumId,
                        imageRequest = action.entityImageRequest
                    )
                )
            )
        )
    }

    /**
     * A Positive answer on this confirmation reaches onConfirmationDialogEventReceive, which calls
     * deleteDownloadedAlbum.
     */
    private fun showDeleteDownloadedAlbumDialog(action: AlbumDetailDialog.Empty) {
        popUpNavigator.enqueuePopUp(
            ConfirmationDialogFragment.newInstance(
                target = this,
                bundle = ConfirmationDialogBundle.DeleteDownloadedAlbum()
            )
        )
    }

    /**
     * A Positive answer on this confirmation reaches onConfirmationDialogEventReceive, which calls
     * playAlbum(false).
     */
    private fun showPlaybackConfirmation(action: AlbumDetailDialog.Closed) {
        popUpNavigator.enqueuePopUp(
            ConfirmationDialogFragment.newInstance(
                target = this,
                bundle = ConfirmationDialogBundle.Playback(R.string.confirm_to_play_message_album)
            )
        )
    }

    /**
     * The comment menu is opened for the comment id and target. Confirmation events it raises are
     * handed to commentMenu.consumeEvent before any other handling.
     */
    private fun showShareDialog(action: AlbumDetailDialog.CommentMenu) {
        commentMenu.showMenu(this, action.commentId, action.target)
    }

    /**
     * The track menu gets PlayingFrom.Album.Normal with the album id, so playback started from it
     * is tied to this album.
     */
    private fun showPlayingAlbum(action: AlbumDetailDialog.TrackMenu) {
        trackMenu.show(
            this, action.trackId,
            PlayingFrom.Album.Normal(
                action.albumId
            )
        )
    }

    /**
     * Dismissing this alert triggers contentNavigator.goBack in onBlurredAlertDialogEventReceive.
     */
    private fun showNotAvailableAlbumDialog(action: AlbumDetailDialog.NotAvailable) {
        popUpNavigator.enqueuePopUp(
            BlurredAlertDialogFragment.newInstance(
                target = this,
                bundle = BlurredAlertDialogBundle.NotAvailableAlbum(action.albumId)
            )
        )
    }

    /**
     * onReply opens the comment list with topCommentId set to the comment being replied to.
     */
    override fun onReply(commentId: String, target: CommentTarget) {
        contentNavigator.add(
            CommentsFragment.newInstance(
                CommentsBundle(
                    target = target,
                    topCommentId = commentId
                )
            )
        )
    }
}
