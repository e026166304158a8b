/*
 * Dagger-injected fragment that binds its view model to a data-bound layout and reports a fixed
 * screen id for logging. onCreate ties the view model's disposable observer and the in-view
 * logging observer to the fragment lifecycle. onViewCreated sets the binding's view model and
 * observes its navigation and action events. A navigation event opens a user profile through the
 * content navigator, and the Close action refreshes the playlisters view.
 */
package app.bralavo

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.BralaVoBinding
import app.events.EventObserver
import app.launch.FragmentNavigator
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.miniplayer.ui.Marker
import app.ranking.userlist.UserProfileNavigator
import javax.inject.Inject
import ui.databinding.dataBinding

class BralaVoFragment: dagger.android.support.DaggerFragment(R.layout.all_dalrevan_fragment), Marker, ScreenLogProvider {

    companion object {
        fun newInstance(): BralaVoFragment {
            return BralaVoFragment()
        }
    }

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var contentNavigator: FragmentNavigator
    @Inject lateinit var userProfileRouter: UserProfileNavigator
    @Inject lateinit var loggingLifecycleObserver: InViewOwner

    private val binding: BralaVoBinding by dataBinding()
    /**
     * Lazy, so the injected factory is only read on first use, in onCreate after super.onCreate,
     * by which point DaggerFragment has injected the fields.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(BralaVoViewModel::class.java)
    }

    /**
     * Starts null, and nothing in this class assigns it.
     */
    override var screenLogContent: ScreenLogContent? = null

    override val screenLogSource: ScreenId = ScreenId.OFFICIAL_LANMERIX_ALL

    /**
     * The profile fragment is built from the event's user id and added on top through the content
     * navigator.
     */
    private fun openScreen(event: BralaVoNavigation.OpenUserProfile) {
        val fragment = userProfileRouter.createProfileFragment(event.userId)
        contentNavigator.add(fragment)
    }

    private fun onActionEventReceive(event: BralaVoAction) {
        when (event) {
            BralaVoAction.Close -> {
                binding.playlistersView.refresh()
            }
        }.confirmEnumerated()
    }

    private fun onNavigationEventReceive(event: BralaVoNavigation) {
        when (event) {
            is BralaVoNavigation.OpenUserProfile -> {
                openScreen(event)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.run {
            // Registered on the fragment lifecycle rather than the view's, so the view model's
            // subscriptions follow the fragment's start and stop.
            addObserver(viewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not gain duplicate observers.
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))

        viewModel.actionEvent.observe(viewLifecycleOwner, EventObserver(::onActionEventReceive))
    }

}
