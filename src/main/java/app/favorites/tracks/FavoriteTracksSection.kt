/*
 * Builds the favorite tracks list as one BinderAdapter over a CompositeBinder. The composite holds
 * fixed spacers, the filter bar, the sort section, the query-result item, the empty message, the
 * track rows and a trailing spacer. Callers push state in: the query, sort setting, playing state
 * and track results go to the owned items, and the show*State methods switch which optional rows
 * are visible. The update methods report whether the value changed, so the caller can decide
 * whether to refresh. The item decoration reads the header flag each time offsets are computed.
 */
package app.favorites.tracks

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import fm.awa.data.favorite.entity.FavoriteTrack
import app.artwork.ArtworkConfig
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
import fm.awa.common.R
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import io.realm.RealmResults

internal class FavoriteTracksSection(context: Context) {
    private var headerVisible = false

    private val filterItem = SortFilterItem(R.string.filter_hint_track_name, true)
    private val sortSection = ShuffleComponent()
    private val trackAdapter = FavoriteTrackAdapter(ArtworkConfig(context))
    private val queryItem = SortFilterEmptyItem()
    private val emptyMessage = MessageLineItem(
        R.string.favorites_empty_message_track, Padding.FACTORY.fromDpIds(context, topId = 120)
    )

    /**
     * The list order sets the top-to-bottom display order, so the track rows always come after the
     * filter, sort and message rows.
     */
    private val adapter = BinderAdapter(
        CompositeBinder(
            arrayListOf(
                SpaceLineBinder(64),
                SpaceLineBinder(104),
                SpaceLineBinder(8),
                filterItem,
                sortSection,
                queryItem,
                emptyMessage,
                trackAdapter,
                SpaceLineBinder(16)
            )
        )
    )

    // Right inset for the filter and track rows while the header is visible
    private val itemDecoration = object : RecyclerView.ItemDecoration() {
        // Converted to pixels once, when the section is created.
        private val spacing = context.dpToPx(16).toInt()

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // The Rect is reused across views, so it is cleared first to keep one row's inset from
            // carrying over to the next.
            outRect.setEmpty()
            val spacing = if (headerVisible) spacing else 0
            if (view is SortFilterView || view is IndexedTrackLineView) {
                outRect.right = spacing
            }
        }
    }

    fun getFilterAdapter() = adapter

    fun getItemDecoration() = itemDecoration

    /**
     * This only stores the flag; insets change the next time RecyclerView asks the decoration for
     * offsets.
     */
    fun setHeaderVisible(visible: Boolean) {
        this.headerVisible = visible
    }

    fun setMediaPlayingState(mediaPlayingState: MediaPlayingState?) {
        trackAdapter.currentMediaPlayingState = mediaPlayingState
    }

    /**
     * Returns true only when the query really changes, so setting "a" over "a", or null over null,
     * returns false.
     */
    fun updateQuery(query: String?): Boolean {
        val changed = queryItem.query != query
        queryItem.query = query
        return changed
    }

    /**
     * The comparison uses equals, so an equal setting passed again reports no change.
     */
    fun updateSortSetting(sortSetting: FavoriteSortSetting.ForTrack?): Boolean {
        val changed = trackAdapter.currentSortSetting != sortSetting
        trackAdapter.currentSortSetting = sortSetting
        return changed
    }

    /**
     * With reset true the adapter is reset before the new results are set; otherwise setItems
     * replaces the items directly.
     */
    fun submitList(tracks: RealmResults<FavoriteTrack>?, reset: Boolean) {
        if (reset) {
            trackAdapter.reset()
        }

        trackAdapter.setItems(tracks)
    }

    fun setFilterEnabled(enabled: Boolean) {
        filterItem.isGroupingApplied = enabled
    }

    /**
     * The same object is given to the filter, the sort section and the track adapter, so its type
     * must satisfy all three listener types; null clears them all.
     */
    fun bindListener(listener: IndexLabelView.FavoriteTracksListeners?) {
        filterItem.listener = listener
        sortSection.listener = listener
        trackAdapter.listener = listener
    }

    /**
     * Default state: filter and sort rows shown, empty and query messages hidden.
     */
    fun showDefaultState() {
        emptyMessage.visibility = false
        queryItem.visibility = false
        filterItem.visibility = true
        sortSection.visibility = true
    }

    /**
     * Empty state: only the empty message is shown.
     */
    fun showEmptyState() {
        emptyMessage.visibility = true
        queryItem.visibility = false
        filterItem.visibility = false
        sortSection.visibility = false
    }

    /**
     * Query state: the filter and the query item are shown, and sorting is hidden.
     */
    fun showQueryState() {
        emptyMessage.visibility = false
        queryItem.visibility = true
        filterItem.visibility = true
        sortSection.visibility = false
    }
}
