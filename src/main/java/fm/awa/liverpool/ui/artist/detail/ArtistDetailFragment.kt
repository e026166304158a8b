/*
 * Drives the artist detail screen. The navigation bundle seeds the view model with the artist id,
 * the source and the artist, plus a pending action on a fresh start only, and can ask for
 * shared-element transitions that morph hexagonal artwork to a square and back. Fragment results
 * from the artist menu and two dialogs go to dedicated listeners. Once the view exists, the
 * binding gets the view model and its track-menu and comment-menu events are observed. The
 * navigators and observers are lateinit, so each must be assigned before first use or access
 * throws.
 */
package fm.awa.liverpool.ui.artist.detail

import R3.F_2
import R3.f_2
import R3.k_2
import R3.l_2
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.E0_2
import androidx.navigation.fragment.navArgs
import artistdetail.ArtistDetailEventHandler
import artistdetail.ArtistDetailFragmentArgs
import artistdetail.ArtistDetailViewModel
import artistdetail.ArtworkShape
import artistdetail.BaseArtistDetailFragment
import artistdetail.BlurredAlertResultListener
import artistdetail.ConfirmationDialogResultListener
import artistdetail.ToCommentsDirections
import blockable.BlockDelegateOwner
import comment.CommentsOpener
import app.comment.menu.commentMenuDelegate
import databinding.ArtistDetailFragmentBinding
import ui.databinding.dataBinding
import delegate.trackMenuDelegate
import dependency.FragmentDependency
import e2.b_2
import app.events.EventObserver
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.ui.artist.menu.ArtistMenuResult
import fm.awa.liverpool.ui.comment.list.CommentsBundle
import app.comment.menu.CommentMenuDelegate
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertResult
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogResult
import app.track.menu.TrackMenuLauncher
import fragmentcallback.FragmentImageLoadListener
import fragmentcallback.FragmentSharedElementCallback
import java.util.concurrent.TimeUnit
import logging.LoggingLifecycleObserver
import logging.ScreenLoggingObserver
import navigation.lazyBlockDelegate
import navigation.navigate
import navigator.ContentNavigator
import navigator.ExternalNavigator
import navigator.ModalNavigator
import navigator.ModalRouter
import popup.PopUpNavigator
import property.ShareDelegateProperty
import provider.FragmentProvider
import screen.ScreenType
import share.ShareDelegateOwner
import shapetransition.ShapeTransition
import shapetransition.ShapeTransitionType
import trackmenu.TrackMenuResultHandler
import transition.transitionSet

