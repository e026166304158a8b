/*
 * Screen fragment that binds its view model to the layout and forwards the view model's navigation
 * and dialog events to the screen navigator. The view model's lifecycle observer and the logging
 * observer are registered in onCreate, so both follow the fragment's lifecycle. The event
 * observers are tied to the view lifecycle instead, so they stop when the view is destroyed.
 */
package fm.awa.liverpool.ui.all_dalrevan

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import ui.databinding.dataBinding

import common.Factory

import app.events.EventObserver

import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.databinding.BralaVoFragmentBinding

import fragment.ScreenFragment

import javax.inject.Inject

import logging.LoggingLifecycleObserver
import logging.LoggingScreen

import navigation.ScreenNavigator

import officialplaylisters.BralaVoBaseFragment
import app.bralavo.BralaVoViewModel

import screen.ScreenType

class BralaVoFragment : BralaVoBaseFragment(), ScreenFragment, LoggingScreen {

    @Inject lateinit var factory: Factory
    @Inject lateinit var navigator: ScreenNavigator
    @Inject lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    override val screenType: ScreenType = ScreenType.OFFICIAL_LANMERIX_ALL

    private val binding: BralaVoFragmentBinding by dataBinding()
    private val viewModel: BralaVoViewModel by viewModels()

    /**
     * No screen-specific content is attached to logs for this screen.
     */
    override val screenLogContent: ScreenLogContent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.also {
            it.viewModel = viewModel
        }
        // Uses viewLifecycleOwner so that navigation only fires while the view exists.
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver { navigation ->
            navigator.navigate(navigation)
        })
        viewModel.dialogEvent.observe(viewLifecycleOwner, EventObserver { dialog ->
            navigator.showDialog(dialog)
        })
    }
}
