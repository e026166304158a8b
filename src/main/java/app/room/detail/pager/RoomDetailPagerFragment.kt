/*
 * Hosts a room's detail screen as a pager and turns its view model's events into navigation,
 * dialogs and back-press handling. onCreate passes the parcelled bundle to the injected
 * RoomDetailViewModel and starts watching the child back stack. onViewCreated attaches the pager
 * adapter and subscribes to navigation and dialog events from that view model, and to events from
 * the not-found and confirmation dialog view models. roomScreenNavigator handles screens inside
 * the room, while contentNavigator adds whole screens on top. Back presses, back-stack changes and
 * track-menu results all lead back into the view model, often by reopening the room.
 */
package app.room.detail.pager

import ui.databinding.dataBinding
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import dagger.android.support.DaggerFragment

import app.block.BlockDialogCallbacks
import app.block.BlockDialogHost
import app.block.blockDelegate
import confirmation.dialog.ConfirmationDialogEvent
import confirmation.dialog.ConfirmationDialogFragment
import confirmation.dialog.ConfirmationDialogViewModel
import app.ui.util.hideKeyboard
import app.launch.FragmentNavigator
import app.launch.AppStoreNavigator
import app.ui.binding.RoomDetailPagerBinding
import app.events.EventObserver
import app.deeplink.ConditionCheck
import fm.awa.liverpool.ui.common.navigation.NavigationHost
import ui.popup.PopUpManager
import app.room.child.RoomChildNavigator
import fm.awa.room.edit.event.EditRoomPagerFragment
import app.room.finished.RoomFinishedFragment
import app.ui.room.not_found.RoomNotFoundDialogEvent
import app.ui.room.not_found.RoomNotFoundDialogFragment
import app.ui.room.not_found.RoomNotFoundViewModel
import app.ui.room.pre_open.RoomPreOpenFragment
import app.search.track.RoomRequestFragment
import app.share.dialog.ShareLauncher
import app.share.dialog.lazyShareLauncher
import app.track.menu.TrackMenuLauncher
import app.track.menu.TrackMenuEvent
import app.track.menu.TrackMenuListener
import app.track.menu.trackMenuViewModel
import app.ranking.userlist.UserProfileNavigator
import app.user.profile.menu.MenuDelegate
import app.user.profile.menu.UserProfileMenuHost
import app.user.profile.menu.userProfileMenuDelegate

import fm.awa.common.extension.confirmEnumerated
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogBundle
import fm.awa.liverpool.ui.room.detail.pager.RoomDetailPagerBundle
import fm.awa.liverpool.ui.room.edit.pager.EditRoomPagerBundle
import fm.awa.liverpool.ui.room.finished.RoomFinishedBundle
import fm.awa.liverpool.ui.room.not_found.RoomNotFoundDialogBundle
import fm.awa.liverpool.ui.room.pre_open.RoomPreOpenBundle
import fm.awa.liverpool.ui.room.request.RoomRequestBundle

import javax.inject.Inject

