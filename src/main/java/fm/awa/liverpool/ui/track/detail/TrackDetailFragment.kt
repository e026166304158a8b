/*
 * Sets up the track detail screen around TrackDetailViewModel, with optional shared-element
 * transitions, share and block delegates, a track menu and navigation to comments. In a0 the
 * transition sets are built only when the navigation bundle asks for them. The bundle's track id,
 * header content, initial target, source info and transition name are then pushed into the view
 * model. m0 registers listeners for blurred-alert and confirmation-dialog results. o0 binds the
 * view model, wires its navigation and notification events to TrackDetailObservers with index 0
 * and 1, and listens for the track image's load.
 */
package fm.awa.liverpool.ui.track.detail

import R3.A_2
import R3.F_2
import R3.f_2
import R3.k_2
import R3.l_2

import android.os.Bundle
import android.view.View

import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.E0_2
import androidx.navigation.fragment.navArgs

import autoclear.clearedValue

import block.BlockDelegate

import callbacks.CallbackLambda
import callbacks.ListenerLambda

import comment.CommentClickListener

import app.ui.binding.PortTrackDetailBinding

import delegates.lazyBlockDelegate
import delegates.navigate

import app.events.EventObserver

import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.ui.comment.list.CommentsBundle
import app.comment.menu.CommentMenuDelegate
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertResult
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogResult
import app.track.menu.TrackMenuLauncher

import fragmentproperty.FragmentProperty

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import lambdas.FragmentLambda

import logging.LoggingLifecycleObserver
import logging.ScreenLogContentProvider

import navigation.ContentNavigator
import navigation.ExternalNavigator
import navigation.ModalNavigator
import navigation.ModalRouter

import popup.PopUpNavigator

import position.PendingPosition

import screen.ScreenType

import share.ShareDelegate
import share.ShareDelegateOwner

import tracking.ScreenTypeProvider

import trackdetail.BaseTrackDetailFragment
import trackdetail.BlurredAlertResultListener
import trackdetail.CommentsDestination
import trackdetail.ConfirmationResultListener
import trackdetail.TrackDetailFragmentArgs
import trackdetail.TrackDetailInterpolators
import trackdetail.TrackDetailObservers
import app.trackdetail.TrackDetailViewModel

import trackmenu.TrackMenuHost

import transitions.transitionSetOf

import viewbinding.autoCleared
import ui.databinding.dataBinding

