/*
 * Shows the rooms list screen by binding RoomsViewModel to the layout and turning its one-shot
 * events into screen changes. Navigation events either open a deep link or push a new fragment
 * through the content navigator. Dialog events queue a confirmation dialog on the pop-up manager.
 * The dialog's button presses come back through a separate ConfirmationDialogViewModel and are
 * routed to calls on RoomsViewModel. Both view models are resolved lazily from the injected
 * factory, which DaggerFragment fills in during onAttach, before onCreate touches them.
 */
package app.room.card

import ui.databinding.dataBinding
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import app.analytics.screen.ScreenId
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.R
import app.ui.binding.RoomsBinding
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle
import fm.awa.liverpool.ui.artist.detail.ArtistDetailBundle
import app.artist.detail.ArtistDetailFragment
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogBundle
import confirmation.dialog.ConfirmationDialogEvent
import confirmation.dialog.ConfirmationDialogFragment
import confirmation.dialog.ConfirmationDialogViewModel
import app.inview.ScreenLogProvider
import app.miniplayer.ui.Marker
import fm.awa.liverpool.ui.room.detail.pager.RoomDetailPagerBundle
import app.room.detail.pager.RoomDetailPagerFragment
import fm.awa.liverpool.ui.room.edit.pager.EditRoomPagerBundle
import fm.awa.room.edit.event.EditRoomPagerFragment
import app.roomschedule.RoomSchedulesFragment
import app.room.walkthrough.RoomWalkThroughFragment
import fm.awa.liverpool.ui.track.detail.TrackDetailBundle
import app.trackdetail.TrackDetailFragment
import app.events.EventObserver
import javax.inject.Inject

class RoomsFragment : DaggerFragment(R.layout.rooms_fragment), Marker, ScreenLogProvider {

    companion object {

        fun create(): RoomsFragment {
            return RoomsFragment()
        }
    }

    private val binding: RoomsBinding by dataBinding()

    /**
     * Starts null and is never assigned in this class.
     */
    override var screenLogContent: ScreenLogContent? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var contentNavigator: app.launch.FragmentNavigator

    @Inject
    lateinit var deepLinkNavigator: app.deeplink2.DeepLinkNavigator

    @Inject
    lateinit var popUpNavigator: ui.popup.PopUpManager

    @Inject
    lateinit var loggingLifecycleObserver: app.inview.InViewOwner

    override val screenLogSource: ScreenId = ScreenId.ROOM_LIST

    /**
     * Scoped to this fragment through ViewModelProvider(this), so the same instance survives
     * configuration changes; the lazy delegate defers the lookup until the injected factory
     * exists.
     */
    private val viewModel: RoomsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(RoomsViewModel::class.java)
    }

    /**
     * Comes from the same fragment-scoped store; its events carry the button choices handled in
     * onConfirmationDialogEventReceive.
     */
    private val trackViewModel: ConfirmationDialogViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ConfirmationDialogViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added in onCreate rather than onViewCreated, so it is registered once per fragment
        // instance and follows the fragment lifecycle, not the view lifecycle.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setPortRoomsState(viewModel)

        // Tied to viewLifecycleOwner so these observers are dropped when the view is destroyed and
        // are not duplicated when the view is recreated.
        viewModel.events.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
        viewModel.dialogEvent.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))
        trackViewModel.events.observe(viewLifecycleOwner, EventObserver(::onConfirmationDialogEventReceive))
    }

    /**
     * Used as an expression so confirmEnumerated can be applied to the whole when. Every branch
     * except ToDeepLink and ToBack pushes a new fragment with contentNavigator.add.
     */
    private fun onNavigationEventReceive(event: RoomsNavigation) = when (event) {
        is RoomsNavigation.ToDeepLink -> {
            val uri = Uri.parse(event.deepLink)
            deepLinkNavigator.navigateTo(uri)
        }
        is RoomsNavigation.ToRoomDetail -> {
            val args = RoomDetailPagerBundle(event.roomId)
            val nextFragment = RoomDetailPagerFragment.newInstance(args)
            contentNavigator.add(nextFragment)
        }
        is RoomsNavigation.ToArtistDetail -> {
            val args = ArtistDetailBundle(event.artistId)
            val nextFragment = ArtistDetailFragment.newInstance(args)
            contentNavigator.add(nextFragment)
        }
        is RoomsNavigation.ToTrackDetail -> {
            // Track detail opens as a single track, so the same trackId and SingleTrack type go
            // into both the bundle and its playback use case.
            val args = TrackDetailBundle(
                trackId = event.trackId,
                mediaPlaylistType = MediaPlaylistType.SingleTrack,
                playbackUseCaseBundle = PlaybackUseCaseBundle.ForSingleTrack(
                    event.trackId,
                    MediaPlaylistType.SingleTrack
                )
            )
            val nextFragment = TrackDetailFragment.newInstance(args)
            contentNavigator.add(nextFragment)
        }
        is RoomsNavigation.ToRoomWalkThrough -> {
            val nextFragment = RoomWalkThroughFragment.create()
            contentNavigator.add(nextFragment)
        }
        is RoomsNavigation.ToRoomSchedules -> {
            val nextFragment = RoomSchedulesFragment.create()
            contentNavigator.add(nextFragment)
        }
        is RoomsNavigation.ToEditRoom -> {
            // ToEditRoom carries no data, so the bundle is built with null.
            val args = EditRoomPagerBundle(null)
            val nextFragment = EditRoomPagerFragment.newInstance(args)
            contentNavigator.add(nextFragment)
        }
        is RoomsNavigation.ToBack -> {
            contentNavigator.goBack()
        }
    }.confirmEnumerated()

    /**
     * RoomsDialogEvent has one case. Its dialog is queued on popUpNavigator rather than shown
     * directly.
     */
    private fun onDialogEventReceive(event: RoomsDialogEvent) = when (event) {
        is RoomsDialogEvent.ConfirmEditDraft -> {
            val bundle = ConfirmationDialogBundle.EditDraftRoom()
            val dialogFragment = ConfirmationDialogFragment.newInstance(this, bundle)
            popUpNavigator.enqueuePopUp(dialogFragment)
        }
    }.confirmEnumerated()

    /**
     * Dispatches first on the dialog's bundle type and then on the button. Only EditDraftRoom is
     * acted on: Positive calls openEditRoomNow and Negative calls showDeleteDraftDialog. Any other
     * button or bundle evaluates to Unit and does nothing.
     */
    private fun onConfirmationDialogEventReceive(event: ConfirmationDialogEvent) = when (event.bundle) {
        is ConfirmationDialogBundle.EditDraftRoom -> {
            when (event.type) {
                ConfirmationDialogEvent.ButtonType.Positive -> {
                    viewModel.openEditRoomNow()
                }
                ConfirmationDialogEvent.ButtonType.Negative -> {
                    viewModel.showDeleteDraftDialog()
                }
                else -> {
                    Unit
                }
            }
        }
        else -> {
            Unit
        }
    }
}
