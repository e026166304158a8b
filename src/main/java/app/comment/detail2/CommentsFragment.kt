/*
 * Shows the comment list for a playlist, artist, album, track or comment target, which it reads
 * from its argument bundle, and turns the view model's one-shot events into screen changes. In
 * onCreate the bundle goes to CommentViewModel, and lifecycle observers are attached. Once the
 * view exists, the fragment binds the view model as layout state. It also observes navigation,
 * menu and loading events, plus confirmation and blurred-alert dialog events, each wrapped in
 * EventObserver. Most navigation events build a destination bundle and push a new fragment through
 * the injected navigator. The not-available case queues a pop-up, and dismissing it goes back. The
 * same bundle target also sets the comment input source and the screen-log values.
 */
package app.comment.detail2

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.album.description.AlbumDescriptionFragment
import app.album.detail.stat.AlbumDetailFragment
import app.analytics.screen.ScreenId
import app.artist.biography.ArtistBiographyFragment
import app.artist.detail.ArtistDetailFragment
import app.base.BaseFragment
import app.block.BlockDialogCallbacks
import app.block.blockDelegate
import app.comment.detail.CommentDetailFragment
import app.comment.likesusers.CommentLikesUsersFragment
import app.comment.menu.CommentMenuDelegate
import app.comment.menu.CommentMenuHost
import app.comment.menu.commentMenuDelegate
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailFragment
import app.events.EventObserver
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.FragmentNavigator
import app.miniplayer.ui.Marker
import app.playlist.description.PlaylistDescriptionFragment
import app.ranking.userlist.UserProfileNavigator
import app.track.description.TrackDescriptionFragment
import app.trackdetail.TrackDetailFragment
import app.ui.binding.PortCommentsBinding
import app.ui.keyboard.delegate
import app.ui.keyboard.KeyboardAdjustMethod
import app.ui.keyboard.KeyboardAdjustMethodChanger
import ui.blurred.alert.BlurredAlertDialogEvent
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogFragment
import ui.blurred.alert.BlurredAlertViewModel
import ui.databinding.dataBinding
import ui.popup.PopUpManager
import confirmation.dialog.ConfirmationDialogEvent
import confirmation.dialog.ConfirmationDialogViewModel
import comment.input.edit.CommentInputFragment
import comment.input.edit.CommentInputSource
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.R
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle
import fm.awa.liverpool.ui.album.description.AlbumDescriptionBundle
import fm.awa.liverpool.ui.album.detail.AlbumDetailBundle
import fm.awa.liverpool.ui.artist.biography.ArtistBiographyBundle
import fm.awa.liverpool.ui.artist.detail.ArtistDetailBundle
import fm.awa.liverpool.ui.comment.detail.CommentDetailBundle
import fm.awa.liverpool.ui.comment.input.CommentInputBundle
import fm.awa.liverpool.ui.comment.input.CommentInputType
import fm.awa.liverpool.ui.comment.likes_users.CommentLikesUsersBundle
import fm.awa.liverpool.ui.comment.list.CommentsBundle
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogBundle
import fm.awa.liverpool.ui.playlist.description.PlaylistDescriptionBundle
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailBundle
import fm.awa.liverpool.ui.track.description.TrackDescriptionBundle
import fm.awa.liverpool.ui.track.detail.TrackDetailBundle
import javax.inject.Inject

/**
 * Acts as a CommentMenuHost: it supplies the navigator, pop-up manager and block delegate
 * overrides, and handles onReply for the comment menu.
 */
