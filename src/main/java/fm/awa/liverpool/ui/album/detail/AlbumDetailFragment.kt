/*
 * Shows an album's detail screen and serves as host for navigation, the track menu, sharing and
 * blocking. onCreate fills the view model from the navigation bundle and, when a shared-element
 * transition was requested, builds enter and return transition sets. onStart registers listeners
 * for album-menu, alert and confirmation results. onViewCreated postpones the enter transition,
 * binds the view model, and routes navigation and dialog events and the header image load to
 * handler classes. The lateinit fields must be assigned before onCreate, where
 * loggingLifecycleObserver is first read.
 */
package fm.awa.liverpool.ui.album.detail

import R3.A_2
import R3.F_2
import R3.f_2
import R3.k_2
import R3.l_2
import albumdetail.AlbumDetailAlertListener
import albumdetail.AlbumDetailArgs
import albumdetail.AlbumDetailConfirmationListener
import albumdetail.AlbumDetailEventHandler
import albumdetail.AlbumDetailImageLoadListener
import albumdetail.AlbumDetailInterpolators
import albumdetail.AlbumDetailTransitionCallback
import app.album.detail.stat.AlbumDetailViewModel
import albumdetail.BaseAlbumDetailFragment
import albumdetail.ShowCommentsNavigation
import analytics.AnalyticsHelper
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.E0_2
import androidx.navigation.fragment.navArgs
import block.BlockDelegate
import callbacks.FragmentCallback
import databinding.AlbumDetailFragmentBinding
import delegates.BindingDelegates
import delegates.MenuDelegates
import app.events.EventObserver
import fm.awa.common.extension.orFalse
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.ui.album.menu.AlbumMenuResult
import fm.awa.liverpool.ui.comment.list.CommentsBundle
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertResult
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogResult
import fm.awa.liverpool.ui.track.menu.TrackMenuResult
import fm.awa.liverpool.ui.track.menu.TrackMenuResultHandlers
import helpers.FragmentHelpers
import host.ContentHost
import java.util.concurrent.TimeUnit
import logging.LoggableScreen
import logging.LoggingLifecycleObserver
import motion.ReturnTransition
import navhost.NavigatorHost
import navigation.ContentNavigator
import navigation.ExternalNavigator
import navigation.ModalNavigator
import navigation.ModalRouter
import popup.PopUpNavigator
import screen.ScreenType
import share.ShareDelegate
import share.ShareHost
import sharing.ShareDelegateProperty
import support.SupportUtils
import trackmenu.TrackMenuHost
import transitions.TransitionFactory

