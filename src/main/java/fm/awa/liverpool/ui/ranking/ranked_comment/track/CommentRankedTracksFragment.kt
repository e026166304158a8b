package fm.awa.liverpool.ui.ranking.ranked_comment.track

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.events.EventObserver
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.databinding.CommentRankedTracksFragmentBinding
import fm.awa.liverpool.databinding.CommentRankedTracksFragmentBindingImpl
import ui.databinding.dataBinding
import javax.inject.Inject
import logger.LoggingDependency
import logging.LoggingLifecycleObserver
import logging.LoggingScreen
import app.base.BaseFragment
import f.a.g.p.j1.e.ranking.CommentRankedTracksViewModel
import rankedcomment.RankedTracksObserver
import screen.ScreenType
import screenlogger.ScreenLogTarget

/**
 * Fragment for the comment-ranked tracks screen. Its screen logging reports COMMENT_RANKING_TRACK
 * and no extra content.
 */
class CommentRankedTracksFragment : BaseFragment(), ScreenLogTarget, LoggingScreen {
    @Inject
    lateinit var loggingDependency: LoggingDependency

    @Inject
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    override val screenType: ScreenType = ScreenType.COMMENT_RANKING_TRACK

    private val binding: CommentRankedTracksFragmentBinding by dataBinding(this)

    val viewModel: CommentRankedTracksViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These observers are added in onCreate, so they follow the fragment's lifecycle rather
        // than the view's and are registered once per instance.
        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override val screenLogContent: ScreenLogContent?
        get() = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binds the view model to the layout
        val bindingImpl = binding as CommentRankedTracksFragmentBindingImpl
        bindingImpl.mViewModel = viewModel
        // The dirty flags are updated by read-modify-write. Locking on the binding keeps a
        // concurrent flag update from being lost.
        synchronized(bindingImpl) {
            bindingImpl.mDirtyFlags = bindingImpl.mDirtyFlags or 4L
        }
        bindingImpl.notifyPropertyChanged(150)
        bindingImpl.requestRebind()
        // Observing with viewLifecycleOwner detaches these observers when the view is destroyed. A
        // recreated view then subscribes again without duplicates.
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver(RankedTracksObserver(0, this)))
        viewModel.notificationEvent.observe(viewLifecycleOwner, EventObserver(RankedTracksObserver(1, this)))
    }
}