class TrackDetailFragment : BaseTrackDetailFragment(), ShareDelegateOwner, ScreenTypeProvider, TrackMenuHost,
    CommentClickListener, ScreenLogContentProvider {

    @Inject
    lateinit var viewModelFactory: E0_2

    @Inject
    override lateinit var contentNavigator: ContentNavigator

    @Inject
    override lateinit var modalNavigator: ModalNavigator

    @Inject
    override lateinit var modalRouter: ModalRouter

    @Inject
    override lateinit var popUpNavigator: PopUpNavigator

    @Inject
    override lateinit var externalNavigator: ExternalNavigator

    @Inject
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    @Inject
    lateinit var pendingPosition: PendingPosition

    private val args: TrackDetailFragmentArgs by navArgs()

    override val screen: ScreenType = ScreenType.TRACK_DETAIL

    private val binding: PortTrackDetailBinding by dataBinding()
    private val viewModel: TrackDetailViewModel by viewModels()
    private val trackMenu: TrackMenuLauncher by autoCleared()
    private val commentMenu: CommentMenuDelegate by clearedValue()

    override val shareDelegate: ShareDelegate by FragmentProperty()
    override val blockDelegate: BlockDelegate by lazyBlockDelegate(FragmentLambda(23, this))

    override val screenLogContent: ScreenLogContent
        get() = ScreenLogContent.ForTrack(args.bundle.trackId)

    /**
     * Opens the comment list for the given target with commentId set in CommentsBundle, while the
     * other CommentsBundle parameters keep their defaults.
     */
    override fun onCommentClick(target: CommentTarget, commentId: String) {
        val bundle = CommentsBundle(target, commentId = commentId)
        val destination = CommentsDestination(bundle)
        contentNavigator.navigate(destination)
    }

    override fun a0(bundle: Bundle?) {
        super.a0(bundle)
        // With withTransition false, none of the four transition sets or the B0 callback is
        // created, and only the view model setup below runs.
        if (args.bundle.withTransition) {
            val delayedTargetSet = transitionSetOf(50L)
            delayedTargetSet.b = 200L
            val delayedTargets: A_2 = l_2()
            delayedTargets.d = TrackDetailInterpolators.sharedElement
            // The same two ids are registered on both delayedTargets and targets, so the sets
            // given to C0 and F0 cover the same views and differ only in delayedTargetSet's b
            // being set to 200L.
            for (id in intArrayOf(2131429944, 2131428687)) {
                delayedTargets.o(id)
            }
            delayedTargetSet.K(delayedTargets)
            C0(delayedTargetSet)

            val targetSet = transitionSetOf(50L)
            val targets: A_2 = l_2()
            targets.d = TrackDetailInterpolators.sharedElement
            for (id in intArrayOf(2131429944, 2131428687)) {
                targets.o(id)
            }
            targetSet.K(targets)
            F0(targetSet)

            // This set uses the decelerate interpolator instead of the shared-element one, and
            // adds f_2 and k_2 rather than target ids.
            val deceleratedSet = transitionSetOf(200L)
            deceleratedSet.M(TrackDetailInterpolators.decelerate)
            deceleratedSet.K(f_2())
            deceleratedSet.K(k_2())
            G0(deceleratedSet)

            // This set is built with F_2 directly rather than transitionSetOf, and its numbers
            // mirror delayedTargetSet's: 200L passed in and b set to 50L, where delayedTargetSet
            // got 50L and 200L.
            val delayedDeceleratedSet = F_2()
            delayedDeceleratedSet.L(200L)
            delayedDeceleratedSet.b = 50L
            delayedDeceleratedSet.M(TrackDetailInterpolators.decelerate)
            delayedDeceleratedSet.K(f_2())
            delayedDeceleratedSet.K(k_2())
            H0(delayedDeceleratedSet)

            B0(CallbackLambda(11, this))
        }
        val detailViewModel = viewModel
        val trackDetailBundle = args.bundle
        // A null saved bundle marks the first creation, while on recreation from a saved state the
        // bundle is non-null and isFirstCreate is false.
        val isFirstCreate = bundle == null
        detailViewModel.trackId = trackDetailBundle.trackId
        detailViewModel.headerContent.f(trackDetailBundle.headerContent)
        // Not reapplied when the fragment is recreated from a saved state
        if (isFirstCreate) {
            detailViewModel.initialTarget = trackDetailBundle.initialTarget
        }
        // Unlike initialTarget, the trackId, headerContent, sourceInfo and transitionName values
        // are reapplied from args on every a0, including after recreation.
        detailViewModel.sourceInfo = trackDetailBundle.sourceInfo
        detailViewModel.transitionName.f(trackDetailBundle.transitionName)
        F0.a(viewModel.lifecycleObserver)
        F0.a(loggingLifecycleObserver)
    }

    override fun m0() {
        super.m0()
        setFragmentResultListener(BlurredAlertResult.requestKey, BlurredAlertResultListener(this))
        // Each request key gets its own listener, so a blurred-alert result goes to
        // BlurredAlertResultListener and a confirmation-dialog result goes to
        // ConfirmationResultListener, both holding this fragment.
        setFragmentResultListener(ConfirmationDialogResult.requestKey, ConfirmationResultListener(this))
    }

    override fun o0(view: View, bundle: Bundle?) {
        // This is called with 200 milliseconds before the binding and event observers are set up.
        r0(200L, TimeUnit.MILLISECONDS)
        binding.viewModel = viewModel

        viewModel.navigationEvent.e(P(), EventObserver(TrackDetailObservers(0, this)))
        viewModel.notificationEvent.e(P(), EventObserver(TrackDetailObservers(1, this)))
        // The track image reports its load through ListenerLambda(16, this), which holds this
        // fragment.
        binding.trackImage.setImageLoadListener(ListenerLambda(16, this))
    }
}
