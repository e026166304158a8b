/*
 * Assembles the user-comments list as one composite binder stacking a spacer, a comment-count
 * header, the comments, an empty message and another spacer. submitComments fills the rows and
 * toggles the header and the empty message. The exposed decoration reads the same binder to space
 * comment rows, so the adapter and the decoration belong on one RecyclerView.
 */
package app.user.comments.presenter

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.comment.model.CommentSummaryList
import app.comment.reply.CommentSummaryAdapter
import app.recycler.binder.CompositeBinder
import app.recycler.binder.ItemBinder2
import app.recycler.binder.MessageLineItem
import app.recycler.binder.SpaceLineBinder
import app.ui.pager.BinderAdapter
import app.ui.transition.Padding
import app.ui.util.dpToPx
import app.user.profile3.UserProfileContentStatItem
import app.user.profile3.UserProfileContentStatItem.StatType
import fm.awa.common.R
import fm.awa.common.extension.orFalse
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType

class UserCommentsController(context: Context) {
    /**
     * Picks the playback queue type for a commented item from its target; a comment made on
     * another comment gets null.
     */
    private object PlaylistTypeMapper : (CommentTarget, String) -> MediaPlaylistType? {
        override fun invoke(target: CommentTarget, commentId: String): MediaPlaylistType? = when (target) {
            is CommentTarget.ForTrack -> MediaPlaylistType.UserCommentedTrack(commentId)
            is CommentTarget.ForAlbum -> MediaPlaylistType.UserCommentedAlbum(commentId)
            is CommentTarget.ForArtist -> MediaPlaylistType.UserCommentedArtistTracks(commentId)
            is CommentTarget.ForPlaylist -> MediaPlaylistType.UserCommentedPlaylist(commentId)
            is CommentTarget.ForComment -> null
        }
    }

    private class CommentSpacingDecoration(context: Context, private val controller: UserCommentsController) : RecyclerView.ItemDecoration() {
        private val spacing: Int = context.dpToPx(16).toInt()

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Resets the reused rect first, so rows that return early get no offset.
            outRect.setEmpty()

            val position: Int = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION) {
                return
            }

            // Only apply spacing to comment items
            if (controller.itemList.getBinder(position) != controller.commentsAdapter) {
                return
            }

            // The first comment gets no top gap and later ones get 16dp. If the comments start at
            // adapter position 2, position 2 gets 0 and position 3 gets the spacing.
            if (position - controller.itemList.getBinderOffset(controller.commentsAdapter) > 0) {
                outRect.top = spacing
            }
        }
    }

    private val cache = ArtworkConfig(context)

    /**
     * The setter forwards the listener to the adapter so comment actions reach it. The initial
     * null is written straight to the field without running the setter, so commentsAdapter is not
     * needed yet at this point.
     */
    var listener: UserCommentsListener? = null
        set(value) {
            field = value
            commentsAdapter.setCallbacks(value)
        }

    private val commentsHeader = UserProfileContentStatItem(context, StatType.COMMENTS)

    private val commentsAdapter = CommentSummaryAdapter(context, cache, false, PlaylistTypeMapper)

    private val emptyItem = MessageLineItem(
            R.string.user_profile_comments_empty,
            Padding.fromResourceIds(
                    context,
                    fm.awa.liverpool.R.dimen.padding_20,
                    fm.awa.liverpool.R.dimen.padding_32,
                    fm.awa.liverpool.R.dimen.padding_20
            )
    )
    /**
     * Built with this before itemList exists, which works because the decoration only reads
     * itemList when rows are laid out.
     */
    val itemDecoration: RecyclerView.ItemDecoration = CommentSpacingDecoration(context, this)

    private val itemList: CompositeBinder = CompositeBinder(ArrayList<ItemBinder2>().apply {
        add(SpaceLineBinder(0))
        add(commentsHeader)
        add(commentsAdapter)
        add(emptyItem)
        add(SpaceLineBinder(16))
    })

    private val itemListAdapter = BinderAdapter(itemList)

    fun getListAdapter(): BinderAdapter {
        return itemListAdapter
    }

    fun onPlaybackStateChanged(state: MediaPlayingState?) {
        commentsAdapter.currentMediaPlayingState = state
    }

    /**
     * Forwards to the listener's loadMore; nothing happens while no listener is set.
     */
    fun release() {
        listener?.loadMore()
    }

    /**
     * Blocked summaries are dropped first. Three unblocked comments give a header size of 3 and
     * hide the empty message. An empty list shows the message and hides the header. Null hides
     * both and sets the size to 0.
     */
    fun submitComments(comments: CommentSummaryList?) {
        val commentList = comments?.findUnblockedSummaries()

        commentsAdapter.setItems(commentList)
        emptyItem.visibility = commentList?.isEmpty().orFalse()
        val size = commentList?.size ?: 0
        commentsHeader.size = size
        commentsHeader.visibility = size > 0
    }

}
