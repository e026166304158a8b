/*
 * Shows the downloaded-artists screen. It binds a fragment-scoped view model to the layout and, on
 * create, attaches both the view model's lifecycle observer and the logging observer. Three
 * view-model event streams then become navigation or pop-ups. The navigators and the logging
 * observer are assigned from outside and must be set before onCreate.
 */
package fm.awa.liverpool.ui.download.downloaded.artist

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import databinding.DownloadedArtistFragmentBinding
import ui.databinding.dataBinding
import downloadedartist.BaseDownloadedFragment
import downloadedartist.DownloadedArtistViewModel
import app.events.EventObserver
import fm.awa.data.logging.dto.ScreenLogContent
import logging.LoggingLifecycleObserver
import logging.ScreenTypeProvider
import navigation.ContentNavigator
import popup.PopUpNavigator
import screen.ScreenType
import screenlog.ScreenLogContentProvider

class DownloadedArtistFragment : BaseDownloadedFragment(), ScreenLogContentProvider, ScreenTypeProvider {

    lateinit var contentNavigator: ContentNavigator

    lateinit var popUpNavigator: PopUpNavigator

    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    override val screenId = ScreenType.DOWNLOAD_ARTIST

    private val binding: DownloadedArtistFragmentBinding by dataBinding(this)

    private val viewModel by viewModels<DownloadedArtistViewModel>()

    /**
     * Observers are added here, so they follow the fragment's lifecycle rather than each recreated
     * view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    /**
     * Nothing screen-specific is logged for this list.
     */
    override fun getScreenLogContent(): ScreenLogContent? {
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not register duplicates.
        viewModel.emptyState.observe(viewLifecycleOwner, EventObserver { contentNavigator.navigate(it) })
        viewModel.dialogEvents.observe(viewLifecycleOwner, EventObserver { popUpNavigator.show(it) })
        viewModel.menuEvents.observe(viewLifecycleOwner, EventObserver { contentNavigator.navigate(it) })
    }


}
