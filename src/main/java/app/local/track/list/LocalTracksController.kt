/*
 * Builds one composite adapter that stacks, top to bottom, a spacer, the filter header, the
 * shuffle component, the track rows, an empty message, a search-empty item and a bottom spacer.
 * The show methods switch the header, shuffle, empty message and search item between content,
 * empty-library and search states. Track data, playback state and listeners are passed on to
 * LocalTracksAdapter and the other binders. The item decoration adds a right inset only to the
 * filter view and track rows.
 */
package app.local.track.list

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import fm.awa.common.R
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import app.ui.pager.BinderAdapter
import app.recycler.binder.CompositeBinder
import app.recycler.binder.MessageLineItem
import app.recycler.binder.SpaceLineBinder
import app.ui.transition.Padding
import app.ui.util.dpToPx
import app.player.shuffle.ShuffleComponent
import f.a.g.p.sortfilter.SortFilterEmptyItem
import f.a.g.p.sortfilter.SortFilterItem
import f.a.g.p.sortfilter.SortFilterView
import app.playlist.trackline.IndexedTrackLineView
import app.artwork.ArtworkConfig
import app.local.library.model.LocalTrack

class LocalTracksController(context: Context) {
    /**
     * This is read on every getItemOffsets call, so a change shows once decorations are
     * recomputed.
     */
    var paddingEnabled: Boolean = false

    private val imageRequestConfig = ArtworkConfig(context)

    private val filterHeader: SortFilterItem = SortFilterItem(R.string.filter_hint_track_name, sortVisible = false)
    private val emptyPlaceholder: ShuffleComponent = ShuffleComponent()
    /**
     * The final true turns on index labels for the rows.
     */
    private val tracksAdapter: LocalTracksAdapter = LocalTracksAdapter(imageRequestConfig, MediaPlaylistType.LocalTracks, true)

    private val emptyState: MessageLineItem = MessageLineItem(
        messageResId = R.string.local_track_empty,
        padding = Padding.fromDpIds(context, bottomId = 120)
    )
    private val searchBar = SortFilterEmptyItem()

    /**
     * The order of this list is the order on screen.
     */
    val adapter: BinderAdapter = BinderAdapter(CompositeBinder(mutableListOf(
        SpaceLineBinder(8),
        filterHeader,
        emptyPlaceholder,
        tracksAdapter,
        emptyState,
        searchBar,
        SpaceLineBinder(16)
    )))

    val itemDecoration: RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {
        private val spacing = context.dpToPx(16).toInt()

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // The rect is cleared first, so every other view type gets no offset.
            outRect.setEmpty()
            if (view is SortFilterView || view is IndexedTrackLineView) {
                // The inset is 16dp converted to pixels once, when the decoration is built.
                outRect.right = if (paddingEnabled) spacing else 0
            }
        }
    }

    /**
     * None of the three show methods touches the track rows; their count comes only from
     * setTracks.
     */
    fun showContent() {
        emptyState.visibility = false
        searchBar.visibility = false

        filterHeader.visibility = true
        emptyPlaceholder.visibility = true
    }

    fun showEmptyState() {
        emptyState.visibility = true
        searchBar.visibility = false

        filterHeader.visibility = false
        emptyPlaceholder.visibility = false
    }

    /**
     * The query is handed to the search-empty item while the filter header stays visible and the
     * shuffle component is hidden.
     */
    fun showSearchResults(query: String?) {
        emptyState.visibility = false
        searchBar.visibility = true
        searchBar.query = query

        filterHeader.visibility = true
        emptyPlaceholder.visibility = false
    }

    fun setPlaybackState(state: MediaPlayingState?) {
        tracksAdapter.currentMediaPlayingState = state
    }

    /**
     * One callbacks object serves three binders; passing null clears the listener on all three.
     */
    fun setListener(callbacks: LocalTracksCallbacks?) {
        filterHeader.listener = callbacks
        emptyPlaceholder.listener = callbacks
        tracksAdapter.listener = callbacks
    }

    fun setTracks(tracks: List<LocalTrack>?) {
        tracksAdapter.localTracks = tracks
    }
}
