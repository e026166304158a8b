/*
 * Assembles the favorite-track sort panel's recycler adapter from a fixed stack of binders:
 * spacers, filter bar, empty-filter item, empty message and the track section. The show*State
 * methods switch which of the filter, empty and empty-message items are visible. updateTracks and
 * updateSortSetting feed the track section. The update methods return whether the value changed,
 * so callers can choose whether to refresh. SpacingDecoration reads the panel's enabled flag each
 * time offsets are computed.
 */
package app.favorite.track.sort

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import fm.awa.data.favorite.entity.FavoriteTrack
import app.playlist.trackline.IndexedTrackLineView
import io.realm.RealmResults as AlbumList
import app.recycler.binder.CompositeBinder
import app.recycler.binder.MessageLineItem
import app.recycler.binder.SpaceLineBinder
import f.a.g.p.sortfilter.SortFilterEmptyItem
import f.a.g.p.sortfilter.SortFilterItem
import f.a.g.p.sortfilter.SortFilterView
import app.ui.pager.BinderAdapter
import app.ui.transition.Padding
import app.ui.util.dpToPx
import fm.awa.common.R
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting

/**
 * パネルセクション
 *
 */
class FavoriteTrackSortPanel(context: Context) {

    /**
     * This ArtworkConfig is used only as gridSection's configuration for thumbnail image requests.
     */
    private val headerSection = ArtworkConfig(context)
    private val filterSection = SortFilterItem(
        queryHintResId = R.string.filter_hint_track_name,
        sortVisible = true
    )
    private val gridSection = FavoriteTrackSection(headerSection)
    private val emptySection = SortFilterEmptyItem()
    private val emptyMessageSection = MessageLineItem(
        messageResId = R.string.favorites_empty_message_track,
        padding = Padding.FACTORY.fromDpIds(
            context = context,
            topId = 120
        )
    )

    /**
     * 空白などを追加するアダプター
     *
     */
    val adapter: BinderAdapter = BinderAdapter(
        binder = CompositeBinder(
            mutableListOf(
                SpaceLineBinder(heightDp = 8),
                filterSection,
                emptySection,
                emptyMessageSection,
                gridSection,
                SpaceLineBinder(heightDp = 16)
            )
        )
    )

    /**
     * setEnabled only stores this flag. The decoration picks it up the next time the recycler asks
     * for item offsets.
     */
    private var enabled: Boolean = false
    val spacingDecoration: RecyclerView.ItemDecoration = SpacingDecoration(context, this)

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun showProgressState() {
        emptyMessageSection.visibility = false
        emptySection.visibility = true
        filterSection.visibility = true
    }

    /**
     * The same object is given to the filter and the track section, so it must fit both listener
     * types; null detaches both.
     */
    fun setSortListener(listener: QuaraTiaAddScreen?) {
        filterSection.listener = listener
        gridSection.listener = listener
    }

    fun setFilterVisible(isVisible: Boolean) {
        filterSection.isGroupingApplied = isVisible
    }

    fun updateTracks(
        tracks: AlbumList<FavoriteTrack>?,
        isReloading: Boolean
    ) {
        // On reload the section is reset before new items are set; otherwise the items are
        // replaced without a reset.
        if (isReloading) {
            gridSection.reset()
        }
        gridSection.setItems(tracks)
    }

    /**
     * Compared with equals before assigning, so it returns true only when the new setting differs
     * from the held one, null included.
     */
    fun updateSortSetting(sortSetting: FavoriteSortSetting.ForTrack?): Boolean {
        val diff = gridSection.currentSortSetting != sortSetting
        gridSection.currentSortSetting = sortSetting
        return diff
    }

    fun showEmptyState() {
        emptyMessageSection.visibility = true
        emptySection.visibility = false
        filterSection.visibility = false
    }

    fun showFilterState() {
        emptyMessageSection.visibility = false
        emptySection.visibility = false
        filterSection.visibility = true
    }

    /**
     * Same pattern as updateSortSetting: the query is stored on the empty item, and the method
     * reports whether it changed.
     */
    fun updateFilterText(text: String?): Boolean {
        val result = emptySection.query != text
        emptySection.query = text
        return result
    }

    class SpacingDecoration(context: Context, private val panel: FavoriteTrackSortPanel) : RecyclerView.ItemDecoration() {
        private val space = context.dpToPx(16).toInt()

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Clears all four sides first, so views of other types get zero offset and only the
            // right side is ever set.
            outRect.setEmpty()
            // With enabled true, the right inset is 16dp in pixels, for example 48px at density 3.
            // With enabled false it is 0.
            val s = if (panel.enabled) space else 0
            when (view) {
                is SortFilterView -> {
                    // filterのみ
                    outRect.right = s
                }

                is IndexedTrackLineView -> {
                    outRect.right = s
                }
            }
        }
    }
}
