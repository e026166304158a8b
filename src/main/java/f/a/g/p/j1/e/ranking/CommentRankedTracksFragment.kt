/*
 * Hosts the comment-ranked tracks screen: Dagger injects the view-model factory and navigators,
 * onCreate ties the view model's disposable observer and the logging observer to the fragment
 * lifecycle, and onViewCreated binds the view model into the layout. Navigation events from the
 * view model are turned into opening a CommentsFragment; dialog events are received but ignored.
 */
package f.a.g.p.j1.e.ranking

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import app.analytics.screen.ScreenId
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.ContentItemBinding
import app.events.EventObserver
import app.comment.detail2.CommentsFragment
import fm.awa.liverpool.ui.comment.list.CommentsBundle
import app.launch.FragmentNavigator
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.miniplayer.ui.Marker
import ui.popup.PopUpManager
import javax.inject.Inject
import ui.databinding.dataBinding

class CommentRankedTracksFragment : DaggerFragment(R.layout.comment_ranked_tracks_fragment),
    Marker,
    ScreenLogProvider {
    companion object {
        fun newInstance(): CommentRankedTracksFragment {
            return CommentRankedTracksFragment()
        }
    }

    /**
     * No log content is supplied; only screenLogSource identifies the screen.
     */
    override val screenLogContent: ScreenLogContent? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var contentNavigator: FragmentNavigator

    @Inject
    lateinit var dialogNavigator: PopUpManager

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    override val screenLogSource: ScreenId = ScreenId.COMMENT_RANKING_TRACK

    private val binding: ContentItemBinding by dataBinding()

    /**
     * Lazy, so the factory is read only on first use in onCreate, after DaggerFragment has
     * injected it in onAttach.
     */
    private val viewModel: CommentRankedTracksViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(CommentRankedTracksViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.apply {
            // Registered on the fragment lifecycle, not the view lifecycle, so the view model's
            // start and stop follow the fragment.
            addObserver(viewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.item = viewModel

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not add a second pair.
        viewLifecycleOwner.let { lifecycleOwner ->
            viewModel.navigationEvents.observe(lifecycleOwner, EventObserver(::onNavigationEventReceive))
            viewModel.dialogEvents.observe(lifecycleOwner, EventObserver(::onDialogEventReceive))
        }
    }

    private fun onNavigationEventReceive(event: CommentRankedTracksNavigation) {
        // The when is the receiver of confirmEnumerated, which makes it an expression, so every
        // subclass of the sealed class needs a branch.
        when (event) {
            is CommentRankedTracksNavigation.ToComments -> openComments(event)
        }.confirmEnumerated()
    }

    private fun openComments(event: CommentRankedTracksNavigation.ToComments) {
        // A null highlightCommentId opens the comments without a highlighted comment.
        contentNavigator.add(
            CommentsFragment.newInstance(
                CommentsBundle(event.target, event.highlightCommentId)
            )
        )
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onDialogEventReceive(event: CommentRankedTracksDialogEvent) {
        // no-op
    }
}
