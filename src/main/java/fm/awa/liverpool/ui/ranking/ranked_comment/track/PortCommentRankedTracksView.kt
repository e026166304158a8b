/*
 * Shows comment-ranked tracks as a vertical list backed by the adapter of a controller created
 * with this view. Track data and the listener go to the controller, and the mini player state goes
 * to the binding. The recycler is set up once in init, with item animations turned off.
 */
package fm.awa.liverpool.ui.ranking.ranked_comment.track

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ranking.model.CommentDetailGroup
import app.ui.binding.MiniPlayerRecyclerBinding2
import app.ui.util.disableItemAnimations
import f.a.g.p.j1.e.ranking.CommentRankedTracksController
import f.a.g.p.j1.e.ranking.RankedTrackListener
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R

class PortCommentRankedTracksView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val controller = CommentRankedTracksController(context)
    private val binding =
        DataBindingUtil.inflate<MiniPlayerRecyclerBinding2>(
            LayoutInflater.from(context),
            R.layout.comment_ranked_tracks_view,
            this,
            true
        )

    init {
        binding.recyclerView.disableItemAnimations().run {
            layoutManager = LinearLayoutManager(context)
            // The adapter is fetched from the controller once, so later content has to arrive
            // through bindContent rather than through a new adapter.
            adapter = controller.getAdapter()
            setHasFixedSize(true)
        }
    }

    fun setCommentRankedTracks(value: CommentDetailGroup?) {
        // A null group is passed through unchanged, and the controller decides how it is shown.
        controller.bindContent(value)
    }

    fun setListener(value: RankedTrackListener?) {
        controller.setListener(value)
    }

    fun setMiniPlayerState(value: MiniPlayerState?) {
        binding.state = value
    }
}
