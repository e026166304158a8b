package fm.awa.liverpool.ui.ranking.ranked_comment.artist

import app.base.BaseFragment

import screen.ScreenType
import logging.LoggingLifecycleObserver
import logging.ScreenProvider
import ui.databinding.dataBinding
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import di.Injector
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.databinding.CommentRankedArtistsFragmentBinding
import screenlog.ScreenLogContentProvider
import livedata.NonNullObserver
import javax.inject.Inject

/**
 * The view model's lifecycle observer is added before the logging observer, and both follow the
 * fragment lifecycle.
 */
class CommentRankedArtistsFragment : BaseFragment(), ScreenLogContentProvider, ScreenProvider {

    @Inject
    lateinit var injector: Injector
    @Inject
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    private val binding: CommentRankedArtistsFragmentBinding by dataBinding()
    private val viewModel: CommentRankedArtistsViewModel by viewModels()

    override val screen = ScreenType.COMMENT_RANKING_ARTIST

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    /**
     * This screen reports no extra log content.
     */
    override val screenLogContent: ScreenLogContent?
        get() = null

    /**
     * Events are observed per view and tied to viewLifecycleOwner, so a recreated view does not
     * receive duplicate callbacks.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        viewModel.listItemEvents.observe(viewLifecycleOwner, NonNullObserver { onListItemEventReceive(it) })
        viewModel.navigationEvents.observe(viewLifecycleOwner, NonNullObserver { onNavigationEventReceive(it) })
    }
}
