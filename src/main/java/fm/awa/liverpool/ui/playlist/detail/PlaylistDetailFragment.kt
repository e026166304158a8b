package fm.awa.liverpool.ui.playlist.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import block.BlockDelegateProperty
import comment.CommentHost
import commentmenu.CommentMenuDelegates
import customtransition.PlaylistTransition
import app.ui.binding.PlaylistDetailBinding4
import delegates.DataBindingDelegates
import delegates.MenuDelegates
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.ui.comment.list.CommentsBundle
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertResult
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogResult
import fm.awa.liverpool.ui.playlist.menu.PlaylistMenuResult
import fragmentresult.FragmentResults
import host.NavigatorHost
import java.util.concurrent.TimeUnit
import lambdas.SharedLambdaGroup
import app.inview.InViewOwner
import logging.ScreenLoggable
import menu.MenuNavigator
import app.launch.FragmentNavigator
import app.launch.AppStoreNavigator
import navigation.ModalNavigator
import navigation.ModalRouter
import navigator.navigate
import app.events.EventObserver
import playlistdetail.BasePlaylistDetailFragment
import playlistdetail.OpenCommentsAction
import playlistdetail.PlaylistDetailAlertHandler
import playlistdetail.PlaylistDetailConfirmationHandler
import playlistdetail.PlaylistDetailEventHandler
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailFragmentArgs
import playlistdetail.PlaylistDetailMenuResultHandler
import playlistdetail.PlaylistDetailTransitions
import playlistdetail.PlaylistDetailViewModel
import ui.popup.PopUpManager
import property.ShareDelegateProperty
import app.analytics.screen.ScreenId
import share.ShareDelegateHost
import sharedelement.EnterTransitionCallback
import sharedelement.ImageLoadCallback
import trackmenu.TrackMenuHost
import transition.FadeTransition
import transition.MoveTransition
import transition.SlideTransition
import transition.TransitionGroup
import util.Utils