class RoomDetailPagerFragment :
    DaggerFragment(R.layout.room_detail_pager_fragment),
    ConditionCheck,
    UserProfileMenuHost,
    BlockDialogHost,
    TrackMenuListener,
    NavigationHost {

    private val binding: RoomDetailPagerBinding by dataBinding()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * These are lazy because viewModelFactory is only usable after Dagger injection, so the first
     * read must come later in the lifecycle.
     */
    private val notFoundViewModel: RoomNotFoundViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(RoomNotFoundViewModel::class.java) }

    private val confirmationViewModel: ConfirmationDialogViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(ConfirmationDialogViewModel::class.java) }

    private val trackMenu: TrackMenuLauncher by trackMenuViewModel { viewModelFactory }

    private val userProfileMenu: MenuDelegate by userProfileMenuDelegate { viewModelFactory }

    override val shareDelegate: ShareLauncher by lazyShareLauncher { viewModelFactory }

    override val blockDelegate: BlockDialogCallbacks by blockDelegate { viewModelFactory }

    @Inject
    lateinit var viewModel: RoomDetailViewModel

    @Inject
    override lateinit var userProfileRouter: UserProfileNavigator

    @Inject
    override lateinit var contentNavigator: FragmentNavigator

    @Inject
    override lateinit var externalNavigator: AppStoreNavigator

    @Inject
    override lateinit var popUpNavigator: PopUpManager

    @Inject
    lateinit var roomScreenNavigator: RoomChildNavigator

    /**
     * The listener is kept in a field so that onDestroy can remove the same instance that onCreate
     * registered.
     */
    private val backStackListener = FragmentManager.OnBackStackChangedListener { onBackStackChanged() }

    /**
     * Every track-menu event, whatever its kind, reloads the room so the screen reflects any
     * change the menu made.
     */
    override fun onMenuEvent(event: TrackMenuEvent) {
        refresh()
    }

    // Back press is only handled while this fragment is the current content.
    override fun check(): Boolean {
        // Returning true marks the back press as consumed. When another fragment is the current
        // content, this returns false so that fragment can handle the press.
        return if (contentNavigator.findContentFragment() == this) {
            // Child screens inside the room get the first chance to pop. Only when they decline
            // does the view model decide, for example by showing a close dialog.
            if (roomScreenNavigator.handleBackPressed(false)) true else viewModel.handleBackPressed()
        } else false
    }

    fun refresh() {
        viewModel.openRoomFromSelf()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The key matches the one written by newInstance. A non-null savedInstanceState tells the
        // view model this is a restore. Without a bundle, setBundle is skipped entirely.
        arguments?.getParcelable<RoomDetailPagerBundle>("key_bundle")?.let {
            viewModel.setBundle(it, savedInstanceState != null)
        }

        lifecycle.addObserver(viewModel.lyricsLogSender)

        // This is removed again in onDestroy, so the listener lives exactly as long as the
        // fragment instance.
        childFragmentManager.addOnBackStackChangedListener(backStackListener)
    }

    override fun onDestroy() {
        super.onDestroy()

        // The keyboard may still be open from the chat input child screen.
        hideKeyboard()

        childFragmentManager.removeOnBackStackChangedListener(backStackListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.presenter = viewModel

        // onCreate has already run setBundle, so viewModel.roomId is set by the time the adapter
        // is built with it.
        binding.pagerView.setPagerAdapter(RoomDetailPagerAdapter(viewModel.roomId, childFragmentManager))

        // Observing with viewLifecycleOwner ties these subscriptions to the view, so they stop
        // when the view is destroyed and re-register on the next onViewCreated.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(this::onNavigationEventReceive))
        viewModel.dialogEvents.observe(viewLifecycleOwner, EventObserver(this::onDialogEventReceive))

        notFoundViewModel.events.observe(viewLifecycleOwner, EventObserver(this::onNotFoundDialogEventReceived))

        confirmationViewModel.events.observe(viewLifecycleOwner, EventObserver(this::onConfirmationDialogEventReceive))
    }

    private fun onBackStackChanged() {
        // When the last child screen is popped, the room is reloaded, because the room root is
        // visible again.
        if (!roomScreenNavigator.hasChildFragments()) {
            viewModel.openRoomFromSelf()
        }
        // This runs on every back-stack change, so the view model always knows whether any child,
        // and specifically the input screen, is showing.
        viewModel.updateInputState(roomScreenNavigator.hasChildFragments(), roomScreenNavigator.isInputFragmentShown())
    }

    /**
     * Calling confirmEnumerated on the when makes it an expression, so the compiler requires a
     * branch for every dialog event type.
     */
    private fun onDialogEventReceive(event: RoomDetailPagerDialogEvent) = when (event) {
        is RoomDetailPagerDialogEvent.ShowTrackMenu ->
            trackMenu.show(this, event.track, null, false, false)
        is RoomDetailPagerDialogEvent.ShowUserProfileMenu ->
            userProfileMenu.show(this, event.userInfo, false)
        is RoomDetailPagerDialogEvent.ShowShare ->
            shareDelegate.showShareDialogForTarget(this, event.shareTarget)
        is RoomDetailPagerDialogEvent.CloseRoomDialog ->
            popUpNavigator.enqueuePopUp(ConfirmationDialogFragment.newInstance(this, ConfirmationDialogBundle.CloseRoom()))
        is RoomDetailPagerDialogEvent.CloseOwnerRoomDialog ->
            popUpNavigator.enqueuePopUp(ConfirmationDialogFragment.newInstance(this, ConfirmationDialogBundle.CloseOwnerRoom()))
        is RoomDetailPagerDialogEvent.ShowNotFound ->
            popUpNavigator.enqueuePopUp(RoomNotFoundDialogFragment.newInstance(this, RoomNotFoundDialogBundle(event.roomId)))
    }.confirmEnumerated()

    private fun onNavigationEventReceive(event: RoomDetailPagerNavigation) {
        when (event) {
            is RoomDetailPagerNavigation.Idle -> {
                // Idle clears every child screen and returns to the room root.
                roomScreenNavigator.popToRoomRoot()
            }
            is RoomDetailPagerNavigation.Dismiss -> {
                contentNavigator.goBack()
            }
            is RoomDetailPagerNavigation.InputChat -> {
                roomScreenNavigator.showInputFragment(event.roomId, event.isOwner, event.draftMessage, event.isTopicText)
            }
            is RoomDetailPagerNavigation.TrackRequest -> {
                // The request screen is added on top of the whole content, and this fragment is
                // passed to it.
                contentNavigator.addTo(RoomRequestFragment.newInstance(RoomRequestBundle(event.roomId), this))
            }
            is RoomDetailPagerNavigation.ToPreOpen -> {
                // ToPreOpen and ToFinished first clear child screens, so the new screen is not
                // stacked over stale room overlays.
                roomScreenNavigator.popToRoomRoot()
                contentNavigator.addTo(RoomPreOpenFragment.newInstance(RoomPreOpenBundle(event.roomId)))
            }
            is RoomDetailPagerNavigation.ToRoomUserDetail -> {
                // The keyboard is hidden before leaving the chat context for user detail or edit,
                // where it would otherwise stay up.
                hideKeyboard()
                roomScreenNavigator.showUserDetail(event.userId)
            }
            is RoomDetailPagerNavigation.ToWebPage -> {
                externalNavigator.openUrl(event.url)
            }
            is RoomDetailPagerNavigation.ToEditRoom -> {
                hideKeyboard()
                contentNavigator.addTo(EditRoomPagerFragment.newInstance(EditRoomPagerBundle(event.roomId)))
            }
            is RoomDetailPagerNavigation.ToFinished -> {
                roomScreenNavigator.popToRoomRoot()
                contentNavigator.addTo(RoomFinishedFragment.newInstance(RoomFinishedBundle(event.roomId)))
            }
        }.confirmEnumerated()
    }

    private fun onNotFoundDialogEventReceived(event: RoomNotFoundDialogEvent) {
        when (event) {
            is RoomNotFoundDialogEvent.Dismissed -> roomScreenNavigator.popToRoomRoot()
        }.confirmEnumerated()
    }

    private fun onConfirmationDialogEventReceive(event: ConfirmationDialogEvent) {
        // Events that the block delegate claims as its own stop here, so a block confirmation is
        // never also treated as a room close.
        if (blockDelegate.isBlockable(event)) return
        val res = event.bundle

        // Bundles other than the two close types fall through with no action.
        when {
            res is ConfirmationDialogBundle.CloseRoom -> {
                when (event.type) {
                    // For a plain close, only the positive button acts.
                    ConfirmationDialogEvent.ButtonType.Positive -> viewModel.closeRoomFromTopic()
                    else -> {}
                }
            }
            res is ConfirmationDialogBundle.CloseOwnerRoom -> {
                when (event.type) {
                    ConfirmationDialogEvent.ButtonType.Positive -> viewModel.closeRoomFromDialog()
                    // For an owner, the negative button is also reported, so the view model can
                    // react when the owner keeps the room open.
                    ConfirmationDialogEvent.ButtonType.Negative -> viewModel.onCloseOwnerRoomNegative()
                    else -> {}
                }
            }
        }
    }

    companion object {
        /**
         * The bundle is stored under the same key that onCreate reads back.
         */
        fun newInstance(bundle: RoomDetailPagerBundle) =
            RoomDetailPagerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("key_bundle", bundle)
                }
            }
    }
}
