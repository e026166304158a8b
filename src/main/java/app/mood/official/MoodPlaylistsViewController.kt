/*
 * Builds a two-column grid of playlist cards between two spacer rows. compositeAdapter joins a top
 * spacer, the playlists and a bottom spacer, and BinderAdapter exposes them as one list.
 * spanSizeLookup and itemDecoration both map a position back to its binder through
 * compositeAdapter, so a RecyclerView should use adapter, spanSizeLookup and itemDecoration
 * together with a two-span GridLayoutManager. The setters forward the mood, the playlists and the
 * playing state to playlistsAdapter.
 */
package app.mood.official

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.playlist.card.PlaylistAdapter
import app.playlist.model.Playlist
import app.recycler.binder.CompositeBinder
import app.recycler.binder.SpaceLineBinder
import app.ui.pager.BinderAdapter
import app.ui.util.dpToPx
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.mood.dto.MoodId
import io.realm.RealmList

class MoodPlaylistsViewController(context: Context) {

    private val store = ArtworkConfig(context)
    private val playlistsAdapter = PlaylistAdapter(context.applicationContext, store)
    /**
     * The binder order fixes the positions: the top spacer comes first, the playlists next and the
     * bottom spacer last.
     */
    private val compositeAdapter = CompositeBinder(
        SpaceLineBinder(24),
        playlistsAdapter,
        SpaceLineBinder(20)
    )
    val adapter = BinderAdapter(compositeAdapter)
    // Playlist items take a single span, every other row takes two
    val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return when (compositeAdapter.getBinder(position)) {
                playlistsAdapter -> 1
                else -> 2
            }
        }
    }
    /**
     * Takes this controller so it can read the private compositeAdapter and playlistsAdapter that
     * decide each row's offsets.
     */
    val itemDecoration: RecyclerView.ItemDecoration = MoodPlaylistsViewController.SpacingItemDecoration(context, this)

    /**
     * Kept only so that clearListener can call release on it.
     */
    private var listener: MoodPlaylistsCallback? = null

    fun setListener(listener: MoodPlaylistsCallback?) {
        this.listener = listener
        playlistsAdapter.setListeners(listener)
    }

    fun setMood(moodId: MoodId?) {
        // A null mood id clears the playlist type on the adapter.
        playlistsAdapter.mediaPlaylistType = moodId?.let { MediaPlaylistType.MoodOfficialPlaylist(it) }
    }

    fun submitPlaylists(playlists: RealmList<Playlist>?) {
        playlistsAdapter.setItems(playlists)
    }

    fun updatePlayingState(playingState: MediaPlayingState?) {
        playlistsAdapter.currentMediaPlayingState = playingState
    }

    fun clearListener() {
        // Does nothing when no listener has been set.
        listener?.release()
    }

    private class SpacingItemDecoration(
        context: Context,
        private val controller: MoodPlaylistsViewController
    ) : RecyclerView.ItemDecoration() {

        private val edgeSpacing = context.dpToPx(16).toInt()
        private val innerSpacing = context.dpToPx(12).toInt()
        private val bottomSpacing = context.dpToPx(20).toInt()

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // RecyclerView reuses outRect, so it is reset here, and spacer rows end up with no
            // offsets.
            outRect.setEmpty()

            val position = parent.getChildAdapterPosition(view)
            // A view being removed can have no adapter position, and it gets no offsets.
            if (position == RecyclerView.NO_POSITION) return

            val binder = controller.compositeAdapter.getBinder(position)
            if (binder == controller.playlistsAdapter) {
                // Index within the playlists only. For example, if the playlists start at position
                // 1, then position 1 gives 0 (left column) and position 2 gives 1 (right column).
                val offset = position - controller.compositeAdapter.getBinderOffset(controller.playlistsAdapter)

                // Left column gets the outer margin on the left, right column on the right
                if (offset % 2 == 0) {
                    outRect.left = edgeSpacing
                    outRect.right = innerSpacing / 2
                } else {
                    outRect.left = innerSpacing / 2
                    outRect.right = edgeSpacing
                }

                outRect.bottom = bottomSpacing
            }
        }
    }
}
