/*
 * Shows the ranking of artists by comment and turns presenter events into screen navigation. The
 * presenter comes from the injected factory and is bound to the layout. Its navigation stream is
 * observed for the life of the view: an artist destination adds an artist detail screen, and a
 * comments destination adds a comment list through the injected navigator. The presenter's
 * disposable observer and the logging observer are registered in onCreate. They therefore follow
 * the fragment's lifecycle, not the view's.
 */
package app.comment.ranking.artists

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.artist.detail.ArtistDetailFragment
import app.comment.detail2.CommentsFragment
import app.events.EventObserver
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.FragmentNavigator
import app.miniplayer.ui.Marker
import dagger.android.support.DaggerFragment
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.CommentRankedArtistsBinding
import fm.awa.liverpool.ui.artist.detail.ArtistDetailBundle
import fm.awa.liverpool.ui.comment.list.CommentsBundle
import javax.inject.Inject
import ui.popup.PopUpManager
import ui.databinding.dataBinding

class CommentRankedArtistsFragment :
    DaggerFragment(R.layout.comment_ranked_artists_fragment),
    Marker,
    ScreenLogProvider {

    override val screenLogSource = ScreenId.COMMENT_RANKING_ARTIST

    /**
     * No extra content is attached to this screen's log entry, only the screen id.
     */
    override val screenLogContent: ScreenLogContent? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var contentNavigator: FragmentNavigator

    @Inject
    lateinit var dialogHelper: PopUpManager

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * Lazy, so the factory is read only on first access in onCreate, after injection has filled
     * viewModelFactory.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ArtistsRankingPresenter::class.java)
    }

    private val binding: CommentRankedArtistsBinding by dataBinding()

    companion object {
        fun newInstance(): CommentRankedArtistsFragment {
            return CommentRankedArtistsFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets the presenter release its subscriptions as the fragment lifecycle ends.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.itemModel = viewModel

        // Both streams are tied to viewLifecycleOwner, so the observers are dropped when the view
        // is destroyed and added again on recreation.
        viewModel.navigation.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
        viewModel.commands.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))
    }

    private fun onNavigationEventReceive(event: ArtistsRankingDestination) {
        // confirmEnumerated makes the when an expression, so a new destination subtype fails to
        // compile until it is handled here.
        when (event) {
            is ArtistsRankingDestination.ToArtistDetail -> openArtistDetail(event)
            is ArtistsRankingDestination.ToComments -> openComments(event)
        }.confirmEnumerated()
    }

    private fun onDialogEventReceive(event: CommentRankedArtistsDialogEvent) {
    }

    private fun openArtistDetail(event: ArtistsRankingDestination.ToArtistDetail) {
        val bundle = ArtistDetailBundle(
            artistId = event.artistId,
        )

        val fragment = ArtistDetailFragment.newInstance(bundle)

        contentNavigator.add(fragment)
    }

    private fun openComments(event: ArtistsRankingDestination.ToComments) {
        // The comment to highlight becomes topCommentId of the comment list, and it may be null.
        val bundle = CommentsBundle(
            target = event.target,
            topCommentId = event.highlightCommentId
        )
        val fragment = CommentsFragment.newInstance(bundle)

        contentNavigator.add(fragment)
    }
}