class CommentsFragment : BaseFragment(R.layout.comments_fragment),
    Marker,
    ScreenLogProvider,
    CommentMenuHost {

    private val binding by dataBinding<PortCommentsBinding>()

    /**
     * One factory builds all three view models and both menu delegates. It is lateinit, so
     * touching any of them before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    override lateinit var contentNavigator: FragmentNavigator

    @Inject
    override lateinit var popUpNavigator: PopUpManager

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    @Inject
    lateinit var userProfileRouter: UserProfileNavigator

    /**
     * fragmentNavigator returns the same injected instance as contentNavigator. Every navigation
     * helper below goes through this alias.
     */
    val fragmentNavigator: FragmentNavigator
        get() = contentNavigator

    /**
     * popUpManager returns the injected popUpNavigator, which is used to queue the not-available
     * alert.
     */
    val popUpManager: PopUpManager
        get() = popUpNavigator

    /**
     * The view model is created lazily with this fragment as its store owner, so it survives
     * configuration changes. It is first touched in onCreate, after injection.
     */
    private val viewModel: CommentViewModel by lazy {
        return@lazy ViewModelProvider(this, viewModelFactory)[CommentViewModel::class.java]
    }

    private val confirmationDialogViewModel: ConfirmationDialogViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ConfirmationDialogViewModel::class.java]
    }

    private val blurredAlertViewModel: BlurredAlertViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[BlurredAlertViewModel::class.java]
    }

    /**
     * Both delegates take the factory as a lambda, so viewModelFactory is read only when they need
     * it, not when the fragment is constructed.
     */
    private val commentMenu: CommentMenuDelegate by commentMenuDelegate { viewModelFactory }
    override val blockDelegate: BlockDialogCallbacks by blockDelegate { viewModelFactory }

    /**
     * menuController is simply the block delegate under another name, and it is used for
     * confirmation-dialog events.
     */
    val menuController: BlockDialogCallbacks
        get() = blockDelegate

    /**
     * Requests RESIZE keyboard adjustment. It is applied per view lifecycle in onViewCreated.
     */
    private val keyboardAdjustMethodChanger: KeyboardAdjustMethodChanger by delegate(
        KeyboardAdjustMethod.RESIZE
    )

    /**
     * Re-read from arguments on every access. It is null when the fragment has no arguments or
     * nothing is stored under KEY_BUNDLE.
     */
    private val commentsBundle: CommentsBundle? get() = arguments?.getParcelable(KEY_BUNDLE)

    /**
     * Maps the target to the source stamped on comment input bundles. For example, a ForAlbum
     * target gives COMMENTS_ALBUM, while ForComment and a missing bundle both give NONE.
     */
    private val commentType: CommentInputSource
        get() = when (val target = commentsBundle?.target) {
            is CommentTarget.ForPlaylist -> CommentInputSource.COMMENTS_PLAYLIST
            is CommentTarget.ForArtist -> CommentInputSource.COMMENTS_ARTIST
            is CommentTarget.ForAlbum -> CommentInputSource.COMMENTS_ALBUM
            is CommentTarget.ForTrack -> CommentInputSource.COMMENTS_TRACK
            is CommentTarget.ForComment -> CommentInputSource.NONE
            null -> CommentInputSource.NONE
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no bundle, setBundle is never called, and the view model gets no target.
        commentsBundle?.let {
            viewModel.setBundle(
                bundle = it,
                emitEvents = savedInstanceState == null
            )
        }

        // These observers are attached to the fragment lifecycle, not the view lifecycle, so they
        // span the whole fragment, including periods with no view.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle owner, so the keyboard mode follows each view instance.
        keyboardAdjustMethodChanger.apply(viewLifecycleOwner)

        binding.commentsState = viewModel
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed.
        // The next onViewCreated adds fresh ones without duplicates. actionEvent carries
        // navigation destinations.
        viewModel.actionEvent.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
        // menuEvent opens the comment menu.
        viewModel.menuEvent.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))
        // loadingEvent carries load state and is routed to onActionEventReceive.
        viewModel.loadingEvent.observe(viewLifecycleOwner, EventObserver(::onActionEventReceive))

        // Dialog results reach this fragment through these shared view models, not through direct
        // callbacks.
        confirmationDialogViewModel.events.observe(viewLifecycleOwner, EventObserver(::onConfirmationDialogEventReceive))
        blurredAlertViewModel.events.observe(viewLifecycleOwner, EventObserver(::onBlurredAlertDialogEventReceive))
    }

    /**
     * Called by the comment menu. It opens the comment input in edit mode for commentId; target is
     * not used here.
     */
    override fun onReply(
        commentId: String,
        target: CommentTarget
    ) {
        openEditComment(commentId)
    }

    /**
     * Description and detail screens are pushed with add, while comment input and likes screens
     * use doAdd.
     */
    private fun openAlbumDescription(event: CommentDestination.ToAlbumDescription) {
        val bundle = AlbumDescriptionBundle(albumId = event.albumId)
        val fragment = AlbumDescriptionFragment.newInstance(bundle = bundle)
        fragmentNavigator.add(fragment)
    }

    /**
     * The playback bundle repeats the same albumId and Album type as the detail bundle, so
     * playback started from the detail screen targets that one album.
     */
    private fun openAlbumDetail(event: CommentDestination.ToAlbumDetail) {
        val bundle = AlbumDetailBundle(
            albumId = event.albumId,
            mediaPlaylistType = MediaPlaylistType.Album,
            playbackUseCaseBundle = PlaybackUseCaseBundle.ForSingleAlbum(
                event.albumId,
                MediaPlaylistType.Album
            )
        )
        val fragment = AlbumDetailFragment.newInstance(bundle = bundle)
        fragmentNavigator.add(fragment)
    }

    private fun openArtistBiography(event: CommentDestination.ToArtistDescription) {
        val bundle = ArtistBiographyBundle(artistId = event.artistId)
        val fragment = ArtistBiographyFragment.newInstance(bundle = bundle)
        fragmentNavigator.add(fragment)
    }

    private fun openArtistDetail(event: CommentDestination.ToArtistDetail) {
        val bundle = ArtistDetailBundle(artistId = event.artistId)
        val fragment = ArtistDetailFragment.newInstance(artistDetailBundle = bundle)
        fragmentNavigator.add(fragment)
    }

    /**
     * Passes through the reply to highlight and whether to open the input directly.
     */
    private fun openCommentDetail(event: CommentDestination.ToCommentDetail) {
        val bundle = CommentDetailBundle(
            commentId = event.commentId,
            highlightReplyId = event.highlightReplyId,
            toInput = event.toInput
        )
        val fragment = CommentDetailFragment.newInstance(bundle)
        fragmentNavigator.add(fragment)
    }

    /**
     * Opens the input for a new comment on the event's target. inputFrom comes from commentType,
     * and the event's mention target is passed along.
     */
    private fun openAddComment(event: CommentDestination.ToCommentInput) {
        val bundle = CommentInputBundle(
            inputType = CommentInputType.AddNew.Comment(event.target),
            inputFrom = commentType,
            mentionTarget = event.mentionTarget
        )
        val fragment = CommentInputFragment.newInstance(bundle)
        fragmentNavigator.doAdd(fragment)
    }

    /**
     * Shared by onReply and ToCommentEdit. No mention target is set in edit mode.
     */
    private fun openEditComment(commentId: String) {
        val bundle = CommentInputBundle(
            inputType = CommentInputType.Edit.Comment(commentId = commentId),
            inputFrom = commentType
        )
        val fragment = CommentInputFragment.newInstance(bundle)
        fragmentNavigator.doAdd(fragment)
    }

    private fun openCommentLikes(event: CommentDestination.ToCommentLikesUsers) {
        val bundle = CommentLikesUsersBundle(commentId = event.commentId)
        val fragment = CommentLikesUsersFragment.newInstance(bundle = bundle)
        fragmentNavigator.doAdd(fragment)
    }

    /**
     * Queues a NotAvailableComment alert with this fragment passed in. When that alert is
     * dismissed, onBlurredAlertDialogEventReceive navigates back.
     */
    private fun showNotAvailableCommentDialog(event: CommentDestination.NoDestination) {
        val bundle = BlurredAlertDialogBundle.NotAvailableComment()
        val fragment = BlurredAlertDialogFragment.newInstance(this, bundle)
        popUpManager.enqueuePopUp(fragment)
    }

    private fun openPlaylistDescription(event: CommentDestination.ToPlaylistDescription) {
        val bundle = PlaylistDescriptionBundle(
            playlistId = event.playlistId,
            isMyPlaylist = false
        )
        val fragment = PlaylistDescriptionFragment.newInstance(bundle = bundle)
        fragmentNavigator.add(fragment)
    }

    /**
     * Playlist detail uses the same pattern as album detail: the playlist id and Playlist type
     * appear in both the detail bundle and the playback bundle.
     */
    private fun openPlaylistDetail(event: CommentDestination.ToPlaylistDetail) {
        val bundle = PlaylistDetailBundle(
            playlistId = event.playlistId,
            mediaPlaylistType = MediaPlaylistType.Playlist,
            playbackUseCaseBundle = PlaybackUseCaseBundle.ForSinglePlaylist(
                event.playlistId,
                MediaPlaylistType.Playlist
            )
        )
        val fragment = PlaylistDetailFragment.newInstance(bundle = bundle)
        fragmentNavigator.add(fragment)
    }

    private fun openTrackDescription(event: CommentDestination.ToTrackDescription) {
        val bundle = TrackDescriptionBundle(trackId = event.trackId)
        val fragment = TrackDescriptionFragment.newInstance(bundle = bundle)
        fragmentNavigator.add(fragment)
    }

    /**
     * Track detail uses SingleTrack for both the media type and the playback bundle.
     */
    private fun openTrackDetail(event: CommentDestination.ToTrackDetail) {
        val bundle = TrackDetailBundle(
            trackId = event.trackId,
            mediaPlaylistType = MediaPlaylistType.SingleTrack,
            playbackUseCaseBundle = PlaybackUseCaseBundle.ForSingleTrack(
                event.trackId,
                MediaPlaylistType.SingleTrack
            )
        )
        val fragment = TrackDetailFragment.newInstance(bundle = bundle)
        fragmentNavigator.add(fragment)
    }

    /**
     * The profile fragment comes from the injected router, not from a bundle built here.
     */
    private fun openUserProfile(event: CommentDestination.ToUserProfile) {
        val fragment = userProfileRouter.createProfileFragment(event.userId)
        fragmentNavigator.add(fragment)
    }

    /**
     * Loading scrolls the list to the top, and Idle releases the scroll controller. Calling
     * confirmEnumerated on the result makes the when an expression, so the compiler requires every
     * state to be covered.
     */
    private fun onActionEventReceive(event: CommentLoadState) {
        when (event) {
            is CommentLoadState.Loading -> binding.commentsView.scrollToTop()
            is CommentLoadState.Idle -> binding.commentsView.releaseScrollController()
        }.confirmEnumerated()
    }

    /**
     * Reacts only to the dismissal of the not-available alert, by going back. Every other alert
     * event is ignored.
     */
    private fun onBlurredAlertDialogEventReceive(event: BlurredAlertDialogEvent) {
        when {
            BlurredAlertDialogEvent.Type.Dismiss == event.type && event.bundle is BlurredAlertDialogBundle.NotAvailableComment -> {
                fragmentNavigator.goBack()
            }
        }
    }

    /**
     * The comment menu delegate gets the first chance to handle the event. menuController is asked
     * only when the menu delegate returns false.
     */
    private fun onConfirmationDialogEventReceive(event: ConfirmationDialogEvent) {
        if (commentMenu.consumeEvent(event)) {
            return
        }
        if (menuController.isBlockable(event)) {
            return
        }
    }

    /**
     * There is currently one menu destination. Adding another one will fail to compile until it is
     * handled here.
     */
    private fun onDialogEventReceive(event: CommentMenuDestination) {
        when (val dialogEvent = event) {
            is CommentMenuDestination.CommentMenu -> commentMenu.showMenu(
                this,
                commentId = dialogEvent.commentId,
                target = dialogEvent.target
            )
        }.confirmEnumerated()
    }

    /**
     * Maps every destination to its opener. The exhaustive when forces any new destination to be
     * handled here. ToCommentEdit passes only the comment id.
     */
    private fun onNavigationEventReceive(event: CommentDestination) {
        when (val navigationEvent = event) {
            is CommentDestination.ToCommentDetail -> openCommentDetail(event = navigationEvent)
            is CommentDestination.ToCommentInput -> openAddComment(event = navigationEvent)
            is CommentDestination.ToCommentEdit -> openEditComment(commentId = navigationEvent.commentId)
            is CommentDestination.ToCommentLikesUsers -> openCommentLikes(event = navigationEvent)
            is CommentDestination.ToPlaylistDetail -> openPlaylistDetail(event = navigationEvent)
            is CommentDestination.ToPlaylistDescription -> openPlaylistDescription(event = navigationEvent)
            is CommentDestination.ToArtistDetail -> openArtistDetail(event = navigationEvent)
            is CommentDestination.ToArtistDescription -> openArtistBiography(event = navigationEvent)
            is CommentDestination.ToAlbumDetail -> openAlbumDetail(event = navigationEvent)
            is CommentDestination.ToAlbumDescription -> openAlbumDescription(event = navigationEvent)
            is CommentDestination.ToTrackDetail -> openTrackDetail(event = navigationEvent)
            is CommentDestination.ToTrackDescription -> openTrackDescription(event = navigationEvent)
            is CommentDestination.ToUserProfile -> openUserProfile(event = navigationEvent)
            is CommentDestination.NoDestination -> showNotAvailableCommentDialog(event = navigationEvent)
        }.confirmEnumerated()
    }

    /**
     * Screen-log content names the target's id, for example ForTrack becomes ForTrack(trackId).
     * ForComment and a missing bundle give no content.
     */
    override val screenLogContent: ScreenLogContent?
        get() = when (val target = commentsBundle?.target) {
            is CommentTarget.ForPlaylist -> ScreenLogContent.ForPlaylist(playlistId = target.playlistId)
            is CommentTarget.ForArtist -> ScreenLogContent.ForArtist(artistId = target.artistId)
            is CommentTarget.ForAlbum -> ScreenLogContent.ForAlbum(albumId = target.albumId)
            is CommentTarget.ForTrack -> ScreenLogContent.ForTrack(trackId = target.trackId)
            is CommentTarget.ForComment -> null
            null -> null
        }

    /**
     * Chooses the screen id by target type, with the same null cases as screenLogContent.
     */
    override val screenLogSource: ScreenId?
        get() = when (commentsBundle?.target) {
            is CommentTarget.ForPlaylist -> ScreenId.COMMENT_PLAYLIST
            is CommentTarget.ForArtist -> ScreenId.COMMENT_ARTIST
            is CommentTarget.ForAlbum -> ScreenId.COMMENT_ALBUM
            is CommentTarget.ForTrack -> ScreenId.COMMENT_TRACK
            is CommentTarget.ForComment -> null
            null -> null
        }

    companion object {
        /**
         * newInstance writes the bundle under this key, and commentsBundle reads it back.
         */
        private const val KEY_BUNDLE = "key_bundle"

        /**
         * Stores the bundle in the arguments so it survives recreation, where it is read again
         * through commentsBundle.
         */
        fun newInstance(bundle: CommentsBundle): CommentsFragment {
            return CommentsFragment()
                .apply {
                    arguments = Bundle().apply {
                        putParcelable(KEY_BUNDLE, bundle)
                    }
                }
        }
    }
}