class AlbumDetailFragment :
    BaseAlbumDetailFragment(),
    NavigatorHost,
    TrackMenuHost,
    ContentHost,
    ShareHost,
    LoggableScreen {

    lateinit var viewModelFactory: E0_2

    /**
     * These override host-interface properties; reading one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var contentNavigator: ContentNavigator

    override lateinit var modalNavigator: ModalNavigator

    override lateinit var modalRouter: ModalRouter

    override lateinit var popUpNavigator: PopUpNavigator

    override lateinit var externalNavigator: ExternalNavigator

    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    lateinit var analyticsHelper: AnalyticsHelper

    override val screen = ScreenType.ALBUM_DETAIL

    private val viewModelDelegate: AlbumDetailArgs by navArgs()

    private val binding: AlbumDetailFragmentBinding by BindingDelegates.dataBinding(this)
    private val viewModel: AlbumDetailViewModel by viewModels()

    private val trackMenu by MenuDelegates.trackMenu()

    private val commentMenu by SupportUtils.commentMenu()

    /**
     * Both delegates override interface properties and come from property delegates instead of
     * being assigned.
     */
    override val shareDelegate: ShareDelegate by ShareDelegateProperty()

    override val blockDelegate: BlockDelegate by FragmentHelpers.blockDelegate(FragmentCallback(22, this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.apply {
            // A null saved state marks the first creation. After a recreation, the scroll,
            // highlight and transition-name values are left as the view model holds them, while
            // the bundle, title and artwork are set again every time.
            val isFirstLoad = savedInstanceState == null
            val bundle = viewModelDelegate.bundle

            albumDetailBundle = bundle

            if (isFirstLoad) {
                // Both flags get the same value, which is true only for a non-empty focusTrackId:
                // null gives false through orFalse, "" gives false, and "t1" gives true.
                shouldScrollToTrack = bundle.focusTrackId?.isNotEmpty().orFalse().also { shouldHighlightTrack = it }
                transitionName = bundle.transitionName
            }

            title.set(bundle.title)
            artwork.set(bundle.artwork)
        }

        // Shared element and content transitions when opened with a shared element
        if (viewModelDelegate.bundle.withSharedTransition) {
            // The same two view ids are registered on both the enter and the return shared set.
            val targetIds = intArrayOf(2131427843, 2131428683)

            val sharedSet = TransitionFactory.transitionSet(50L)
            sharedSet.b = 200L
            val sharedTarget: A_2 = l_2()
            sharedTarget.d = AlbumDetailInterpolators.targetInterpolator
            for (id in targetIds) {
                sharedTarget.o(id)
            }
            sharedSet.K(sharedTarget)
            C0(sharedSet)

            val returnTargetIds = intArrayOf(2131427843, 2131428683)
            val sharedReturnSet = TransitionFactory.transitionSet(50L)
            val sharedReturnTarget: A_2 = l_2()
            sharedReturnTarget.d = AlbumDetailInterpolators.targetInterpolator
            for (id in returnTargetIds) {
                sharedReturnTarget.o(id)
            }
            sharedReturnSet.K(sharedReturnTarget)
            F0(sharedReturnSet)

            // The return content set gets the same decelerate interpolator, f_2 and k_2 as the
            // enter content set, and ReturnTransition as well.
            val contentSet = TransitionFactory.transitionSet(200L)
            val decelerate = AlbumDetailInterpolators.decelerate
            contentSet.M(decelerate)
            contentSet.K(f_2())
            contentSet.K(k_2())
            G0(contentSet)

            val contentReturnSet = F_2()
            contentReturnSet.L(200L)
            contentReturnSet.b = 50L
            contentReturnSet.M(decelerate)
            contentReturnSet.K(f_2())
            contentReturnSet.K(k_2())
            contentReturnSet.K(ReturnTransition())
            H0(contentReturnSet)

            B0(AlbumDetailTransitionCallback(0, this))
        }

        lifecycle.also {
            it.addObserver(viewModel.lifecycleObserver)
            it.addObserver(loggingLifecycleObserver)
        }
    }

    override fun onStart() {
        super.onStart()

        // Each request key has its own listener; a later start replaces these listeners instead of
        // adding more.
        setFragmentResultListener(
            AlbumMenuResult.requestKey(),
            androidx.compose.foundation.layout.e_2(21, this),
        )

        setFragmentResultListener(
            BlurredAlertResult.requestKey(),
            AlbumDetailAlertListener(this),
        )

        setFragmentResultListener(
            ConfirmationDialogResult.requestKey(),
            AlbumDetailConfirmationListener(this),
        )
    }

    /**
     * Opens the comment list for the target with the given comment focused, through
     * contentNavigator.
     */
    override fun showComments(target: CommentTarget, commentId: String) {
        contentNavigator.execute(
            ShowCommentsNavigation(
                CommentsBundle(
                    target = target,
                    focusCommentId = commentId,
                ),
            ),
        )
    }

    /**
     * Takes albumId from the navigation bundle, so unlike the description screen this always
     * returns content.
     */
    override fun screenLogContent(): ScreenLogContent =
        ScreenLogContent.ForAlbum(
            viewModelDelegate.bundle.albumId,
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The enter transition waits at most 200 ms; if nothing starts it earlier, the fragment
        // starts it once that time passes.
        postponeEnterTransition(
            200L,
            TimeUnit.MILLISECONDS,
        )

        with(binding) {
            this.viewModel = this@AlbumDetailFragment.viewModel
        }

        // Observing with viewLifecycleOwner gives each recreated view its own observers.
        viewModel.navigationEvent.observe(
            viewLifecycleOwner,
            EventObserver(AlbumDetailEventHandler(0, this)),
        )

        viewModel.dialogEvent.observe(
            viewLifecycleOwner,
            EventObserver(AlbumDetailEventHandler(1, this)),
        )

        binding
            .headerBackground
            .setImageLoadListener(AlbumDetailImageLoadListener(0, this))
    }

    /**
     * Both track-menu callbacks pass the result straight to TrackMenuResultHandlers without using
     * any fragment state.
     */
    override fun onTrackMenuModalEvent(event: TrackMenuResult.ModalEvent) {
        TrackMenuResultHandlers.handleModalEvent(
            event,
        )
    }

    override fun onTrackMenuNavigation(
        navigation: TrackMenuResult.Navigation,
    ) {
        TrackMenuResultHandlers.handleNavigation(
            navigation,
        )
    }
}
