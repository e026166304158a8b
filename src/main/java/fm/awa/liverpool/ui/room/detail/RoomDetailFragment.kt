/*
 * Hosts a room screen: it loads room arguments into RoomDetailViewModel, starts its init work and
 * wires lifecycle and back-stack observers. It registers fragment result listeners for the dialogs
 * the room opens, then puts a compact, medium or expanded room fragment in its container depending
 * on screen width. The view model's navigation and view events are observed against the view
 * lifecycle and passed to EventHandler. It also acts as navigator host and track menu listener,
 * with its navigators held in lateinit fields that must be assigned before they are read.
 */
package fm.awa.liverpool.ui.room.detail

import app.track.menu.TrackMenuListener
import helpers.LifecycleHelpers
import launcher.Launchers
import backstack.BackStackHelper
import backstack.BackStackListener
import app.base.BaseFragment
import navigator.ContentNavigator
import navigator.ExternalNavigator
import navigator.ModalNavigator
import navigator.ModalRouter
import producer.ViewModelStoreProducer
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertResult
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogResult
import fm.awa.liverpool.ui.demographic.birthdate.DemographicInputBirthDateResult
import fm.awa.liverpool.ui.permission.PermissionRationaleResult
import fm.awa.liverpool.ui.room.live_audio.confirmation.LiveAudioStartConfirmationResult
import fm.awa.liverpool.ui.room.not_found.RoomNotFoundResult
import fm.awa.liverpool.ui.room.user.detail.RoomUserDetailResult
import app.track.menu.TrackMenuLauncher
import fm.awa.liverpool.ui.track.menu.TrackMenuHelper
import fm.awa.liverpool.ui.track.menu.TrackMenuResult
import roomdetail.BlurredAlertCallback
import roomdetail.ConfirmationCallback
import roomdetail.EventHandler
import roomdetail.PermissionRationaleCallback
import roomdetail.RoomDetailArgsViewModel
import roomdetail.RoomDetailEntryType
import roomdetail.RoomDetailInitBlock
import roomdetail.RoomDetailViewModel
import roomdetail.RoomNotFoundCallback
import roomdetail.RoomScreenNavigator
import roomdetail.ResultCallback
import roomdetail.TrackMenuOpen
import popup.PopUpNavigator
import android.os.Bundle
import android.view.View
import androidx.fragment.app.commit
import share.RoomNavigatorHost
import share.ShareDelegate
import page.PageListener
import arguments.ArgumentsLazy
import results.ResultListeners
import listener.ResultListener
import callback.FragmentCallback
import scope.ViewModelScopes
import event.Observer
import window.WindowSizeClass
import display.WindowSize
import medium.MediumRoomFragment
import compact.CompactRoomFragment
import expanded.ExpandedRoomFragment as ExpandedFragment
import property.ShareDelegateProperty

class RoomDetailFragment : BaseFragment(2131624672), RoomNavigatorHost, TrackMenuListener, PageListener {

    /**
     * Resolves RoomDetailArgsViewModel lazily; its roomDetailBundle is read in a0 to seed the room
     * view model.
     */
    private val viewModelDelegate = ArgumentsLazy(RoomDetailArgsViewModel::class, ViewModelStoreProducer(2, this))

    /**
     * Lateinit, so it must be assigned before a0 runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: RoomDetailViewModel

    lateinit var roomScreenNavigator: RoomScreenNavigator

    private val trackMenu: TrackMenuLauncher by LifecycleHelpers.create()

    override val shareDelegate: ShareDelegate by ShareDelegateProperty()

    /**
     * Added to childFragmentManager in a0 and removed in d0; both calls must use this same
     * instance for the removal to match.
     */
    private val backStackListener = BackStackListener(2, this)

    override fun a0(bundle: Bundle?) {
        super.a0(bundle)

        // A non-null saved bundle marks a re-creation rather than a first start.
        val isResume = bundle != null
        val roomDetailBundle = viewModelDelegate.value.roomDetailBundle
        viewModel.bundle = roomDetailBundle
        // The loaded and entered flags are reset on every call, including a restore.
        viewModel.isLoaded = false
        viewModel.isEntered = false
        val roomDetailEntryType = roomDetailBundle.entryType
        viewModel.entryType = roomDetailEntryType
        // Example: a fresh creation from START_ROOM_FROM_PRE_OPEN sets true, while the same entry
        // type restored from a saved bundle sets false, so a restore does not ask for a new start.
        viewModel.shouldStartRoom = !isResume && (roomDetailEntryType == RoomDetailEntryType.START_ROOM_FROM_EDIT_ROOM ||
                roomDetailEntryType == RoomDetailEntryType.START_ROOM_FROM_PRE_OPEN)

        // Runs RoomDetailInitBlock on the view model's scope and dispatcher only after the fields
        // above are assigned.
        Launchers.launch(
            ViewModelScopes.of(viewModel),
            viewModel.dispatcher,
            false,
            RoomDetailInitBlock(viewModel, null)
        )

        lifecycle.addObserver(viewModel.lifecycleObserver)

        childFragmentManager.addOnBackStackChangedListener(backStackListener)

        LifecycleHelpers.bind(u0(), this, FragmentCallback(23, this))
    }

