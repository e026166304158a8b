/*
 * Fragment for the ROOM_READY screen. In onCreate it loads a RoomPreOpenBundle from its arguments
 * into the view model and attaches the lifecycle observers. In onViewCreated it binds the layout
 * to the view model and routes navigation and dialog events to RoomPreOpenEventCallback. The m0
 * hook registers the listener for confirmation dialog results. Screen logging reads the room id
 * from the same argument key, "key_bundle", independently of the view model.
 */
package fm.awa.liverpool.ui.room.pre_open

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import common.FragmentCallback
import dagger.hilt.android.AndroidEntryPoint
import dialogs.PopUpNavigatorOwner
import app.events.EventObserver
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.common_ui.share.ShareDelegate
import app.ui.binding.QuaraTiaItemBinding2
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogResult
import fragmentutil.FragmentActivityCallbacks
import fragmentutil.FragmentBindings
import javax.inject.Inject
import logging.LoggingLifecycleObserver
import logging.ScreenLogging
import navigation.ExternalNavigator
import app.launch.FragmentNavigator
import navigation.ModalRouter
import popup.PopUpNavigator
import roompreopen.RoomPreOpenBaseFragment
import roompreopen.RoomPreOpenConfirmationListener
import roompreopen.RoomPreOpenEventCallback
import app.ui.room.pre_open.RoomPreOpenViewModel
import routing.NavigatorOwner
import screen.ScreenType
import sharing.ShareDelegateProvider

@AndroidEntryPoint
class RoomPreOpenFragment : RoomPreOpenBaseFragment(), NavigatorOwner, PopUpNavigatorOwner, ScreenLogging {
    @Inject
    lateinit var fragmentNavigator: FragmentNavigator

    @Inject
    override lateinit var popUpNavigator: PopUpNavigator

    @Inject
    override lateinit var externalNavigator: ExternalNavigator

    @Inject
    override lateinit var modalRouter: ModalRouter

    @Inject
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    override val screen: ScreenType = ScreenType.ROOM_READY
    private val binding: QuaraTiaItemBinding2 by FragmentBindings.dataBinding(this)
    private val viewModel: RoomPreOpenViewModel by viewModels()
    private val shareDelegate: ShareDelegate by ShareDelegateProvider()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When there are no arguments or nothing is stored under "key_bundle", viewModel.bundle
        // stays untouched. The bundle is assigned before the view model's lifecycle observer is
        // added, so it is already set when that observer receives lifecycle events.
        arguments?.getParcelable<RoomPreOpenBundle>("key_bundle")?.let { viewModel.bundle = it }
        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(this.loggingLifecycleObserver)
        FragmentActivityCallbacks.register(u0(), this, FragmentCallback(20, this))
    }

    /**
     * Calls the base implementation first, then listens under ConfirmationDialogResult.requestKey
     * so that results from the confirmation dialog reach RoomPreOpenConfirmationListener.
     */
    override fun m0() {
        super.m0()
        setFragmentResultListener(ConfirmationDialogResult.requestKey, RoomPreOpenConfirmationListener(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is bound to the layout before the events are observed, so layout
        // expressions read from this same instance.
        binding.setViewModel(viewModel)
        // Both observers are tied to viewLifecycleOwner, so they detach when the view is destroyed
        // and are registered again when it is recreated, without doubling up. One callback class,
        // built with different integers, handles both event streams.
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver(RoomPreOpenEventCallback(1, this)))
        viewModel.dialogEvent.observe(viewLifecycleOwner, EventObserver(RoomPreOpenEventCallback(2, this)))
    }

    /**
     * Recomputed from the arguments on every read. It is null when no bundle is present, so no
     * room id is attached to the screen log in that case.
     */
    override val screenLogContent: ScreenLogContent?
        get() = arguments?.getParcelable<RoomPreOpenBundle>("key_bundle")?.let {
            ScreenLogContent.ForRoom(it.roomId)
        }
}
