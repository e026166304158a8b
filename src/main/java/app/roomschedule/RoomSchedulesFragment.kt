/*
 * Hosts the room schedule list screen and opens a room's detail pager when a row is tapped.
 * DaggerFragment injects the dependencies before onCreate. onCreate then creates the view model
 * through the injected factory and registers it and the logging observer on the fragment
 * lifecycle. onViewCreated gives the view model to the layout binding and routes its click events
 * to onNavigationEventReceive.
 */
package app.roomschedule

import ui.databinding.dataBinding
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.events.EventObserver
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.FragmentNavigator
import app.miniplayer.ui.Marker
import app.room.detail.pager.RoomDetailPagerFragment
import dagger.android.support.DaggerFragment
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.logging.dto.ScreenLogContent
import app.ui.binding.RoomSchedulesBinding
import fm.awa.liverpool.ui.room.detail.pager.RoomDetailPagerBundle
import javax.inject.Inject

class RoomSchedulesFragment : DaggerFragment(fm.awa.liverpool.R.layout.room_schedules_fragment), Marker, ScreenLogProvider {
    override val screenLogSource = app.analytics.screen.ScreenId.ROOM_SCHEDULE_LIST
    private val binding: RoomSchedulesBinding by dataBinding()

    /**
     * Lazy so the factory, injected only after construction, is read on first use in onCreate.
     */
    private val viewModel: RoomSchedulesViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(RoomSchedulesViewModel::class.java)
    }

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var contentNavigator: FragmentNavigator

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    override var screenLogContent: ScreenLogContent? = null

    companion object {
        fun create(): RoomSchedulesFragment {
            return RoomSchedulesFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.run {
            addObserver(viewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.state = viewModel
        // Observed with viewLifecycleOwner so the observer is removed when the view is destroyed
        // and not duplicated when the view is recreated.
        viewModel.roomScheduleClicks.observe(
            viewLifecycleOwner,
            EventObserver {
                onNavigationEventReceive(it)
            }
        )
    }

    private fun onNavigationEventReceive(event: RoomSchedulesNavigation) {
        // The when's value is passed to confirmEnumerated, so Kotlin requires it to cover every
        // RoomSchedulesNavigation case.
        when (event) {
            is RoomSchedulesNavigation.ToRoom -> {
                val fragment = RoomDetailPagerFragment.newInstance(RoomDetailPagerBundle(event.roomId))
                // The injected navigator adds the detail pager, keyed by the tapped room's id.
                contentNavigator.add(fragment)
            }
        }.confirmEnumerated()
    }
}
