/*
 * Builds the favorite-artists list content: one BinderAdapter wraps a CompositeBinder whose fixed
 * order is a spacer, the artist-name filter row, the keyword filter row, the empty-message row and
 * the artist section. The show methods choose which of the three header rows are visible. The
 * update methods push the keyword, sort setting and artist results into the binders, and the
 * keyword and sort updates report whether the value changed. sortActive is read by the item
 * decoration only when offsets are next computed.
 */
package app.room.request.favorite

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import fm.awa.common.R
import app.artwork.ArtworkConfig
import fm.awa.data.favorite.entity.FavoriteArtist
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import app.artist.list.IndexedArtistLineView
import app.ui.pager.BinderAdapter
import app.recycler.binder.CompositeBinder
import app.recycler.binder.ItemBinder2
import app.recycler.binder.MessageLineItem
import app.recycler.binder.SpaceLineBinder
import app.ui.transition.Padding
import app.ui.util.dpToPx
import app.player.binder.a.FavoriteArtistsAdapter
import f.a.g.p.sortfilter.SortFilterEmptyItem
import f.a.g.p.sortfilter.SortFilterItem
import f.a.g.p.sortfilter.SortFilterView
import io.realm.RealmResults

class FavoriteArtistsController(context: Context) {
    var sortActive = false

    private val appCache = ArtworkConfig(context)

    private val artistNameFilter = SortFilterItem(R.string.filter_hint_artist_name, true)
    private val artistSortSection = FavoriteArtistsAdapter(appCache)

    private val keywordFilter = SortFilterEmptyItem()
    private val emptyHeader = MessageLineItem(padding = Padding.fromDpIds(context, topId = 120))

    /**
     * The order of this list sets the on-screen order of the sections.
     */
    private val adapter =
        BinderAdapter(
            CompositeBinder(
                mutableListOf<ItemBinder2>(
                    SpaceLineBinder(8),

                    artistNameFilter,
                    keywordFilter,
                    emptyHeader,
                    artistSortSection,
                )
            )
        )

    private val spacingDecoration: RecyclerView.ItemDecoration = ArtistSpacingDecoration(context, this)

    /**
     * Returns true only when the text differs from the stored query, so setting "a" twice returns
     * false the second time and the caller can skip a refresh.
     */
    fun updateKeyword(text: String?): Boolean {
        val shouldUpdate = keywordFilter.query != text
        keywordFilter.query = text
        return shouldUpdate
    }

    /**
     * The same callback goes to the name filter row and, wrapped, to the artist section, so
     * passing null detaches both.
     */
    fun setSelectionListener(callback: IndexLabelHost.ArtistSelectionCallback?) {
        artistNameFilter.listener = callback

        val listener = ArtistSelectionListener(callback)
        artistSortSection.listener = listener
    }

    fun showNameFilter() {
        emptyHeader.visibility = false
        keywordFilter.visibility = false
        artistNameFilter.visibility = true
    }

    fun showKeywordFilter() {
        emptyHeader.visibility = false
        keywordFilter.visibility = true
        artistNameFilter.visibility = true
    }

    /**
     * Each show method assigns all three visibility flags, so whichever is called last fully
     * decides the header state.
     */
    fun showEmptyMessage() {
        emptyHeader.visibility = true
        emptyHeader.messageResId = R.string.favorites_empty_message_artist
        keywordFilter.visibility = false
        artistNameFilter.visibility = false
    }

    fun getAdapter(): BinderAdapter {
        return adapter
    }

    /**
     * Null is compared like any value, so going from null to null returns false.
     */
    fun updateSortSetting(sortSetting: FavoriteSortSetting.ForArtist?): Boolean {
        val shouldUpdate = artistSortSection.currentSortSetting != sortSetting
        artistSortSection.currentSortSetting = sortSetting
        return shouldUpdate
    }

    /**
     * A sort caused by a user action resets the section before the new results are set.
     */
    fun updateArtists(artists: RealmResults<FavoriteArtist>?, isSortedByAction: Boolean) {
        if (isSortedByAction) {
            artistSortSection.reset()
        }
        artistSortSection.setItems(artists)
    }

    fun getItemDecoration(): RecyclerView.ItemDecoration {
        return spacingDecoration
    }

    private class ArtistSpacingDecoration(context: Context, private val controller: FavoriteArtistsController) :
        RecyclerView.ItemDecoration() {
        private val spacing = context.dpToPx(16).toInt()

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // The rect is cleared first, so rows other than the two checked below get zero
            // offsets.
            outRect.setEmpty()

            // The right inset is 16dp while sortActive is true and 0 otherwise, and it is applied
            // only to filter views and artist line views.
            val right = if (controller.sortActive) spacing else 0

            if (view is SortFilterView) {
                outRect.right = right

            } else if (view is IndexedArtistLineView) {
                outRect.right = right
            }
        }
    }

    private class ArtistSelectionListener(private val callback: IndexLabelHost.ArtistSelectionCallback?) :
        FavoriteArtistsAdapter.ArtistClickListener {

        /**
         * Clicks are forwarded as a favorite toggle and do nothing when no callback was set.
         */
        override fun onItemClick(clickedArtistId: String, position: Int, isFavorite: Boolean) {
            callback?.onFavoriteToggled(clickedArtistId, position, isFavorite)
        }
    }
}