    override fun d0() {
        super.d0()

        BackStackHelper.release(this)
        // Undoes the back-stack registration made in a0.
        childFragmentManager.removeOnBackStackChangedListener(backStackListener)
    }

    override fun m0() {
        super.m0()

        ResultListeners.setFragmentResultListener(
            this,
            LiveAudioStartConfirmationResult.requestKey(),
            ResultCallback(this, 0)
        )

        ResultListeners.setFragmentResultListener(
            this,
            DemographicInputBirthDateResult.requestKey(),
            ResultCallback(this, 1)
        )

        ResultListeners.setFragmentResultListener(
            this,
            RoomNotFoundResult.requestKey(),
            RoomNotFoundCallback(this)
        )
        ResultListeners.setFragmentResultListener(
            this,
            BlurredAlertResult.requestKey(),
            BlurredAlertCallback(this)
        )

        ResultListeners.setFragmentResultListener(
            this,
            PermissionRationaleResult.REQUEST_KEY,
            PermissionRationaleCallback(this)
        )

        // Registered on the activity's fragment manager rather than this fragment's and tied to
        // viewLifecycleOwner, so it lapses with the view; when activity is null no listener is
        // set.
        activity?.supportFragmentManager?.setFragmentResultListener(
            RoomUserDetailResult.requestKey(),
            viewLifecycleOwner,
            ResultListener(20, this)
        )

        ResultListeners.setFragmentResultListener(
            this,
            ConfirmationDialogResult.requestKey(),
            ConfirmationCallback(this)
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        childFragmentManager.commit {
            val context = requireContext()
            val resources = context.resources
            resources.getDimensionPixelSize(2131166246)
            // Width tiers: below the first dimension is compact, from there up to the second is
            // medium, and at or above the second is expanded; WindowSize.width is read again for
            // each check.
            val windowSizeClass = if (WindowSize.width(context) < resources.getDimensionPixelSize(2131166250)) {
                WindowSizeClass.COMPACT
            } else if (WindowSize.width(context) < resources.getDimensionPixelSize(2131166245)) {
                WindowSizeClass.MEDIUM
            } else {
                WindowSizeClass.EXPANDED
            }
            val fragment: BaseFragment = when (windowSizeClass) {
                WindowSizeClass.COMPACT -> CompactRoomFragment()
                WindowSizeClass.MEDIUM -> MediumRoomFragment()
                WindowSizeClass.EXPANDED -> ExpandedFragment()
            }
            // replace removes any room fragment already in the container, so each view creation
            // installs the tier for the current width.
            replace(R.id.fragment_room_detail_room_container, fragment, null)
        }

        // Observed with viewLifecycleOwner, so delivery stops when the view is destroyed and
        // starts again with the next view.
        viewModel.navigationEvent.observe(viewLifecycleOwner, Observer(EventHandler(1, this)))
        viewModel.viewEvent.observe(viewLifecycleOwner, Observer(EventHandler(2, this)))
    }

    override fun onModalEvent(event: TrackMenuResult.ModalEvent?) {
        TrackMenuHelper.handle(event)
    }

    override fun onNavigation(navigation: TrackMenuResult.Navigation?) {
        // The navigation argument is ignored; every call posts the same TrackMenuOpen value to the
        // navigation event observed in onViewCreated.
        viewModel.navigationEvent.setValue(TrackMenuOpen)
    }

    /**
     * Lateinit like the other navigators below; reading any of them before assignment throws.
     */
    override lateinit var contentNavigator: ContentNavigator

    override lateinit var externalNavigator: ExternalNavigator

    override lateinit var modalNavigator: ModalNavigator

    override lateinit var modalRouter: ModalRouter

    override lateinit var popUpNavigator: PopUpNavigator

}