class ArtistDetailFragment :
    BaseArtistDetailFragment(),
    ShareDelegateOwner,
    TrackMenuResultHandler,
    BlockDelegateOwner,
    CommentsOpener,
    LoggingLifecycleObserver {

    lateinit var viewModelFactory: E0_2

    override val screenId = ScreenType.ARTIST_DETAIL
    /**
     * Rebuilt from the navigation arguments on every read, so it reflects whatever bundle the
     * fragment was opened with.
     */
    override val screenLogContent: ScreenLogContent
        get() = ScreenLogContent.ForArtist(args.bundle.artistId)

    private val binding: ArtistDetailFragmentBinding by dataBinding(this)
    private val viewModel: ArtistDetailViewModel by viewModels()
    private val args: ArtistDetailFragmentArgs by navArgs()

    private val trackMenu: TrackMenuLauncher by trackMenuDelegate()

    private val commentMenu: CommentMenuDelegate by commentMenuDelegate()

    override val shareDelegate by ShareDelegateProperty()

    override lateinit var contentNavigator: ContentNavigator
    override lateinit var modalRouter: ModalRouter
    override lateinit var popUpNavigator: PopUpNavigator
    override lateinit var modalNavigator: ModalNavigator
    override lateinit var externalNavigator: ExternalNavigator
    lateinit var loggingLifecycleObserver: ScreenLoggingObserver
    lateinit var fragmentDependency: FragmentDependency
    override val blockDelegate by lazyBlockDelegate(FragmentProvider(25, this))
    /**
     * The comment id becomes the focused comment, so the list opens scrolled to it;
     * contentNavigator must already be assigned here.
     */
    override fun openComments(
        target: CommentTarget,
        commentId: String,
    ) {
        CommentsBundle(
            target = target,
            focusedCommentId = commentId,
        ).let { bundle ->
            contentNavigator.navigate(
                ToCommentsDirections(bundle),
            )
        }
    }

    override fun a0(savedInstanceState: Bundle?) {
        super.a0(savedInstanceState)
        // When the caller did not ask for a shared-element transition, none of the transition sets
        // below are built and the defaults stay in place.
        if (args.bundle.useSharedElementTransition) {
            val type = args.bundle.imageShape
            val targetInterpolator = b_2()
            val decelerateInterpolator = DecelerateInterpolator()
            // The enter and exit sets target the same single view id, so only that view takes part
            // in them.
            val enterTargetIds = intArrayOf(2131427944)
            val enterTransitionSet = transitionSet(50L)
            enterTransitionSet.b = 200L
            val enterTargetTransition = l_2()
            enterTargetTransition.d = targetInterpolator
            enterTargetTransition.o(enterTargetIds[0])
            enterTransitionSet.K(enterTargetTransition)
            C0(enterTransitionSet)
            val exitTargetIds = intArrayOf(2131427944)
            val exitTransitionSet = transitionSet(50L)
            val exitTargetTransition = l_2()
            exitTargetTransition.d = targetInterpolator
            exitTargetTransition.o(exitTargetIds[0])
            exitTransitionSet.K(exitTargetTransition)
            F0(exitTransitionSet)
            // Hexagonal artwork morphs between hexagon and square
            val sharedEnterTransitionSet = F_2()
            sharedEnterTransitionSet.L(200L)
            sharedEnterTransitionSet.M(decelerateInterpolator)
            sharedEnterTransitionSet.K(f_2())
            sharedEnterTransitionSet.K(k_2())
            // Only hexagonal artwork adds a shape morph; any other shape gets just the two common
            // transitions.
            if (type == ArtworkShape.HEXAGON) {
                sharedEnterTransitionSet.K(ShapeTransition(ShapeTransitionType.HEXAGON_TO_SQUARE))
            }
            G0(sharedEnterTransitionSet)
            // Mirrors the enter set with a 50 ms start delay and the reverse morph, so hexagonal
            // artwork ends back in the shape it started with.
            val sharedReturnTransitionSet = F_2()
            sharedReturnTransitionSet.L(200L)
            sharedReturnTransitionSet.b = 50L
            sharedReturnTransitionSet.M(decelerateInterpolator)
            sharedReturnTransitionSet.K(f_2())
            sharedReturnTransitionSet.K(k_2())
            if (type == ArtworkShape.HEXAGON) {
                sharedReturnTransitionSet.K(ShapeTransition(ShapeTransitionType.SQUARE_TO_HEXAGON))
            }
            H0(sharedReturnTransitionSet)
            B0(
                FragmentSharedElementCallback(1, this),
            )
        }

        // Assigned on every run, including after a restore, so the view model always matches the
        // current arguments.
        val artistDetailBundle = args.bundle
        viewModel.artistId = artistDetailBundle.artistId
        viewModel.source = artistDetailBundle.source
        // Only applied on first creation, not after a restore
        if (savedInstanceState == null) {
            viewModel.pendingAction = artistDetailBundle.pendingAction
        }
        viewModel.artist.set(artistDetailBundle.artist)
        // addObserver brings each observer up to the current lifecycle state, so neither misses
        // events that already happened.
        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun m0() {
        super.m0()

        // Menu
        setFragmentResultListener(
            ArtistMenuResult.key,
            androidx.compose.foundation.layout.e_2(26, this),
        )

        setFragmentResultListener(
            BlurredAlertResult.key,
            BlurredAlertResultListener(this),
        )

        setFragmentResultListener(
            ConfirmationDialogResult.key,
            ConfirmationDialogResultListener(this),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The enter transition waits until it is started explicitly or 200 ms pass, whichever
        // comes first, so a slow artwork load cannot stall it indefinitely.
        postponeEnterTransition(200L, TimeUnit.MILLISECONDS)

        // The view model is bound before the observers below are attached, so the layout has data
        // when the first events arrive.
        binding.setVm(viewModel)

        // Both observers use the same handler class, told apart only by the first argument: 0 for
        // track-menu events, 1 for comment-menu events.
        viewModel.openTrackMenu.observe(P(), EventObserver(ArtistDetailEventHandler(0, this)))

        viewModel.openCommentMenu.observe(P(), EventObserver(ArtistDetailEventHandler(1, this)))

        binding.headerArtwork.setImageLoadListener(
            FragmentImageLoadListener(3, this),
        )
    }
}
