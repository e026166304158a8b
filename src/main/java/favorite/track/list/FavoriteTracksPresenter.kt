package favorite.track.list

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.content.DownloadedContentChecker
import fm.awa.data.favorite.entity.FavoriteTrack
import app.playlist.trackline.IndexedTrackLineView
import io.realm.RealmResults
import app.recycler.binder.CompositeBinder
import app.recycler.binder.MessageLineItem
import app.recycler.binder.SpaceLineBinder
import app.ui.pager.BinderAdapter
import app.ui.transition.Padding
import app.ui.util.dpToPx
import f.a.g.p.sortfilter.SortFilterEmptyItem
import f.a.g.p.sortfilter.SortFilterItem
import f.a.g.p.sortfilter.SortFilterView
import fm.awa.common.R
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting

/**
 * Builds a single adapter from a fixed set of binders. The show* methods switch which sections are
 * visible.
 */
class FavoriteTracksPresenter(context: Context) {

    val itemDecoration: RecyclerView.ItemDecoration
    val adapter: BinderAdapter
    private val imageRequestConfig: ArtworkConfig = ArtworkConfig(context)
    private var enabled: Boolean = false
    private val trackNameFilterItem = SortFilterItem(R.string.filter_hint_track_name, true)
    private val favoriteTrackItem = FavoriteTrackItem(imageRequestConfig)
    private val filterHeader = SortFilterEmptyItem()
    private val emptyMessageItem = MessageLineItem(R.string.favorites_empty_message_track, Padding.fromDpIds(context, topId = 120))

    init {
        // The order of this list is the order in which the binders are composed, with 8 and 16
        // spacer rows around the content.
        val viewBinder = CompositeBinder(listOf(SpaceLineBinder(8), trackNameFilterItem, filterHeader, emptyMessageItem, favoriteTrackItem, SpaceLineBinder(16)))
        adapter = BinderAdapter(viewBinder)
        // Filter and track rows get right padding only while enabled.
        itemDecoration = object : RecyclerView.ItemDecoration() {
            // The dp value is converted to pixels once, at creation. For example, 16dp at density
            // 2.0 is 32px.
            private val padding = context.dpToPx(16).toInt()
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // The rect is cleared first, so every other view type gets zero offsets.
                outRect.setEmpty()
                // This is read at layout time. setEnabled itself requests no layout, so a change
                // shows up on the next layout pass.
                val padding = if (enabled) padding else 0
                if (view is SortFilterView) {
                    outRect.right = padding
                } else if (view is IndexedTrackLineView) {
                    outRect.right = padding
                }
            }
        }
    }

    /**
     * Each show* method sets all three sections, so the result does not depend on which method ran
     * before.
     */
    fun showTrackFilter() {
        emptyMessageItem.visibility = false
        filterHeader.visibility = false
        trackNameFilterItem.visibility = true
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun setTrackNameFilter(trackName: String?): Boolean {
        // The comparison is made before the query is set, so the result reports a real change.
        // Null to null returns false.
        val trackNameChanged = filterHeader.query != trackName
        filterHeader.query = trackName
        return trackNameChanged
    }

    fun setSortSetting(sortSetting: FavoriteSortSetting.ForTrack?): Boolean {
        // The comparison is made before assigning, so callers learn whether the sort actually
        // changed.
        val sortSettingChanged = favoriteTrackItem.currentSortSetting != sortSetting
        favoriteTrackItem.currentSortSetting = sortSetting
        return sortSettingChanged
    }

    fun setDownloadedChecker(checker: DownloadedContentChecker?) {
        favoriteTrackItem.downloadedContentChecker = checker
    }

    fun submitTracks(results: RealmResults<FavoriteTrack>?, isRefresh: Boolean) {
        // On refresh, the binder is reset before the new results are set.
        if (isRefresh) favoriteTrackItem.reset()
        favoriteTrackItem.setItems(results)
    }

    fun setFilterHintVisible(isVisible: Boolean) {
        trackNameFilterItem.isGroupingApplied = isVisible
    }

    fun setListener(listener: RoomRequestFavoriteTracksView.FavoriteTracksListener?) {
        trackNameFilterItem.listener = listener
        // This wraps the outer listener. A null listener silently drops track clicks.
        favoriteTrackItem.listener = object : FavoriteTrackItem.FavoriteTrackItemClickListener {
            override fun onTrackClick(trackId: String, position: Int, isPlaying: Boolean) {
                listener?.onTrackSelected(trackId, position, isPlaying)
            }
        }
    }

    fun showEmptyMessage() {
        emptyMessageItem.visibility = true
        filterHeader.visibility = false
        trackNameFilterItem.visibility = false
    }

    fun showSearchResult() {
        emptyMessageItem.visibility = false
        filterHeader.visibility = true
        trackNameFilterItem.visibility = true
    }
}
