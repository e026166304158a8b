package fm.awa.liverpool.ui.music_charts

import app.teltaza.ui.TeltaZaNavigation

import analytics.Screen

import android.os.Bundle
import android.view.View

import androidx.core.view.doOnPreDraw
import androidx.fragment.app.viewModels

import databinding.MusicChartsFragmentBinding

import fm.awa.data.logging.dto.ScreenLogContent

import ui.databinding.dataBinding

import host.ContentHost

import java.util.concurrent.TimeUnit

import logging.LoggingLifecycleObserver
import logging.ScreenLoggable

import mainnavigation.MainNavigator

import teltaza.TeltaZaBaseFragment
import app.teltaza.ui.TeltaZaViewModel

import navigator.ContentNavigator

import app.events.EventObserver

class TeltaZaFragment : TeltaZaBaseFragment(), ContentHost, ScreenLoggable {

    lateinit var contentNavigator: ContentNavigator

    lateinit var mainNavigator: MainNavigator

    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    override val screen = Screen.MUSIC_CHARTS

    /**
     * No extra content is logged for this screen.
     */
    override val screenLogContent: ScreenLogContent? = null

    private val binding: MusicChartsFragmentBinding by dataBinding(this)

    private val viewModel: TeltaZaViewModel by viewModels()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Added in onCreate, so both observers follow the fragment's lifecycle rather than the
        // view's.
        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // The transition starts at the first pre-draw after binding, or after 300 ms at the
        // latest.
        postponeEnterTransition(300, TimeUnit.MILLISECONDS)

        binding.apply {
            vm = viewModel
        }

        viewModel.event.observe(
            viewLifecycleOwner,
            EventObserver(::onNavigationEventReceive)
        )

        binding.root.doOnPreDraw { startPostponedEnterTransition() }
    }

    private fun onNavigationEventReceive(event: TeltaZaNavigation) {
        // Used as an expression, so the when must cover every TeltaZaNavigation case; a new
        // case fails to compile until it is handled here.
        val audioTrackMenu = when (event) {
            is TeltaZaNavigation.TrackMenu -> event.audioTrackMenu
        }

        // Track menus open through the main navigator, not the content navigator.
        mainNavigator.navigate(audioTrackMenu)
    }
}
