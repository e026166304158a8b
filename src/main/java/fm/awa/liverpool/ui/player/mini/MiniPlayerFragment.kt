/*
 * Hosts the mini player and connects it to MiniPlayerViewModel, which holds the visible state,
 * saved state and navigation events. In onCreate the fragment ties the view model's disposable
 * observer to its own lifecycle and restores saved state. Once the view exists, the layout is
 * bound to the view model and navigation events are observed. A ToPlayer event opens the player
 * detail screen through the content navigator.
 */
package fm.awa.liverpool.ui.player.mini

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import ui.databinding.dataBinding
import dagger.android.support.DaggerFragment
import fm.awa.common.extension.confirmEnumerated
import fm.awa.liverpool.R
import app.ui.binding.MiniPlayerBinding33
import app.launch.FragmentNavigator
import fm.awa.liverpool.ui.player.detail.PlayerDetailBundle
import app.player.navigation.PlayerDetailFragment
import app.events.EventObserver

class MiniPlayerFragment : DaggerFragment(R.layout.player_mini_fragment) {

    /**
     * Must be injected before the view model is first read, which happens in onCreate.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: MiniPlayerViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(MiniPlayerViewModel::class.java)
    }

    lateinit var contentNavigator: FragmentNavigator

    private val binding: MiniPlayerBinding33 by dataBinding()

    fun setShouldShown(shouldShown: Boolean) {
        viewModel.setShouldShow(shouldShown)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the first read of the lazy viewModel, so the factory is used here.
        lifecycle.addObserver(viewModel.disposableObserver)
        savedInstanceState?.let { viewModel.onRestoreInstanceState(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        viewModel.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, even if the
        // fragment itself lives on.
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver { onNavigationEvent(it) })
    }

    private fun onNavigationEvent(event: MiniPlayerNavigation) {
        // A ToPlayer event creates a detail fragment carrying the event's isOpenFirstTime flag and
        // adds it with contentNavigator.
        when (event) {
            is MiniPlayerNavigation.ToPlayer ->
                PlayerDetailFragment.newInstance(
                    PlayerDetailBundle(event.isOpenFirstTime)
                ).also { contentNavigator.add(it) }
        }.confirmEnumerated()
    }
}
