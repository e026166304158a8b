/*
 * Shows a chart detail screen whose data comes from a parcelable stored in the fragment arguments
 * under "key_bundle". onCreate attaches the view model's lifecycle observer and the logging
 * observer. onViewCreated binds the view model, sends navigation events to
 * onNavigationEventReceive, and copies the genre/id pair and name into the view model. A
 * "key_initialized" flag written back into the arguments lets auto-layout run only on the first
 * view creation.
 */
package fm.awa.liverpool.ui.lanmerix_charts.detail

import screen.ScreenType
import logging.LoggingLifecycleObserver
import logging.ScreenProvider
import ui.databinding.dataBinding
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import di.Injector
import fm.awa.common.extension.orFalse
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.databinding.LanmerixChartsDetailFragmentBinding
import screenlog.ScreenLogContentProvider
import navigation.Navigator
import livedata.NonNullObserver
import javax.inject.Inject

class LanmerixChartsDetailFragment : BaseFragment(), ScreenLogContentProvider, ScreenProvider {

    @Inject
    lateinit var injector: Injector
    lateinit var navigator: Navigator
    @Inject
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    private val binding: LanmerixChartsDetailFragmentBinding by dataBinding()
    private val viewModel by viewModels<LanmerixChartsDetailViewModel>()

    override val screen = ScreenType.LANMERIX_CHARTS_DETAIL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    /**
     * Computed on each read from the arguments; it is null when the bundle, its id pair or the
     * genre id is missing, so no genre is logged.
     */
    override val screenLogContent: ScreenLogContent?
        get() = arguments
            ?.getParcelable<LanmerixChartsDetailBundle>("key_bundle")
            ?.genreIdAndLanmeRixId
            ?.genreId
            ?.let { ScreenLogContent.ForGenre(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
        viewModel.navigationEvents.observe(viewLifecycleOwner, NonNullObserver(this::onNavigationEventReceive))
        arguments?.getParcelable<LanmerixChartsDetailBundle>("key_bundle")?.let {
            // A missing arguments bundle or flag gives false, so the view counts as a first open.
            val isFirstOpen = !(arguments?.getBoolean("key_initialized", false).orFalse())
            viewModel.genreIdAndLanmeRixId = it.genreIdAndLanmeRixId
            val lanmeRixName = it.lanmeRixName
            viewModel.lanmeRixName = lanmeRixName
            // Example: on a first open with a non-empty name this is true; with a null or empty
            // name, or once the flag is set, it is false.
            viewModel.autoLayout = isFirstOpen && lanmeRixName?.isNotEmpty().orFalse()
        }
        // Later recreations of the view no longer count as the first open
        arguments?.putBoolean("key_initialized", true)
    }
}
