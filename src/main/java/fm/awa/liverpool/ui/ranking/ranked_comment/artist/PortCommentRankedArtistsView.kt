/*
 * Shows comment-ranked artists as a vertical list whose adapter is owned by the presenter created
 * with this view. Artist data and the listener are forwarded to the presenter, which fills and
 * drives the list. The mini player state goes to the binding. The recycler is configured once in
 * init, with item animations turned off.
 */
package fm.awa.liverpool.ui.ranking.ranked_comment.artist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ranking.model.CommentGroup
import app.ui.binding.MiniPlayerRecyclerBinding9
import app.ui.util.disableItemAnimations
import app.comment.ranking.artists.ArtistsRankingListener
import app.comment.ranking.artists.RankedCommentArtistPresenter
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R

class PortCommentRankedArtistsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val controller = RankedCommentArtistPresenter(context)
    private val binding =
        DataBindingUtil.inflate<MiniPlayerRecyclerBinding9>(
            LayoutInflater.from(context),
            R.layout.comment_ranked_artists_view,
            this,
            true
        )

    init {
        binding.recyclerView.disableItemAnimations().run {
            layoutManager = LinearLayoutManager(context)
            adapter = controller.delegateAdapter
            // Content changes are declared not to resize the RecyclerView itself, so it can skip
            // re-measuring its own bounds.
            setHasFixedSize(true)
        }
    }

    fun setCommentRankedArtists(value: CommentGroup?) {
        controller.setArtistData(value)
    }

    fun setListener(value: ArtistsRankingListener?) {
        controller.setListener(value)
    }

    fun setMiniPlayerState(value: MiniPlayerState?) {
        // This setter only touches the binding, so the list contents stay the same.
        binding.setState(value)
    }
}
