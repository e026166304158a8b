package fm.awa.liverpool.ui.my_playlists.detail

import android.os.Bundle
import android.view.View

import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import delegate.autoCleared
import ui.databinding.dataBinding

import dialog.DialogNavigator

import app.events.EventObserver

import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.common_ui.share.ShareDelegate
import fm.awa.liverpool.common_ui.share.ShareDelegateOwner
import fm.awa.liverpool.databinding.MyPlaylistDetailFragmentBinding
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertResult
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogResult
import fm.awa.liverpool.ui.my_playlists.menu.MyPlaylistMenuResult
import app.track.menu.TrackMenuLauncher

import logging.LoggableScreen
import logging.LoggingLifecycleObserver

import navigation.NavigatorOwner

import navigator.ContentNavigator
import navigator.ExternalNavigator
import navigator.ModalNavigator
import navigator.ModalRouter

import app.base.BaseFragment
import playlistdetail.MyPlaylistDetailFragmentArgs
import app.myplaylist.detail.MyPlaylistDetailViewModel

import popup.PopUpNavigator

import screen.ScreenType

import sharing.ShareDelegateProvider

import trackmenu.TrackMenuHost

/**
 * The navigators and loggingLifecycleObserver are lateinit, so they must be assigned before any
 * callback reads them, or reading them throws UninitializedPropertyAccessException.
 */
class MyPlaylistDetailFragment : BaseFragment(), ShareDelegateOwner, NavigatorOwner, TrackMenuHost, LoggableScreen {

    override lateinit var contentNavigator: ContentNavigator
    override lateinit var modalNavigator: ModalNavigator
    override lateinit var modalRouter: ModalRouter
    override lateinit var popUpNavigator: PopUpNavigator
    override lateinit var externalNavigator: ExternalNavigator
    lateinit var dialogNavigator: DialogNavigator
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    override val screen = ScreenType.MY_PLAYLIST_DETAIL

    private val args by navArgs<MyPlaylistDetailFragmentArgs>()
    private val binding: MyPlaylistDetailFragmentBinding by dataBinding()
    private val viewModel: MyPlaylistDetailViewModel by viewModels()
    private val trackMenu: TrackMenuLauncher by autoCleared()

    override val shareDelegate: ShareDelegate by ShareDelegateProvider()

    override fun a0(savedInstanceState: Bundle?) {
        super.a0(savedInstanceState)

        // The bundle goes to the view model before its lifecycle observer is registered, so the
        // bundle is already set when that observer is added.
        viewModel.bundle = args.bundle
        F0.a(viewModel.lifecycleObserver)
        F0.a(loggingLifecycleObserver)
    }

    override fun o0(view: View, savedInstanceState: Bundle?) {
        super.o0(view, savedInstanceState)

        binding.viewModel = viewModel

        viewModel.navigationEvent.e(P(), EventObserver { contentNavigator.navigate(it) })
        viewModel.dialogEvent.e(P(), EventObserver { dialogNavigator.navigate(it) })
    }

    override fun m0() {
        super.m0()
        // Each request key holds one listener, and registering the same key again replaces the
        // earlier listener. The three keys here are distinct.
        setFragmentResultListener(BlurredAlertResult.REQUEST_KEY) { _, result ->
            viewModel.handleBlurredAlertResult(result)
        }
        setFragmentResultListener(MyPlaylistMenuResult.REQUEST_KEY) { _, result ->
            viewModel.handleMenuEvent(result)
        }
        // Results from the confirmation dialog go to revertRemoveTracksResult, not to a general
        // handler.
        setFragmentResultListener(ConfirmationDialogResult.REQUEST_KEY) { _, result ->
            viewModel.revertRemoveTracksResult(result)
        }
    }

    /**
     * This is read from the navigation args on every access, so it always logs the playlistId this
     * screen was opened with.
     */
    override val screenLogContent: ScreenLogContent
        get() = ScreenLogContent.ForPlaylist(args.bundle.playlistId)

}
