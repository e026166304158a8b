/*
 * Shows the downloaded-playlists screen. The fragment-scoped view model is bound to the layout,
 * and on create its lifecycle observer and the logging observer are attached. Playlist events open
 * content, share events go to the external navigator, and menu events open a modal through the
 * router. The menu's choice comes back as a fragment result, which is passed to the view model's
 * onMenuResult.
 */
package fm.awa.liverpool.ui.download.downloaded.playlist

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import databinding.DownloadedPlaylistFragmentBinding
import ui.databinding.dataBinding
import downloadedplaylist.DownloadedPlaylistBaseFragment
import downloadedplaylist.DownloadedPlaylistViewModel
import app.events.EventObserver
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.ui.download.downloaded.playlist.menu.DownloadedPlaylistMenuResult
import logging.LoggingLifecycleObserver
import logging.ScreenTypeProvider
import navigation.ContentNavigator
import navigation.ExternalNavigator
import navigation.ModalRouter
import popup.PopUpNavigator
import screen.ScreenType
import screenlog.ScreenLogContentProvider
import fm.awa.data.share.dto.ShareTarget

class DownloadedPlaylistFragment : DownloadedPlaylistBaseFragment(), ShareTarget, ScreenLogContentProvider, ScreenTypeProvider {

    lateinit var contentNavigator: ContentNavigator

    override lateinit var popUpNavigator: PopUpNavigator

    override lateinit var externalNavigator: ExternalNavigator

    override lateinit var modalRouter: ModalRouter

    /**
     * Used in onCreate, so it must be assigned before then.
     */
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    override val screenId = ScreenType.DOWNLOAD_PLAYLIST

    private val binding: DownloadedPlaylistFragmentBinding by dataBinding(this)

    private val viewModel by viewModels<DownloadedPlaylistViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    /**
     * Registered on every start. A new listener for the same request key replaces the previous
     * one.
     */
    override fun onStart() {
        super.onStart()
        // Receives the result returned by the playlist menu
        setFragmentResultListener(DownloadedPlaylistMenuResult.requestKey) { _, result ->
            viewModel.onMenuResult(result)
        }
    }

    override fun getScreenLogContent(): ScreenLogContent? {
        return null
    }

    /**
     * Each observer is tied to viewLifecycleOwner, so it is removed with the view and added again
     * when the view is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)

        viewModel.playlistEvents.observe(viewLifecycleOwner, EventObserver { contentNavigator.navigate(it) })
        viewModel.shareEvents.observe(viewLifecycleOwner, EventObserver { externalNavigator.share(it) })
        viewModel.menuEvents.observe(viewLifecycleOwner, EventObserver { modalRouter.show(it) })
    }
}
