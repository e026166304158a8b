/*
 * Builds the RecyclerView parts of a two-column playlist grid: a composite of a 24 spacer, the
 * playlist cells and a 20 spacer, wrapped as an adapter, plus a span lookup and an item
 * decoration. Callers pass the playing state, items and playlist type to the playlist adapter.
 * Clicks and play toggles return through PlaylistEventListener to whichever PlaylistActionListener
 * is set. The span lookup and the decoration both ask the composite which binder owns a position,
 * so they stay in step with the adapter's layout.
 */
package app.essentials.playlists

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.genre.comment.model.FeedItem
import app.ui.pager.BinderAdapter
import app.recycler.binder.CompositeBinder
import app.recycler.binder.SpaceLineBinder
import app.ui.transition.TransitionViewRef
import app.ui.util.dpToPx
import app.playlist.card.PlaylistAdapter
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.genre.dto.GenreMoodEssentialsPlaylistsId
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.ui.common.view.PlayPauseButton

class PlaylistListController(context: Context) {

    private var listener: PlaylistActionListener? = null

    private val dataSource = ArtworkConfig(context)
    private val playlistController = PlaylistAdapter(context.applicationContext, dataSource)
    private val adapter = CompositeBinder(
        SpaceLineBinder(24),
        playlistController,
        SpaceLineBinder(20),
    )
    val adapterWrapper = BinderAdapter(adapter)

    // Playlist cells take one of the two grid columns; every other item spans the full width.
    val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return when (adapter.getBinder(position)) {
                playlistController -> 1
                else -> 2
            }
        }
    }
    /**
     * The decoration holds this controller so it can reach the private composite and playlist
     * adapter, which a nested class may access.
     */
    val itemDecoration: RecyclerView.ItemDecoration = SpacingDecoration(context, this)

    fun release() {
        // Only reaches the listener, and does nothing if none is set.
        listener?.release()
    }

    fun updatePlayingState(state: MediaPlayingState?) {
        playlistController.currentMediaPlayingState = state
    }

    fun updateNowPlaying(feedItem: FeedItem?) {
        playlistController.setItems(feedItem?.entries)
    }

    fun playPlaylistsFor(id: GenreMoodEssentialsPlaylistsId?) {
        // A null id sets the playlist type to null.
        playlistController.mediaPlaylistType = id?.let { MediaPlaylistType.GenreMoodEssentialsPlaylist(it) }
    }

    fun setListener(listener: PlaylistActionListener?) {
        this.listener = listener
        // Even a null listener is wrapped, so the adapter always has a listener object; its calls
        // do nothing when the wrapped listener is null.
        playlistController.setListeners(PlaylistEventListener(listener))
    }

    class SpacingDecoration(context: Context, private val listController: PlaylistListController) : RecyclerView.ItemDecoration() {

        private val edgeSpacing = context.dpToPx(16).toInt()
        private val gapSpacing = context.dpToPx(12).toInt()
        private val bottomSpacing = context.dpToPx(20).toInt()

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Clears any offsets left in the Rect from earlier, so items that are not playlists
            // get zero offsets.
            outRect.setEmpty()
            val adapterPosition = parent.getChildAdapterPosition(view)
            // Views that are being removed or not yet bound have no adapter position and get no
            // spacing.
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return
            }
            when (listController.adapter.getBinder(adapterPosition)) {
                listController.playlistController -> {
                    // Position within the playlist section decides whether the cell sits in the left or right column.
                    val localPosition = adapterPosition - listController.adapter.getBinderOffset(listController.playlistController)
                    // With one spacer before the playlists, adapter position 3 is local 2, the
                    // left column: 16dp left and 6dp right. Position 4 is local 3, the right
                    // column. The two 6dp halves add up to the 12dp gap between columns.
                    when (localPosition % 2) {
                        0 -> {
                            outRect.left = edgeSpacing
                            outRect.right = gapSpacing / 2
                        }
                        else -> {
                            outRect.left = gapSpacing / 2
                            outRect.right = edgeSpacing
                        }
                    }
                    // Each playlist cell gets the same bottom offset, which spaces the rows.
                    outRect.bottom = bottomSpacing
                }
            }
        }
    }

    /**
     * Adapts the playlist adapter's callbacks to PlaylistActionListener and reorders the click
     * arguments, putting the image request before the view refs.
     */
    class PlaylistEventListener(private val listener: PlaylistActionListener?) : PlaylistAdapter.PlaylistItemListener {
        override fun onSharedElementsClick(
            playlistId: String,
            position: Int,
            sharedElementViewRefs: List<TransitionViewRef>,
            playlist: EntityImageRequest.ForPlaylist?,
        ) {
            listener?.onPlaylistClicked(playlistId, position, playlist, sharedElementViewRefs)
        }

        override fun onPlayPauseClick(playlistId: String, position: Int, state: PlayPauseButton.PlayState) {
            listener?.onPlayStateChanged(playlistId, position, state)
        }
    }
}