class PlaylistDetailFragment : BasePlaylistDetailFragment(), ShareDelegateHost, TrackMenuHost, CommentHost,
    NavigatorHost, ScreenLoggable {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    override lateinit var contentNavigator: FragmentNavigator

    override lateinit var modalNavigator: ModalNavigator
    override lateinit var modalRouter: ModalRouter

    lateinit var menuNavigator: MenuNavigator

    override lateinit var popUpNavigator: PopUpManager

    override lateinit var externalNavigator: AppStoreNavigator

    lateinit var loggingLifecycleObserver: InViewOwner

    private val args: PlaylistDetailFragmentArgs by navArgs()

    private val bindingDelegate = DataBindingDelegates.dataBinding(this)
    private val binding: PlaylistDetailBinding4 by bindingDelegate

    private val viewModel: PlaylistDetailViewModel by viewModels()

    private val trackMenu by MenuDelegates.trackMenu()

    private val commentMenu by CommentMenuDelegates.commentMenu()

    private val shareDelegateHolder = ShareDelegateProperty()
    override val shareDelegate by shareDelegateHolder

    /**
     * When a block completes, onUserBlockCompleted runs and masks the view content through the
     * ViewModel.
     */
    private val blockDelegateHolder = BlockDelegateProperty(::onUserBlockCompleted, SharedLambdaGroup(13, this))
    override val blockDelegate by blockDelegateHolder

    private fun onUserBlockCompleted() {
        viewModel.viewContentMask()
    }

    override fun screenType(): ScreenId {
        return ScreenId.PLAYLIST_DETAIL
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Transitions are set only when the bundle asks for them; otherwise nothing here changes
        // the fragment's transitions.
        if (args.bundle.withTransition) {
            // The enter set uses createTransitionSet(50L) plus a 200 ms delay. The return set
            // below uses the same 50L but no delay.
            val boundsEnter = Utils.createTransitionSet(50L)
            boundsEnter.delay = 200L
            val boundsEnterMove = MoveTransition()
            boundsEnterMove.timeInterpolator = PlaylistDetailTransitions.sharedElementInterpolator
            // Enter and return move the same two target ids. Changing one list without the other
            // makes enter and return animate different views.
            for (targetId in intArrayOf(2131429298, 2131428686)) {
                boundsEnterMove.addTarget(targetId)
            }
            boundsEnter.addTransition(boundsEnterMove)
            C0(boundsEnter)

            val boundsReturn = Utils.createTransitionSet(50L)
            val boundsReturnMove = MoveTransition()
            boundsReturnMove.timeInterpolator = PlaylistDetailTransitions.sharedElementInterpolator
            for (targetId in intArrayOf(2131429298, 2131428686)) {
                boundsReturnMove.addTarget(targetId)
            }
            boundsReturn.addTransition(boundsReturnMove)
            F0(boundsReturn)

            // Content enter runs 200 ms of fade and slide. Exit runs 200 ms after a 50 ms delay,
            // so it ends 250 ms after it starts.
            val decelerate = PlaylistDetailTransitions.decelerateInterpolator
            val contentEnter = Utils.createTransitionSet(200L)
            contentEnter.setInterpolator(decelerate)
            contentEnter.addTransition(FadeTransition())
            contentEnter.addTransition(SlideTransition())
            G0(contentEnter)

            // Built as a TransitionGroup rather than through Utils, so duration and delay are set
            // by hand. It also adds PlaylistTransition, which enter lacks.
            val contentExit = TransitionGroup()
            contentExit.setDuration(200L)
            contentExit.delay = 50L
            contentExit.setInterpolator(decelerate)
            contentExit.addTransition(FadeTransition())
            contentExit.addTransition(SlideTransition())
            contentExit.addTransition(PlaylistTransition())
            H0(contentExit)

            B0(EnterTransitionCallback(8, this))
        }

        lifecycle.addObserver(viewModel.lifecycleObserver)

        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onStart() {
        super.onStart()

        // Three listeners, one per request key: playlist menu, blurred alert and confirmation.
        FragmentResults.setResultListener(
            this,
            PlaylistMenuResult.requestKey(),
            PlaylistDetailMenuResultHandler(0, this)
        )

        FragmentResults.setResultListener(this, BlurredAlertResult.requestKey(), PlaylistDetailAlertHandler(this))

        FragmentResults.setResultListener(
            this,
            ConfirmationDialogResult.requestKey(),
            PlaylistDetailConfirmationHandler(this)
        )
    }

    /**
     * The comments screen opens on the given commentId for that target.
     */
    override fun openComments(target: CommentTarget, commentId: String) {
        val bundle = CommentsBundle(target, commentId = commentId)
        contentNavigator.navigate(OpenCommentsAction(bundle))
    }

    override fun screenLogContent(): ScreenLogContent? {
        return ScreenLogContent.ForPlaylist(args.bundle.playlistId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        r0(ANIMATION_DEFAULT_INTERVAL, TimeUnit.MILLISECONDS)

        val playlistBundle = args.bundle

        // Bundle, thumbnail and title are seeded from the args on every view creation, unlike
        // pendingAction below.
        viewModel.bundle = playlistBundle

        viewModel.thumbnail.set(playlistBundle.thumbnail)

        viewModel.title.set(playlistBundle.title)

        // The pending action is applied only on the first creation, not after a restore
        if (savedInstanceState == null) {
            viewModel.pendingAction = playlistBundle.pendingAction
        }

        binding.viewModel = viewModel

        viewModel.navigationEvents.observe(P(), EventObserver(PlaylistDetailEventHandler(0, this)))

        viewModel.messageEvents.observe(P(), EventObserver(PlaylistDetailEventHandler(1, this)))

        binding.header.setImageLoadListener(ImageLoadCallback(13, this))
    }

    companion object {

        /**
         * Given in milliseconds; its only use passes TimeUnit.MILLISECONDS.
         */
        private const val ANIMATION_DEFAULT_INTERVAL: Long = 200

        /**
         * The bundle goes into the arguments in the form navArgs reads back as args.bundle.
         */
        fun newInstance(bundle: PlaylistDetailBundle): PlaylistDetailFragment =
            PlaylistDetailFragment().apply { arguments = PlaylistDetailFragmentArgs(bundle).toBundle() }
    }
}
