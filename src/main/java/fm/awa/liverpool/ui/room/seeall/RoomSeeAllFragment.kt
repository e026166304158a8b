/*
 * Shows the rooms of one section, read from the RoomSeeAllBundle in the "key_bundle" argument. The
 * section id feeds screen logging and the view model. In onViewCreated it subscribes to that
 * section in the database and passes the first match to the view model while the view lives. It
 * also refreshes unless the current state says no refresh is needed. Header events navigate
 * through the screen controller, and title events open a dialog through it.
 */
package fm.awa.liverpool.ui.room.seeall

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import contentids.ContentIds
import coroutineext.launchSafely
import coroutineext.subscribeOn
import app.events.EventObserver
import fm.awa.common.extension.orTrue
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.databinding.RoomSeeAllFragmentBinding
import fragmentext.lazyInflate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import app.inview.InViewOwner
import logging.LoggingScreen
import navigator.ScreenController
import realmflow.toFlow
import roomseeall.RoomSeeAllBaseFragment
import roomseeall.RoomSeeAllViewModel
import screen.ScreenContract
import screentype.ScreenType
import javax.inject.Inject

class RoomSeeAllFragment : RoomSeeAllBaseFragment(), ScreenContract, LoggingScreen {
	@Inject lateinit var contentController: ScreenController
	@Inject lateinit var loggingLifecycleObserver: InViewOwner

	override val screenId = ScreenType.ROOM_LIST_DETAIL

	private val binding: RoomSeeAllFragmentBinding by lazyInflate()
	private val viewModel by viewModels<RoomSeeAllViewModel>()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		lifecycle.addObserver(loggingLifecycleObserver)
	}

	override val screenLogContent: ScreenLogContent?
		get() = requireArguments().getParcelable<RoomSeeAllBundle>("key_bundle")?.let {
			ScreenLogContent.ForRoomSeeAll(ContentIds(it.roomSectionId))
		}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		binding.viewModel = viewModel

		// Unlike screenLogContent, a missing bundle here throws instead of being skipped.
		val bundle = checkNotNull(requireArguments().getParcelable<RoomSeeAllBundle>("key_bundle"))
		with(viewModel) {
			val roomSectionId = bundle.roomSectionId
			this.roomSectionId = roomSectionId
			// The title comes from the bundle name, which may be null, straight away rather than
			// waiting for the section flow to emit.
			headerState.setTitle(bundle.roomSectionName)

			// Observe the room section and keep the view model updated
			subscribeOn(toFlow(observeRoomSectionById.repository.database.observe { it.findById(roomSectionId) }), dispatcher)
				.map { it.firstOrNull() }
				.onEach { onRoomSectionChanged(it) }
				.launchIn(viewLifecycleOwner.lifecycleScope)

			// A missing state or a null needsRefresh counts as true, so the first display
			// refreshes, and only an explicit false skips the refresh.
			if ((stateLiveData.value?.needsRefresh).orTrue()) {
				// This runs in viewModelScope, so destroying the view does not cancel the refresh,
				// unlike the section flow, which is tied to the view lifecycle.
				launchSafely(viewModelScope, dispatcher, false) {
					refresh()
				}
			}
		}

		with(viewModel) {
			headerLiveData.observe(viewLifecycleOwner, EventObserver { contentController.navigate(it) })
			// Title events go to showDialog, which opens a dialog rather than navigating.
			titleLiveData.observe(viewLifecycleOwner, EventObserver { contentController.showDialog(it) })
		}
	}
}
