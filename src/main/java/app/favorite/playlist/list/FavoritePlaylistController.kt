package app.favorite.playlist.list

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import fm.awa.data.favorite.entity.FavoritePlaylist
import app.artwork.ArtworkConfig
import app.ui.pager.BinderAdapter
import app.recycler.binder.CompositeBinder
import app.recycler.binder.MessageLineItem
import app.recycler.binder.SpaceLineBinder
import app.ui.transition.Padding
import app.ui.util.dpToPx
import app.playlist.card.IndexedPlaylistLineView
import app.player.shuffle.ShuffleComponent
import f.a.g.p.sortfilter.SortFilterEmptyItem
import f.a.g.p.sortfilter.SortFilterItem
import f.a.g.p.sortfilter.SortFilterView
import fm.awa.common.R
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import io.realm.RealmResults

/**
 * Owns the section binders of the favorite playlist list and switches which sections are visible.
 */
internal class FavoritePlaylistController(context: Context) {
    private val nameFilterItem = SortFilterItem(R.string.filter_hint_playlist_name, isGroupingApplied = true)
    private val sortItem = ShuffleComponent()
    private val favoritePlaylistAdapter = FavoritePlaylistAdapter(context, ArtworkConfig(context))
    private val dividerItem = SortFilterEmptyItem()
    private val emptyMessageItem = MessageLineItem(
        R.string.favorites_empty_message_playlist,
        Padding.FACTORY.fromDpIds(context, top = 120)
    )

    /**
     * List order is fixed here: spacers, name filter, sort, divider, empty message, playlists, and
     * a trailing spacer.
     */
    val listAdapter = BinderAdapter(
        CompositeBinder(
            arrayListOf(
                SpaceLineBinder((64)),
                SpaceLineBinder((104)),
                SpaceLineBinder((8)),
                nameFilterItem,
                sortItem,
                dividerItem,
                emptyMessageItem,
                favoritePlaylistAdapter,
                SpaceLineBinder((16))
            )
        )
    )

    /**
     * The decoration reads this controller's editing flag whenever item offsets are computed.
     */
    val itemDecoration: RecyclerView.ItemDecoration = SpacingItemDecoration(context, this)

    private var editing = false

    fun showSortingContent() {
        emptyMessageItem.visibility = false
        dividerItem.visibility = false
        nameFilterItem.visibility = true
        sortItem.visibility = true
    }

    fun updateEditing(isEditing: Boolean) {
        // Only stores the flag. New offsets apply the next time the decoration computes them.
        editing = isEditing
    }

    fun setPlayingState(state: MediaPlayingState?) {
        favoritePlaylistAdapter.currentMediaPlayingState = state
    }

    fun updateFilterText(query: String?): Boolean {
        // Returns true only when the query differs from the stored one. Null and empty are
        // different values.
        val isChanged = dividerItem.query != query
        dividerItem.query = query
        return isChanged
    }

    fun updateSortSetting(sortSetting: FavoriteSortSetting.ForPlaylist?): Boolean {
        // Compares the settings with equals. Null to null reports no change.
        val isChanged = favoritePlaylistAdapter.currentSortSetting != sortSetting
        favoritePlaylistAdapter.currentSortSetting = sortSetting
        return isChanged
    }

    fun updatePlaylists(favoritePlaylists: RealmResults<FavoritePlaylist>?, reset: Boolean) {
        // With reset, adapter state is cleared before the new results are set.
        if (reset) favoritePlaylistAdapter.reset()
        favoritePlaylistAdapter.setItems(favoritePlaylists)
    }

    fun setFilterEnabled(isEnabled: Boolean) {
        nameFilterItem.setGroupingApplied(isEnabled)
    }

    fun setListeners(listener: FavoritePlaylistView.TrackRowListener) {
        nameFilterItem.listener = listener
        sortItem.listener = listener
        favoritePlaylistAdapter.listener = listener
    }

    fun showEmptyMessage() {
        emptyMessageItem.visibility = true
        dividerItem.visibility = false
        nameFilterItem.visibility = false
        sortItem.visibility = false
    }

    /**
     * The name filter stays visible so the query can still be edited. Sorting is hidden because
     * nothing matches.
     */
    fun showNoMatches() {
        emptyMessageItem.visibility = false
        dividerItem.visibility = true
        nameFilterItem.visibility = true
        sortItem.visibility = false
    }

    // Adds right spacing to filter and playlist rows while editing.
    internal class SpacingItemDecoration(context: Context, private val controller: FavoritePlaylistController) :
        RecyclerView.ItemDecoration() {
        private val spacingPx = context.dpToPx(16).toInt()

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Clears all sides so that only the right inset is ever applied.
            outRect.setEmpty()
            val rightSpace = if (controller.editing) spacingPx else 0
            // All other rows get no inset, even while editing.
            if (view is SortFilterView || view is IndexedPlaylistLineView) {
                outRect.right = rightSpace
            }
        }
    }
}
