/*
 * Shows the sleep timer option screen and binds its layout to a sleep timer view model. It closes
 * through the player option navigator when the toolbar sends Close. The view model's disposables
 * are tied to the fragment lifecycle in onCreate, before any view exists.
 */
package app.player.sleeptimer

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import fm.awa.liverpool.R
import app.ui.binding.PlayerOptionSleepTimerBinding
import app.events.EventObserver
import app.player.option.PlayerOptionNavigator
import app.player.toolbar.PlayerOptionToolbarNavigation
import javax.inject.Inject
import ui.databinding.dataBinding

class PlayerOptionSleepTimerFragment : BaseFragment(R.layout.player_option_sleep_timer_fragment) {

    companion object {
        fun newInstance(): PlayerOptionSleepTimerFragment = PlayerOptionSleepTimerFragment()
    }

    @Inject
    lateinit var playerOptionNavigator: PlayerOptionNavigator

    private val binding by dataBinding<PlayerOptionSleepTimerBinding>()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: PlayerOptionSleepTimerViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PlayerOptionSleepTimerViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel.disposableObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The whole view model is passed as view data; toolbar events come from its nested
        // toolbarViewModel.
        binding.setViewData(viewModel)
        viewModel.toolbarViewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
    }

    private fun onNavigationEventReceive(event: PlayerOptionToolbarNavigation) {
        // Close is the only navigation type, so this when covers every case.
        when (event) {
            is PlayerOptionToolbarNavigation.Close -> playerOptionNavigator.back()
        }
    }
}
