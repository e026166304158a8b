package app.core.ui.feature.genre.comments

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.comment.reply.CommentSummaryAdapter
import app.genre.comment.model.CommentFilterList
import app.genre.comment.model.GenrePlaylistRef
import app.genre.comments.PlaybackNavigator
import app.recycler.binder.CompositeBinder
import app.recycler.binder.ItemBinder2
import app.recycler.binder.SpaceLineBinder
import app.ui.pager.BinderAdapter
import app.ui.util.dpToPx
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType

/**
 * Builds the genre comment list: the visible comments of the genre, each playable in the genre's
 * commented-content queue. Paging requests go to the listener's dismiss.
 */
class GenreCommentsController(context: Context) {

    private val imageRequestConfig = ArtworkConfig(context)

    private var genre: GenrePlaylistRef? = null

    private var listener: PlaybackNavigator? = null

    /**
     * Picks the playback queue type for a comment's target within the current genre; replies and
     * comments before a genre is set have no queue.
     */
    private fun getMediaPlaylistType(target: CommentTarget, commentId: String): MediaPlaylistType? {
        val genreId = genre?.getGenreId() ?: return null
        return when (target) {
            is CommentTarget.ForTrack -> MediaPlaylistType.GenreCommentedTrack(genreId, commentId)
            is CommentTarget.ForAlbum -> MediaPlaylistType.GenreCommentedAlbum(genreId, commentId)
            is CommentTarget.ForArtist -> MediaPlaylistType.GenreCommentedArtistTracks(genreId, commentId)
            is CommentTarget.ForPlaylist -> MediaPlaylistType.GenreCommentedPlaylist(genreId, commentId)
            is CommentTarget.ForComment -> null
        }
    }

    private val commentsAdapter = CommentSummaryAdapter(context, imageRequestConfig, true, ::getMediaPlaylistType)

    private val itemList: CompositeBinder = CompositeBinder(ArrayList<ItemBinder2>().apply {
        add(SpaceLineBinder(16))
        add(commentsAdapter)
        add(SpaceLineBinder(16))
    })

    val adapter = BinderAdapter(itemList)

    /**
     * Space goes only between comments, not above the first one.
     */
    val itemDecoration: RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {
        private val spacing = context.dpToPx(16).toInt()

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.setEmpty()
            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION) {
                return
            }
            if (itemList.getBinder(position) != commentsAdapter) {
                return
            }
            if (position - itemList.getBinderOffset(commentsAdapter) > 0) {
                outRect.top = spacing
            }
        }
    }

    fun loadMore() {
        listener?.dismiss()
    }

    fun setComments(commentFilterList: CommentFilterList?) {
        commentsAdapter.setItems(commentFilterList?.findVisibleComments())
    }

    fun setCurrentMediaPlayingState(currentMediaPlayingState: MediaPlayingState?) {
        commentsAdapter.currentMediaPlayingState = currentMediaPlayingState
    }

    /**
     * The genre is read when a card is bound, so cards bound before it is set show no playing state.
     */
    fun setGenre(genre: GenrePlaylistRef?) {
        this.genre = genre
        commentsAdapter.notifyAllItemsChanged()
    }

    fun setListener(listener: PlaybackNavigator?) {
        this.listener = listener
        commentsAdapter.setCallbacks(listener)
    }
}
