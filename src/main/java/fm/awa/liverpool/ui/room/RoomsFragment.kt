/*
 * Shows the rooms list, built entirely in Compose, and wires it to its view model, logging, back
 * navigation and confirmation dialogs. The view model's and logger's lifecycle observers and the
 * back-press action are registered once in onCreate. The confirmation-result listener is
 * registered on every resume. A flag on an activity-scoped view model gets k(true) on resume and
 * k(false) on pause. Play-room success and error events are observed on the view's lifecycle.
 */
package fm.awa.liverpool.ui.room

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels

import backpress.BackPressedAction

import core.MainContentNavigator

import dialog.DialogPresenter

import app.events.EventObserver

import extension.addOnBackPressedCallback

import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogResult

import imageloader.AppImageLoader

import logging.LoggingLifecycleObserver
import logging.ScreenLoggable

import app.deeplink.MainViewModel

import navigation.NavigationRoot

import player.RoomPlayer

import rooms.BaseRoomsFragment
import rooms.ConfirmationResultListener
import rooms.RoomsEventCallback
import rooms.RoomsScreen
import app.room.card.RoomsViewModel

import screen.ScreenType

class RoomsFragment : BaseRoomsFragment(), NavigationRoot, ScreenLoggable {
    /**
     * Activity-scoped, so the activity and its other fragments share this same instance.
     */
    private val confirmationViewModel: MainViewModel by activityViewModels()

    lateinit var contentNavigator: MainContentNavigator

    lateinit var imageLoader: AppImageLoader

    /**
     * Must be assigned before onCreate adds it as a lifecycle observer.
     */
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    lateinit var dialogPresenter: DialogPresenter

    lateinit var roomPlayer: RoomPlayer

    /**
     * Fragment-scoped; it survives view recreation along with the fragment.
     */
    val roomsViewModel: RoomsViewModel by viewModels()

    override val screenType: ScreenType = ScreenType.ROOM_LIST

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(roomsViewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
        addOnBackPressedCallback(requireActivity(), this, BackPressedAction(17, this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // No layout is inflated; the whole screen is this ComposeView, with this fragment passed
        // to RoomsScreen.
        val view = ComposeView(requireContext())
        view.setContent {
            RoomsScreen(this)
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        // The fragment-result API replaces any earlier listener for the same key, so registering
        // on every resume does not stack listeners.
        setFragmentResultListener(
            ConfirmationDialogResult.requestKey(),
            ConfirmationResultListener(
                this
            )
        )
        // Paired with k(false) in onPause, bracketing the time this screen is resumed.
        confirmationViewModel.isVisible.k(true)
    }

    /**
     * This list screen sends no content-specific payload with its screen log.
     */
    override val screenLogContent: ScreenLogContent?
        get() = null

    override fun onPause() {
        super.onPause()
        confirmationViewModel.isVisible.k(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to viewLifecycleOwner so these observers are dropped with the view and are not
        // added twice when the view is recreated.
        roomsViewModel.playRoomEvent.observe(viewLifecycleOwner,
            EventObserver(RoomsEventCallback(3, this)))
        roomsViewModel.playRoomErrorEvent.observe(
            viewLifecycleOwner, EventObserver(RoomsEventCallback(4, this))
        )
    }
}
