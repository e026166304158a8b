/*
 * Hosts the room walkthrough screen and connects its presenter to the view and to navigation. The
 * presenter, built from an injected factory, is bound as the walkthrough's handler, and the
 * fragment listens to two of its event streams. A next event closes the walkthrough view, and a
 * close event makes the fragment navigator go back. The presenter's disposable observer and the
 * logging observer are added to the fragment lifecycle in onCreate, so they follow it from then
 * on.
 */
package app.room.walkthrough

import ui.databinding.dataBinding
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.deeplink.MainUiMarker
import app.events.EventObserver
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.FragmentNavigator
import app.ui.binding.RoomWalkThroughBinding2
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import javax.inject.Inject

class RoomWalkThroughFragment : dagger.android.support.DaggerFragment(R.layout.room_walk_through_fragment), ScreenLogProvider, MainUiMarker {

    companion object {

        fun create() = RoomWalkThroughFragment()
    }

    /**
     * No per-content log payload; only the fixed ScreenId below is supplied.
     */
    override val screenLogContent: ScreenLogContent? = null

    private val screenId: ScreenId = ScreenId.ROOM_WALKTHROUGH

    override val screenLogSource: ScreenId
        get() = screenId

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var contentNavigator: FragmentNavigator

    @Inject lateinit var loggingLifecycleObserver: InViewOwner

    val binding: RoomWalkThroughBinding2 by dataBinding()

    /**
     * Lazy, so the injected factory is already set by the first access, which happens in onCreate.
     */
    val viewModel: RoomWalkthroughPresenter by lazy {
        ViewModelProvider(this, viewModelFactory).get(RoomWalkthroughPresenter::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setWalkThroughHandler(viewModel)

        // Observed with viewLifecycleOwner, so a recreated view does not leave stale observers
        // behind.
        viewModel.nextEvents.observe(viewLifecycleOwner, EventObserver(::onActionEventReceive))
        viewModel.closeEvents.observe(viewLifecycleOwner, EventObserver(::onNavigationReceived))
    }

    private fun onActionEventReceive(event: RoomWalkThroughActionEvent) {
        when (event) {
            is RoomWalkThroughActionEvent.Close -> binding.walkThroughView.close()
        }.confirmEnumerated()
    }

    private fun onNavigationReceived(event: RoomWalkThroughNavigation) {
        when (event) {
            is RoomWalkThroughNavigation.Finish -> contentNavigator.goBack()
        }.confirmEnumerated()
    }
}
