/*
 * Hosts the entry screen of the player options: it binds PlayerOptionEntryViewModel to the layout
 * and turns the view model's navigation events and the toolbar's events into PlayerOptionNavigator
 * calls. The view model's disposable observer is tied to the fragment lifecycle in onCreate, while
 * the event observers are tied to the view lifecycle in onViewCreated.
 */
package app.player.option.entry

import ui.databinding.dataBinding
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.events.EventObserver
import app.player.option.PlayerOptionNavigator
import app.player.toolbar.PlayerOptionToolbarNavigation
import dagger.android.support.DaggerFragment
import fm.awa.liverpool.R
import app.ui.binding.PlayerOptionBinding
import javax.inject.Inject

class PlayerOptionEntryFragment() : DaggerFragment(R.layout.player_option_entry_fragment) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var playerOptionNavigator: PlayerOptionNavigator

    private val binding: PlayerOptionBinding by dataBinding()
    /**
     * Built on first access, which happens in onCreate, so the injected factory must already be
     * set by then.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(PlayerOptionEntryViewModel::class.java) }


    companion object {
        fun newInstance() = PlayerOptionEntryFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel.disposableObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel

        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view does not register a second set.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver { handleEntryEvent(it) })
        viewModel.toolbarViewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver { handleToolbarEvent(it) })
    }

    private fun handleEntryEvent(event: PlayerOptionEntryNavigation) {
        when (event) {
            is PlayerOptionEntryNavigation.Back -> playerOptionNavigator.showPlayerSettings()
            is PlayerOptionEntryNavigation.Close -> playerOptionNavigator.showQueue()
        }
    }

    private fun handleToolbarEvent(event: PlayerOptionToolbarNavigation) {
        when (event) {
            is PlayerOptionToolbarNavigation.Close -> playerOptionNavigator.back()
        }
    }
}
