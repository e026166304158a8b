/*
 * Binds comment-ranked track rows in a RecyclerView. For each CommentDetail it builds a Param from
 * the item's userStatus and its first visible comment, passes it to a CommentRankedTrackView, and
 * attaches a new click handler. Items without a userStatus are skipped, and the recycled view
 * keeps whatever it showed before. The handler looks up the holder's position and the adapter's
 * nullable listener when a click happens. A click does nothing if there is no listener or no
 * position.
 */
package f.a.g.p.j1.e.ranking

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.ranking.model.CommentDetail
import app.ranking.userlist.UserNames
import app.recycler.binder.ViewBinder
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.ranking.dto.Arrow
import fm.awa.liverpool.R

class CommentRankedTracksAdapter(
    private val context: Context,
    private val entityImageRequestConfig: ArtworkConfig,
) : ViewBinder<CommentDetail, CommentRankedTrackView>() {
    interface CommentRankedTracksListener {
        fun onCommentClick(trackId: String, commentId: String, position: Int)
        fun onTrackClick(trackId: String, position: Int)
        fun onMenuClick(trackId: String, position: Int)
        fun onArtistClick(trackId: String, position: Int)
    }

    override val layoutResId: Int
        get() = R.layout.comment_ranked_track_line_view

    override fun createView(context: Context): CommentRankedTrackView {
        return CommentRankedTrackView(context)
    }

    /**
     * Row data for the view. commentId is null when the item has no visible comment, and in that
     * case the handler leaves the name with no click listener.
     */
    data class Param(
        val trackId: String,
        val commentId: String?,
        override val rank: Int,
        override val arrow: Arrow?,
        override val artwork: EntityImageRequest?,
        override val trackName: String?,
        override val artistName: String?,
        override val isDownloaded: Boolean,
        override val isExplicit: Boolean,
        override val body: String?,
        override val userImage: EntityImageRequest?,
        override val userName: String?,
        override val isOfficial: Boolean,
        override val commentCount: Int
    ) : CommentRankedTrackView.CommentRankedTrackParam

    /**
     * Click wiring for one row. It keeps the holder and adapter so that the position and the
     * listener are looked up at each click, not fixed at bind time.
     */
    class TrackLineClickHandler(
        private val param: Param,
        val getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
        private val holder: RecyclerView.ViewHolder,
        private val adapter: CommentRankedTracksAdapter
    ) : CommentRankedTrackView.Listener {
        private val commentClickListener: View.OnClickListener = View.OnClickListener {
            // The position is read when the click happens, so a row that moved after binding
            // reports where it is now; a null position drops the click.
            getBinderPosition(holder)?.let {
                adapter.listener?.onArtistClick(param.trackId, it)
            }
        }

        private val artistClickListener: View.OnClickListener = View.OnClickListener {
            getBinderPosition(holder)?.let {
                adapter.listener?.onTrackClick(param.trackId, it)
            }
        }

        // Only clickable when the track has a highlighted comment
        private val highlightedCommentClickListener: View.OnClickListener? =
            param.commentId?.let { commentId ->
                View.OnClickListener {
                    getBinderPosition(holder)?.let { position ->
                        adapter.listener?.onCommentClick(param.trackId, commentId, position)
                    }
                }
            }

        private val otherCommentClickListener: View.OnClickListener = View.OnClickListener {
            getBinderPosition(holder)?.let {
                adapter.listener?.onMenuClick(param.trackId, it)
            }
        }

        /**
         * The view's slots map to listener callbacks as follows: more goes to onArtistClick,
         * avatar to onMenuClick, the whole row to onTrackClick, and the name to onCommentClick.
         */
        override val onMoreClickListener: View.OnClickListener = commentClickListener

        override val avatarClickListener: View.OnClickListener = otherCommentClickListener

        override val onClickListener: View.OnClickListener = artistClickListener

        override val nameClickListener: View.OnClickListener? = highlightedCommentClickListener
    }

    /**
     * Set by the host; while it is null, every row click is ignored.
     */
    var listener: CommentRankedTracksListener? = null

    // Returns null when the item has no track
    private fun createParam(position: Int, item: CommentDetail): Param? =
        item.userStatus?.let { model ->
            val comment = item.findVisibleComments().firstOrNull()
            // Rank is 1-based, so the item at position 0 shows rank 1. If there is no visible
            // comment, body, user image and name stay null and isOfficial is false. commentCount
            // becomes 0 when count is null.
            Param(
                model.trackId,
                comment?.summaryId,
                position + 1,
                item.arrow,
                EntityImageRequest.from(model, ImageSize.Type.THUMBNAIL, entityImageRequestConfig),
                model.title,
                model.artist?.getName(),
                model.checkHidden(),
                model.checkShuffled(),
                comment?.content,
                comment?.author?.let { user ->
                    EntityImageRequest.from(user, ImageSize.Type.THUMBNAIL, entityImageRequestConfig)
                },
                comment?.author?.let {
                    UserNames.getDetailUserName(it, context)
                },
                comment?.author?.isOfficial.orFalse(),
                item.count?.total ?: 0,
            )
        }


    override fun bindView(
        view: CommentRankedTrackView,
        holder: RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?
    ) {
        // Returns early without touching the view or its listener when getItem gives null or
        // createParam finds no userStatus.
        val param = getItem(position)?.let {
            createParam(position, it)
        } ?: return
        view.setParam(param)
        // A fresh handler is created on each bind, so clicks report the ids of the item bound most
        // recently, not those of an item the view showed earlier.
        view.setListener(TrackLineClickHandler(param, getBinderPosition, holder, this))
    }
}
