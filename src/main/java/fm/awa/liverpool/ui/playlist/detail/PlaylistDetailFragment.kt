/*
 * Shows a playlist's detail screen and dispatches between its view models and the app's
 * navigators. The navigation arguments supply a playlist bundle, which is copied into
 * PlaylistDetailViewModel in onCreate and again in onViewCreated, together with the artwork
 * request, the playlist type and, on first creation only, the autoplay action. Navigation and
 * message events, playlist-menu actions and results from the menu, alert and confirmation dialogs
 * each become a pushed fragment, a queued pop-up or a delegate call. The enter transition is held
 * for up to 200 ms until the header image loads or fails. Shared-element and content transitions
 * are installed only when onFinished ran before onCreate.
 */
package fm.awa.liverpool.ui.playlist.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.block.blockDelegate
import app.comment.menu.CommentMenuHost
import app.comment.menu.commentMenuDelegate
import app.artist.transition.ShadowFadeTransition as PlaylistTransition
import app.ui.binding.PlaylistDetailBinding4
import ui.databinding.dataBinding
import app.track.menu.trackMenuViewModel
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.ui.comment.list.CommentsBundle
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertResult
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogResult
import fm.awa.liverpool.ui.playlist.menu.PlaylistMenuResult
import androidx.fragment.app.setFragmentResultListener
import app.artist.transition.FinishListener
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.deeplink2.DeepLinkNavigator as MenuNavigator
import app.launch.FragmentNavigator
import app.launch.AppStoreNavigator
import app.launch.FragmentNavigator as ModalNavigator
import app.ranking.userlist.UserProfileNavigator as ModalRouter
import app.comment.detail2.CommentsFragment
import app.events.EventObserver
import dagger.android.support.DaggerFragment
import app.content.detail.presenter.MenuAction
import app.content.detail.presenter.PlaylistNavigation
import confirmation.dialog.ConfirmationDialogEvent
import confirmation.dialog.ConfirmationDialogViewModel
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailFragmentArgs
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailTransition as PlaylistDetailTransitions
import app.content.detail.presenter.PlaylistDetailViewModel
import ui.popup.PopUpManager
import app.share.dialog.lazyShareLauncher
import app.share.dialog.ShareLauncher
import app.block.BlockDialogCallbacks
import app.analytics.screen.ScreenId
import androidx.core.app.SharedElementCallback
import app.ui.binding2.ImageCallback
import app.track.menu.TrackMenuListener
import androidx.transition.Fade as FadeTransition
import androidx.transition.ChangeBounds as MoveTransition
import androidx.transition.Slide as SlideTransition
import androidx.transition.TransitionSet as TransitionGroup
import app.artist.detail.ArtistDetailFragment
import app.comment.detail.CommentDetailFragment
import app.comment.likesusers.CommentLikesUsersFragment
import app.favorite.model.FavoritedUserList
import app.player.binder.y.a.FavoritedUsersFragment
import app.player.binder.y1.h.TagDetailFragment
import app.playlist.description.PlaylistDescriptionFragment
import app.playlist.menu.PlaylistMenuDialogFragment
import app.playlist.menu.PlaylistMenuAction
import app.playlist.menu.PlaylistMenuViewModel
import app.problemreport2.ProblemReportFragment
import fm.awa.liverpool.ui.report.problem.ProblemReportBundle
import f.a.g.p.fullscreenimage.FullScreenImageDialogFragment
import fm.awa.data.media_queue.dto.PlayingFrom
import fm.awa.liverpool.ui.artist.detail.ArtistDetailBundle
import fm.awa.liverpool.ui.comment.detail.CommentDetailBundle
import fm.awa.liverpool.ui.comment.likes_users.CommentLikesUsersBundle
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogBundle
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogFragment
import fm.awa.liverpool.ui.favorited.user.FavoritedUsersBundle
import fm.awa.liverpool.ui.image.full_screen.FullScreenImageDialogBundle
import fm.awa.liverpool.ui.image.full_screen.FullScreenImageType
import fm.awa.liverpool.ui.playlist.description.PlaylistDescriptionBundle
import fm.awa.liverpool.ui.playlist.menu.PlaylistMenuDialogBundle
import fm.awa.liverpool.ui.restriction.contains_not_artist_plans_track.ContainsNotArtistPlansTrackDialogBundle
import fm.awa.liverpool.ui.tag.detail.TagDetailBundle
import ui.restriction.containsnotartist.ContainsNotArtistPlansTrackDialog
import ui.restriction.containsnotartist.ContainsNotArtistPlansTrackType
import android.os.Bundle as ResultBundle

