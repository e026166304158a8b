/*
 * Shows collaborator editing for a room, backed by a view model that is fed from the navigation
 * arguments. onCreate hands the bundle to the view model. onResume starts loading the room's users
 * when a room id is present. onViewCreated binds the view model and sends its navigation and
 * dialog events to handlers. The screen is logged as collaborator editing and tied to the room
 * when the id is known.
 */
package fm.awa.liverpool.ui.room.edit.user

import android.os.Bundle
import android.view.View

import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs

import controller.DialogController
import controller.ScreenLogger

import databinding.EditRoomUserFragmentBinding

import app.events.EventObserver

import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertResult

import fragmentsupport.ActivityCallbacks
import fragmentsupport.FragmentBindings

import javax.inject.Inject

import launcher.CoroutineLaunchers

import logging.LoggableScreen
import app.inview.InViewOwner

import navigation.Navigator

import roomedituser.BlurredAlertListener
import roomedituser.EditRoomUserBaseFragment
import roomedituser.EditRoomUserEventHandlers
import roomedituser.EditRoomUserFragmentArgs
import roomedituser.EditRoomUserFragmentCallbacks
import roomedituser.EditRoomUserViewModel
import roomedituser.EditRoomUserViewModelFactory
import roomedituser.LoadEditRoomUserTask

import screenlog.ScreenLoggable

import screentype.ScreenType

class EditRoomUserFragment : EditRoomUserBaseFragment(), ScreenLoggable, LoggableScreen {

    @Inject
    lateinit var viewModelFactory: EditRoomUserViewModelFactory

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var screenLogger: ScreenLogger

    @Inject
    lateinit var dialogController: DialogController

    /**
     * Lazy, so the navigation arguments are read only on first use, once the fragment has its
     * arguments.
     */
    private val bundle: EditRoomUserBundle by lazy { args.bundle }

    private val viewModel: EditRoomUserViewModel by viewModels()

    private val binding: EditRoomUserFragmentBinding by FragmentBindings.dataBinding(this)

    private val args: EditRoomUserFragmentArgs by navArgs()

    var hasPendingResult = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(loggingLifecycleObserver)
        ActivityCallbacks.register(requireActivity(), this, EditRoomUserFragmentCallbacks(this, 1))

        // This is set in onCreate, before onResume reads it, so the first resume already sees the
        // room id.
        viewModel.bundle.value = bundle
    }

    override fun onResume() {
        super.onResume()
        setFragmentResultListener(BlurredAlertResult.requestKey(), BlurredAlertListener(this))

        val viewModel = viewModel
        // This runs on every resume, so coming back to the screen loads the users again. A bundle
        // without a room id skips loading entirely.
        viewModel.bundle.value?.editRoomId?.let { editRoomId ->
            CoroutineLaunchers.launch(
                viewModel.viewModelScope,
                viewModel.dispatcher,
                false,
                LoadEditRoomUserTask(viewModel, editRoomId, null),
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel

        // Both events are observed with viewLifecycleOwner, so their handlers stop receiving
        // events once the view is destroyed.
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver(EditRoomUserEventHandlers(0, this)))
        viewModel.dialogEvent.observe(viewLifecycleOwner, EventObserver(EditRoomUserEventHandlers(1, this)))
    }

    override val screenLogContent: ScreenLogContent?
        get() {
            // albumId holds the room id. Without one, no content is logged.
            val albumId = bundle.editRoomId
            return if (albumId != null) {
                ScreenLogContent.ForRoom(albumId)
            } else {
                null
            }
        }

    override val logScreen: ScreenType = ScreenType.ROOM_EDIT_COLLABORATOR
}
