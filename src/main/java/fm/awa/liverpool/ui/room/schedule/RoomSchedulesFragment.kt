/*
 * Shows the room schedule list, reporting itself as ROOM_SCHEDULE_LIST with no log content. In
 * onCreate it attaches the view model's observer and the logging observer to the fragment
 * lifecycle. In onViewCreated it binds the view model to the layout and routes its two event
 * streams. Schedule events go to the schedules navigator, and title events go to the screen
 * controller.
 */
package fm.awa.liverpool.ui.room.schedule

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.events.EventObserver
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.databinding.RoomSchedulesFragmentBinding
import fragmentext.lazyInflate
import logging.LoggingLifecycleObserver
import logging.LoggingScreen
import navigator.RoomSchedulesNavigator
import navigator.ScreenController
import schedule.BaseScheduleFragment
import app.roomschedule.RoomSchedulesViewModel
import screen.ScreenContract
import screentype.ScreenType
import javax.inject.Inject

class RoomSchedulesFragment : BaseScheduleFragment(), ScreenContract, LoggingScreen {
	@Inject lateinit var scheduleController: ScreenController
	@Inject lateinit var loggingLifecycleObserver: LoggingLifecycleObserver
	@Inject lateinit var scheduleNavigator: RoomSchedulesNavigator

	override val screenId = ScreenType.ROOM_SCHEDULE_LIST
	/**
	 * This is always null, so no extra content is attached to this screen's log entry.
	 */
	override val screenLogContent: ScreenLogContent?
		get() = null

	private val binding: RoomSchedulesFragmentBinding by lazyInflate()
	/**
	 * Scoped by viewModels(), so the same instance outlives configuration changes while the
	 * fragment exists.
	 */
	private val viewModel: RoomSchedulesViewModel by viewModels()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		with(lifecycle) {
			addObserver(viewModel.observer)
			addObserver(loggingLifecycleObserver)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		binding.viewModel = viewModel

		with(viewModel) {
			// Observing with viewLifecycleOwner removes these observers when the view is
			// destroyed, so a recreated view does not stack duplicates.
			scheduleLiveData.observe(viewLifecycleOwner, EventObserver { scheduleNavigator.navigate(it) })
			titleLiveData.observe(viewLifecycleOwner, EventObserver { scheduleController.navigate(it) })
		}
	}
}
