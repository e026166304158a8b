/*
 * Binds comment ranking entries into artist rows inside a composite recycler binder. For each
 * position it builds a Param from the entry's artist and its first visible comment. The Param is
 * pushed into the row view, and click listeners are attached that report the artist, comment and
 * current binder position to an optional Listener. Entries without an artist produce no Param, and
 * their row is not bound.
 */
package app.comment.ranking.artists

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.ranking.model.CommentRanking
import app.ranking.userlist.UserNames
import app.recycler.binder.ViewBinder
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.ranking.dto.Arrow
import fm.awa.liverpool.R

class RankedCommentArtistAdapter(
    private val context: Context,
    private val entityImageRequestConfig: ArtworkConfig
) : ViewBinder<CommentRanking, RankedCommentArtistLineView>() {

    /**
     * Nullable, so clicks made while no listener is set are silently dropped.
     */
    var listener: Listener? = null

    override val layoutResId: Int = R.layout.comment_ranked_artist_line_view

    override fun createView(context: Context): RankedCommentArtistLineView =
        RankedCommentArtistLineView(context)

    override fun bindView(
        view: RankedCommentArtistLineView,
        holder: RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
    ) {
        // If there is no item or it has no artist, the method returns before setParam, and the
        // view keeps whatever it last showed.
        val param = getItem(position)?.let { createParam(position, it) } ?: return
        view.setParam(param)
        view.setListener(RankedArtistClickListeners(param, getBinderPosition, holder, this))
    }

    /**
     * Rank comes from the position, so position 0 gives rank 1. All comment-derived fields are
     * null when there is no visible comment, isOfficial falls back to false, and a missing count
     * gives commentCount 0.
     */
    fun createParam(position: Int, summary: CommentRanking): Param? {
        val artist = summary.artist ?: return null

        val comment = summary.findVisibleComments().firstOrNull()

        return Param(
            artistId = artist.getId(),
            commentId = comment?.summaryId,
            rank = position + 1,
            arrow = summary.arrow,
            artistImage = EntityImageRequest.from(artist, ImageSize.Type.THUMBNAIL, entityImageRequestConfig),
            artistName = artist.getName(),
            body = comment?.content,
            userImage = comment?.author?.let { user ->
                EntityImageRequest.from(user, ImageSize.Type.THUMBNAIL, entityImageRequestConfig)
            },
            userName = comment?.author?.let { user -> UserNames.getDetailUserName(user, context) },
            isOfficial = comment?.author?.isOfficial.orFalse(),
            commentCount = summary.count?.total ?: 0,
        )
    }

    data class Param(
        val artistId: String,
        val commentId: String?,
        override val rank: Int,
        override val arrow: Arrow?,
        override val artistImage: EntityImageRequest?,
        override val artistName: String?,
        override val body: String?,
        override val userImage: EntityImageRequest?,
        override val userName: String?,
        override val isOfficial: Boolean,
        override val commentCount: Int
    ) : RankedCommentArtistLineView.ViewParam

    /**
     * The position is resolved when the click happens, not when the row is bound. So a row that
     * moved reports its current binder position, and a null position, as for a detached holder,
     * drops the click.
     */
    private class RankedArtistClickListeners(
        param: Param,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
        holder: RecyclerView.ViewHolder,
        adapter: RankedCommentArtistAdapter,
    ) : RankedCommentArtistLineView.ClickListeners {
        override val artistClickListener: View.OnClickListener =
            View.OnClickListener {
                getBinderPosition(holder)?.let { binderPosition ->
                    adapter.listener?.onArtistClick(param.artistId, binderPosition)
                }
            }

        override val userClickListener: View.OnClickListener =
            View.OnClickListener {
                getBinderPosition(holder)?.let { binderPosition ->
                    adapter.listener?.onUserClick(param.artistId, binderPosition)
                }
            }
        /**
         * The avatar tap is reported as a menu click, not a user click.
         */
        override val avatarClickListener: View.OnClickListener =
            View.OnClickListener {
                getBinderPosition(holder)?.let { binderPosition ->
                    adapter.listener?.onMenuClick(param.artistId, binderPosition)
                }
            }
        /**
         * Only rows that have a comment get a name listener, so commentId is non-null inside it.
         * Rows without a comment get a null listener.
         */
        override val nameClickListener: View.OnClickListener? =
            if (param.commentId != null) {
                View.OnClickListener {
                    getBinderPosition(holder)?.let { binderPosition ->
                        adapter.listener?.onCommentClick(param.artistId, param.commentId, binderPosition)
                    }
                }
            } else null

    }

    /**
     * Every callback carries the artist id and the binder position at click time.
     */
    interface Listener {
        fun onArtistClick(artistId: String, adapterPosition: Int)
        fun onCommentClick(artistId: String, commentId: String, adapterPosition: Int)
        fun onMenuClick(artistId: String, adapterPosition: Int)
        fun onUserClick(artistId: String, adapterPosition: Int)
    }
}
