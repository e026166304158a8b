/*
 * Hosts the equalizer screen of the player options, binding PlayerOptionEqualizerViewModel to the
 * layout. It ties the view model's disposable observer to the fragment lifecycle in onCreate and
 * reacts only to toolbar events, where Close goes back through PlayerOptionNavigator.
 */
package app.player.option.equalizer

import ui.databinding.dataBinding
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.events.EventObserver
import app.player.option.PlayerOptionNavigator
import app.player.toolbar.PlayerOptionToolbarNavigation
import dagger.android.support.DaggerFragment
import fm.awa.liverpool.R
import app.ui.binding.EqualizerBinding3
import javax.inject.Inject

class PlayerOptionEqualizerFragment : DaggerFragment(R.layout.player_option_equalizer_fragment) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var playerOptionNavigator: PlayerOptionNavigator

    private val binding: EqualizerBinding3 by dataBinding()
    /**
     * Created lazily on first use in onCreate, after injection has set the factory.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(PlayerOptionEqualizerViewModel::class.java) }


    companion object {
        fun newInstance() = PlayerOptionEqualizerFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel.disposableObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)

        // Tied to viewLifecycleOwner so the observer ends with the view and is not duplicated when
        // the view is rebuilt.
        viewModel.toolbarViewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver { handleToolbarEvent(it) })
    }

    private fun handleToolbarEvent(event: PlayerOptionToolbarNavigation) {
        when (event) {
            is PlayerOptionToolbarNavigation.Close -> playerOptionNavigator.back()
        }
    }
}
