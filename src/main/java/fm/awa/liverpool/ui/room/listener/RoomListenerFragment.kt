/*
 * Shows a room's listeners as a dismissible bottom-sheet modal whose content is the Compose
 * RoomListenerScreen. onCreate hands the RoomListenerBundle from the arguments to the view model,
 * launches its fetch and attaches the injected logging observer. onViewCreated binds the follow
 * events and the toast flow to the view lifecycle. Screen logging reports ROOM_LISTENER with the
 * bundle's room id.
 */
package fm.awa.liverpool.ui.room.listener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import coroutine.CoroutineLaunchers
import app.events.EventObserver
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.common_ui.navigator.modal_navigator.NarrowWindowModalType
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.inview.InViewOwner
import logging.ScreenLoggable
import modal.NarrowWindowModal
import ranking.ListenerRankingSetup
import roomlistener.RoomListenerBaseFragment
import roomlistener.RoomListenerScreen
import roomlistener.RoomListenerViewModel
import screen.ScreenType

class RoomListenerFragment : RoomListenerBaseFragment(), ScreenLoggable, NarrowWindowModal {
	private val viewModel: RoomListenerViewModel by viewModels()
	/**
	 * The fragment must be created with this argument under the bundle class's name; otherwise the
	 * first access throws through the !!.
	 */
	private val bundle: RoomListenerBundle by lazy {
		requireArguments().getParcelable<RoomListenerBundle>(RoomListenerBundle::class.java.name)!!
	}

	@Inject
	lateinit var loggingLifecycleObserver: InViewOwner

	@Inject
	lateinit var listenerRankingSetup: ListenerRankingSetup

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		viewModel.apply {
			// This runs on every onCreate, so a recreated fragment sets the bundle again and
			// fetches again, even if the view model itself was kept.
			roomListenerBundle.setValue(this@RoomListenerFragment.bundle)
			CoroutineLaunchers.launch(viewModelScope, dispatcher, false) {
				fetch()
			}
		}
		// This reads a lateinit field, which throws if injection has not happened by the time
		// onCreate runs.
		lifecycle.addObserver(loggingLifecycleObserver)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View = ComposeView(requireContext()).apply {
		// The composition is disposed with the view's lifecycle, not the fragment's, so each new
		// view builds a fresh screen.
		setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
		setContent {
			RoomListenerScreen(this@RoomListenerFragment)
		}
	}

	override fun getScreenType(): ScreenType = ScreenType.ROOM_LISTENER

	override fun isDismissible(): Boolean = true

	override fun getScreenLogContent(): ScreenLogContent {
		return ScreenLogContent.ForRoom(bundle.roomId)
	}

	override fun getNarrowWindowModalType(): NarrowWindowModalType {
		return NarrowWindowModalType.BottomSheet
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// Both observers are tied to viewLifecycleOwner, so they are dropped with each view. The
		// follow-warn event leads to followUser and the dialog event to unfollowUser, each with
		// the event's value.
		viewModel.checkForInitialFollowWarn.observe(viewLifecycleOwner, EventObserver { viewModel.followUser(it) })
		viewModel.showFollowWarnDialog.observe(viewLifecycleOwner, EventObserver { viewModel.unfollowUser(it) })

		// Collection stops when the view is destroyed. Each emitted message id is shown as a long
		// toast.
		viewLifecycleOwner.lifecycleScope.launch {
			viewModel.toastMessage.collect { messageId ->
				Toast.makeText(requireContext(), messageId, Toast.LENGTH_LONG)
					.show()
			}
		}
	}
}