class PlaylistDetailFragment : DaggerFragment(R.layout.playlist_detail_fragment), FinishListener, TrackMenuListener, CommentMenuHost,
    ScreenLogProvider {

    /**
     * Every view model and delegate below is built from this factory, so injection must finish
     * before any of them is first read.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject override lateinit var contentNavigator: FragmentNavigator

    @Inject lateinit var modalNavigator: ModalNavigator
    /**
     * Builds the user profile fragment that ToUserProfile navigation pushes.
     */
    @Inject lateinit var modalRouter: ModalRouter

    @Inject lateinit var menuNavigator: MenuNavigator

    /**
     * Queues the full-screen image, playlist menu, alert and restriction dialogs this screen
     * opens.
     */
    @Inject override lateinit var popUpNavigator: PopUpManager

    @Inject override lateinit var externalNavigator: AppStoreNavigator

    @Inject lateinit var loggingLifecycleObserver: InViewOwner

    private val args: PlaylistDetailFragmentArgs by navArgs()

    private val bindingDelegate = dataBinding<PlaylistDetailBinding4>()
    private val binding: PlaylistDetailBinding4 by bindingDelegate

    /**
     * Scoped to this fragment and built by the injected factory.
     */
    private val viewModel: PlaylistDetailViewModel by viewModels { viewModelFactory }

    /**
     * Shows the track menu for MenuAction.TrackMenu.
     */
    private val trackMenu by trackMenuViewModel<PlaylistDetailFragment> { viewModelFactory }

    /**
     * Shows the comment menu and gets the first chance at each confirmation event.
     */
    private val commentMenu by commentMenuDelegate<PlaylistDetailFragment> { viewModelFactory }

    private val shareDelegateHolder = lazyShareLauncher<PlaylistDetailFragment> { viewModelFactory }
    override val shareDelegate: ShareLauncher by shareDelegateHolder

    /**
     * After a block completes, onUserBlockCompleted runs and the view model masks the playlist
     * content.
     */
    private val blockDelegateHolder = blockDelegate<PlaylistDetailFragment>(::onUserBlockCompleted) { viewModelFactory }
    override val blockDelegate: BlockDialogCallbacks by blockDelegateHolder

    private fun onUserBlockCompleted() {
        viewModel.viewContentMask()
    }

    override val screenLogSource: ScreenId
        get() = ScreenId.PLAYLIST_DETAIL

    /**
     * Set when the opener hands over shared elements: the navigator calls onFinished before it
     * commits the transaction, so onCreate sees it.
     */
    private var withTransition = false

    /**
     * Created on its first read in onViewCreated; its events and the confirmation fragment results
     * both end in onConfirmationEvent.
     */
    private val confirmationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ConfirmationDialogViewModel::class.java)
    }

    /**
     * The playlist menu is scoped to this fragment and answers through this view model.
     */
    private val playlistMenuViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PlaylistMenuViewModel::class.java)
    }

    /**
     * The flag is read only in onCreate, so a call after onCreate has no effect on the
     * transitions.
     */
    override fun onFinished() {
        withTransition = true
    }

    /**
     * The opener's shared views are paired by index with the detail view's shared views.
     */
    private val enterTransitionCallback = object : SharedElementCallback() {
        // For example, names ["a", "b"] and three shared views map a to the first view and b to
        // the second, and the third view is left out; a null names list maps nothing.
        override fun onMapSharedElements(names: List<String>?, sharedElements: MutableMap<String, View>?) {
            binding.playlistDetailView.sharedViews.forEachIndexed { index, view ->
                names?.getOrNull(index)?.let { sharedElements?.put(it, view) }
            }
        }
    }

    /**
     * The postponed enter transition starts once the header image has loaded or failed to.
     */
    private val imageLoadCallback = object : ImageCallback {
        override fun onSuccess() {
            startPostponedEnterTransition()
        }

        override fun onError() {
            startPostponedEnterTransition()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without the flag, none of the transitions or the shared-element callback below are set.
        if (withTransition) {
            // TransitionSet passes its 50 ms duration on to the transitions it holds, so the
            // bounds change runs from 200 ms to 250 ms after the transition starts.
            val boundsEnter = TransitionGroup().setDuration(50L)
            boundsEnter.startDelay = 200L
            val boundsEnterMove = MoveTransition()
            boundsEnterMove.interpolator = PlaylistDetailTransitions.sharedElementInterpolator
            // Only the artwork and header views are targeted, so the bounds change leaves the
            // other shared views alone.
            for (targetId in intArrayOf(R.id.playlist_detail_artwork, R.id.header_playlist_detail)) {
                boundsEnterMove.addTarget(targetId)
            }
            boundsEnter.addTransition(boundsEnterMove)
            sharedElementEnterTransition = boundsEnter

            // The return bounds change uses the same 50 ms and targets but no start delay.
            val boundsReturn = TransitionGroup().setDuration(50L)
            val boundsReturnMove = MoveTransition()
            boundsReturnMove.interpolator = PlaylistDetailTransitions.sharedElementInterpolator
            for (targetId in intArrayOf(R.id.playlist_detail_artwork, R.id.header_playlist_detail)) {
                boundsReturnMove.addTarget(targetId)
            }
            boundsReturn.addTransition(boundsReturnMove)
            sharedElementReturnTransition = boundsReturn

            val decelerate = PlaylistDetailTransitions.decelerateInterpolator
            // The content fades and slides in over 200 ms, while the shared elements wait the 200
            // ms delay.
            val contentEnter = TransitionGroup().setDuration(200L)
            contentEnter.setInterpolator(decelerate)
            contentEnter.addTransition(FadeTransition())
            contentEnter.addTransition(SlideTransition())
            enterTransition = contentEnter

            // On return the content fades, slides and runs PlaylistTransition over 200 ms after a
            // 50 ms delay, ending at 250 ms; the set applies its duration and interpolator to each
            // transition added afterwards.
            val contentExit = TransitionGroup()
            contentExit.setDuration(200L)
            contentExit.startDelay = 50L
            contentExit.setInterpolator(decelerate)
            contentExit.addTransition(FadeTransition())
            contentExit.addTransition(SlideTransition())
            contentExit.addTransition(PlaylistTransition())
            returnTransition = contentExit

            // Installs the index mapping above for the enter transition.
            setEnterSharedElementCallback(enterTransitionCallback)
        }

        // Set before the disposable observer is added, so the bundle is in place for the lifecycle
        // callbacks that observer receives.
        viewModel.bundle = args.bundle
        lifecycle.addObserver(viewModel.disposableObserver)

        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onStart() {
        super.onStart()

        // The androidx extension registers on the parent fragment manager and replaces any
        // listener already held for the same key, so registering again on each start leaves one
        // listener per key.
        setFragmentResultListener(
            PlaylistMenuResult.className,
            ::onPlaylistMenuResult
        )

        setFragmentResultListener(BlurredAlertResult.CLASS_NAME, ::onBlurredAlertResult)

        setFragmentResultListener(
            ConfirmationDialogResult.CLASS_NAME,
            ::onConfirmationResult
        )
    }

    /**
     * Opens the comments screen for the target, passing the replied-to comment id as
     * editCommentId.
     */
    override fun onReply(commentId: String, target: CommentTarget) {
        val bundle = CommentsBundle(target, editCommentId = commentId)
        contentNavigator.add(CommentsFragment.newInstance(bundle))
    }

    /**
     * Never null: the playlist id always comes from the navigation arguments.
     */
    override val screenLogContent: ScreenLogContent?
        get() = ScreenLogContent.ForPlaylist(args.bundle.playlistId)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The enter transition starts when the image callback calls startPostponedEnterTransition,
        // or after 200 ms, whichever comes first.
        postponeEnterTransition(ANIMATION_DEFAULT_INTERVAL, TimeUnit.MILLISECONDS)

        val playlistBundle = args.bundle

        viewModel.bundle = playlistBundle

        // The header is given the image request carried in the bundle for the opening animation.
        viewModel.artworkRequestState.set(playlistBundle.playlistImageForAnimation)

        viewModel.mediaPlaylistTypeLiveData.set(playlistBundle.mediaPlaylistType)

        // The pending action is applied only on the first creation, not after a restore
        if (savedInstanceState == null) {
            viewModel.pendingAction = playlistBundle.autoPlay
        }

        binding.setViewModel(viewModel)

        // Observing with viewLifecycleOwner ends these observers when the view is destroyed, so a
        // recreated view registers fresh ones without duplicates.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(::onNavigationEvent))

        viewModel.messageEvents.observe(viewLifecycleOwner, EventObserver(::onMessageEvent))

        // Hands the header image loads to imageLoadCallback, which starts the postponed
        // transition.
        binding.playlistDetailView.setImageLoadListener(imageLoadCallback)

        confirmationViewModel.events.observe(viewLifecycleOwner, EventObserver(::onConfirmationEvent))

        playlistMenuViewModel.dialogEvent.observe(viewLifecycleOwner, EventObserver(::onPlaylistMenuAction))
    }

    /**
     * Each destination is pushed with contentNavigator.add; ToPlaylistDetail opens a new instance
     * of this fragment through the companion's newInstance.
     */
    private fun onNavigationEvent(navigation: PlaylistNavigation) {
        when (navigation) {
            is PlaylistNavigation.ToUserProfile ->
                contentNavigator.add(modalRouter.createProfileFragment(navigation.userId))
            is PlaylistNavigation.ToDescription ->
                contentNavigator.add(PlaylistDescriptionFragment.newInstance(PlaylistDescriptionBundle(navigation.playlistId, false)))
            is PlaylistNavigation.ToComments ->
                contentNavigator.add(
                    CommentsFragment.newInstance(
                        CommentsBundle(navigation.target, editCommentId = navigation.editCommentId, toInput = navigation.toInput)
                    )
                )
            is PlaylistNavigation.ToCommentDetail ->
                contentNavigator.add(
                    CommentDetailFragment.newInstance(
                        CommentDetailBundle(navigation.commentId, navigation.highlightReplyId, navigation.toInput)
                    )
                )
            is PlaylistNavigation.ToCommentLikesUsers ->
                contentNavigator.add(CommentLikesUsersFragment.newInstance(CommentLikesUsersBundle(navigation.commentId)))
            is PlaylistNavigation.ToArtistDetail ->
                contentNavigator.add(ArtistDetailFragment.newInstance(ArtistDetailBundle(navigation.artistId)))
            is PlaylistNavigation.ToPlaylistDetail ->
                contentNavigator.add(
                    newInstance(
                        PlaylistDetailBundle(
                            playlistId = navigation.playlistId,
                            mediaPlaylistType = navigation.mediaPlaylistType,
                            playbackUseCaseBundle = navigation.playbackUseCaseBundle,
                            playlistImageForAnimation = navigation.imageRequest
                        )
                    )
                )
            is PlaylistNavigation.ToTagDetail ->
                contentNavigator.add(TagDetailFragment.newInstance(TagDetailBundle(navigation.tagId)))
            is PlaylistNavigation.ToFavoritedUsers ->
                contentNavigator.add(
                    FavoritedUsersFragment.newInstance(
                        FavoritedUsersBundle(
                            navigation.playlistId,
                            FavoritedUserList.ItemType.PLAYLIST,
                            getString(fm.awa.common.R.string.favorited_users_title_favorites)
                        )
                    )
                )
        }
    }

    /**
     * Menus, image viewers and alerts go through the pop-up queue, while the comment and track
     * menus go through their own view models.
     */
    private fun onMessageEvent(action: MenuAction) {
        when (action) {
            is MenuAction.FullScreenImage -> popUpNavigator.enqueuePopUp(
                FullScreenImageDialogFragment.newInstance(
                    FullScreenImageDialogBundle(FullScreenImageType.ForPlaylist(action.playlistId, action.entityImageRequest))
                )
            )
            is MenuAction.CommentMenu -> commentMenu.showMenu(this, action.commentId, action.target)
            is MenuAction.PlaylistMenu -> popUpNavigator.enqueuePopUp(
                PlaylistMenuDialogFragment.newInstance(this, PlaylistMenuDialogBundle(action.playlistId))
            )
            is MenuAction.TrackMenu -> trackMenu.show(this, action.trackId, PlayingFrom.Playlist.Normal(action.playlistId))
            is MenuAction.NotAvailable -> popUpNavigator.enqueuePopUp(
                BlurredAlertDialogFragment.newInstance(this, BlurredAlertDialogBundle.NotAvailablePlaylist(action.playlistId, action.type))
            )
            MenuAction.ContainsNotArtistPlansTrack -> popUpNavigator.enqueuePopUp(
                ContainsNotArtistPlansTrackDialog.newInstance(
                    ContainsNotArtistPlansTrackDialogBundle(ContainsNotArtistPlansTrackType.PLAYLIST)
                )
            )
            // Dismiss, Retry and Refresh need no fragment-side action here.
            MenuAction.Dismiss, MenuAction.Retry, MenuAction.Refresh -> Unit
        }
    }

    /**
     * The playlist menu's share, problem-report and block results.
     */
    private fun onPlaylistMenuResult(requestKey: String, result: ResultBundle) {
        // A result with no parcel under RESULT_KEY, or no event in it, is ignored.
        val event = result.getParcelable<PlaylistMenuResult>(RESULT_KEY)?.event ?: return
        when (event) {
            is PlaylistMenuResult.Event.Share -> shareDelegate.showShareDialogForTarget(this, event.shareType)
            is PlaylistMenuResult.Event.ContainsNotDownloadableTrack -> popUpNavigator.enqueuePopUp(
                ContainsNotArtistPlansTrackDialog.newInstance(
                    ContainsNotArtistPlansTrackDialogBundle(ContainsNotArtistPlansTrackType.PLAYLIST)
                )
            )
            is PlaylistMenuResult.Event.BlockUser -> blockDelegate.showUnblockDialog(this, event.userId, event.userName)
            is PlaylistMenuResult.Event.ProblemReport ->
                contentNavigator.add(ProblemReportFragment.newInstance(ProblemReportBundle(event.target)))
        }
    }

    /**
     * Gives the same outcomes as onPlaylistMenuResult, for actions delivered through the playlist
     * menu view model instead of a fragment result; Cancel does nothing.
     */
    private fun onPlaylistMenuAction(action: PlaylistMenuAction) {
        when (action) {
            is PlaylistMenuAction.Share -> shareDelegate.showShareDialogForTarget(this, action.shareType)
            is PlaylistMenuAction.ProblemReport ->
                contentNavigator.add(ProblemReportFragment.newInstance(ProblemReportBundle(action.target)))
            is PlaylistMenuAction.BlockUser -> blockDelegate.showUnblockDialog(this, action.userId, action.userName)
            PlaylistMenuAction.ContainsNotDownloadableTrack -> popUpNavigator.enqueuePopUp(
                ContainsNotArtistPlansTrackDialog.newInstance(
                    ContainsNotArtistPlansTrackDialogBundle(ContainsNotArtistPlansTrackType.PLAYLIST)
                )
            )
            PlaylistMenuAction.Cancel -> Unit
        }
    }

    /**
     * Closing the not-available alert leaves the screen, whose playlist can't be shown.
     */
    private fun onBlurredAlertResult(requestKey: String, result: ResultBundle) {
        // Results for any other alert bundle leave the screen as it is.
        val event = result.getParcelable<BlurredAlertResult>(RESULT_KEY)?.event ?: return
        if (event.bundle is BlurredAlertDialogBundle.NotAvailablePlaylist) {
            contentNavigator.goBack()
        }
    }

    private fun onConfirmationResult(requestKey: String, result: ResultBundle) {
        val event = result.getParcelable<ConfirmationDialogResult>(RESULT_KEY)?.event ?: return
        // Each dialog result type maps one to one onto a button type; the when lists all three
        // values.
        val type = when (event.type) {
            fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationEventType.POSITIVE -> ConfirmationDialogEvent.ButtonType.Positive
            fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationEventType.NEGATIVE -> ConfirmationDialogEvent.ButtonType.Negative
            fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationEventType.NEUTRAL -> ConfirmationDialogEvent.ButtonType.Neutral
        }
        // Dialog results rejoin the same path as the confirmation view model's events.
        onConfirmationEvent(ConfirmationDialogEvent(type, event.bundle))
    }

    /**
     * Comment-menu and block confirmations go to their delegates, the comment menu first.
     */
    private fun onConfirmationEvent(event: ConfirmationDialogEvent) {
        if (commentMenu.consumeEvent(event)) return
        blockDelegate.isBlockable(event)
    }

    companion object {

        /**
         * The key under which all three fragment results are read.
         */
        private const val RESULT_KEY = "result_key"

        /**
         * Timeout in milliseconds for the postponed enter transition.
         */
        private const val ANIMATION_DEFAULT_INTERVAL: Long = 200

        /**
         * The bundle goes into the arguments in the form navArgs reads back as args.bundle.
         */
        fun newInstance(bundle: PlaylistDetailBundle): PlaylistDetailFragment =
            PlaylistDetailFragment().apply { arguments = PlaylistDetailFragmentArgs(bundle).toBundle() }
    }
}
