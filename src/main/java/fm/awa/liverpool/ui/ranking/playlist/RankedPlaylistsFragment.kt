package fm.awa.liverpool.ui.ranking.playlist

import app.playlist.list.RankedPlaylistsViewModel

import app.base.BaseFragment

import screen.ScreenType
import logging.LoggingLifecycleObserver
import logging.ScreenProvider
import ui.databinding.dataBinding
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import di.Injector
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.databinding.RankedPlaylistsFragmentBinding
import screenlog.ScreenLogContentProvider
import java.util.concurrent.TimeUnit
import navigation.Navigator
import livedata.NonNullObserver
import toolbar.ToolbarConfigs
import javax.inject.Inject

class RankedPlaylistsFragment : BaseFragment(), ScreenLogContentProvider, ScreenProvider {

    @Inject
    lateinit var injector: Injector
    lateinit var navigator: Navigator
    @Inject
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    private val binding: RankedPlaylistsFragmentBinding by dataBinding()
    private val viewModel: RankedPlaylistsViewModel by viewModels()
    private val args: RankedPlaylistsFragmentArgs by navArgs()

    override val screen = ScreenType.TOP100_PLAYLIST

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A saved state means the fragment is being restored, so it is not a first open.
        val isFirstOpen = savedInstanceState == null
        val rankingArgs = args.rankingArgs
        // The home-screen variant replaces the toolbar back action, icon, description and title,
        // and drops the search item.
        if (rankingArgs.isHomeScreen) {
            onBackPressed = ToolbarConfigs.backPressed(R.id.playlist_detail_first)
            onBackPressedIcon = ToolbarConfigs.backPressedIcon(R.id.playlist_detail_first)
            onBackPressedContentDescription = ToolbarConfigs.backPressedContentDescription()
            fragmentTitle = ToolbarConfigs.title()
            optionsMenuConfigurator = { it.removeItem(R.id.search_btn) }
        }
        // Without an image request the default small playlist drawable is shown.
        val entityImageRequest = rankingArgs.imageRequest ?: EntityImageRequest.from(R.drawable.image_default_playlist_small)
        viewModel.image.setImageRequest(entityImageRequest)
        viewModel.rankingTitle = rankingArgs.title
        // True only on the first open with a non-blank title; a null title gives false.
        viewModel.autoLayout.set(isFirstOpen && rankingArgs.title?.isNotBlank().orFalse())
        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override val screenLogContent: ScreenLogContent?
        get() = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Waits for the image, but starts the transition anyway after 200 ms if the image never
        // loads.
        postponeEnterTransition(200L, TimeUnit.MILLISECONDS)

        binding.viewModel = viewModel
        viewModel.listItemEvents.observe(viewLifecycleOwner, NonNullObserver { onListItemEventReceive(it) })
        viewModel.navigationEvents.observe(viewLifecycleOwner, NonNullObserver { onNavigationEventReceive(it) })
        // Starting the transition on image load avoids animating in an empty image.
        binding.imageView.setImageLoadListener {
            startEnterTransitionIfNeeded()
        }
    }
}
