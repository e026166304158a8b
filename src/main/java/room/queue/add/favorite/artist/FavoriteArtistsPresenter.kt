/*
 * Builds a RecyclerView adapter for favorite artists from one composite binder and switches its
 * rows between three display states: filter only, empty message, and filtered artists. Callers
 * push filter text, sort setting and artist results into it, and the two update methods report
 * whether the stored value changed. Artist clicks from sortHeader are wrapped by
 * ArtistSelectionForwarder and passed to the bound listener. RightSpacingDecoration reads the
 * showSpacing flag on each offset pass to inset filter and artist rows.
 */
package room.queue.add.favorite.artist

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
import app.recycler.binder.MessageLineItem
import app.recycler.binder.SpaceLineBinder
import app.ui.transition.Padding
import app.ui.util.dpToPx
import app.player.binder.a.FavoriteArtistsAdapter
import f.a.g.p.sortfilter.SortFilterEmptyItem
import f.a.g.p.sortfilter.SortFilterItem
import f.a.g.p.sortfilter.SortFilterView
import io.realm.RealmResults

class FavoriteArtistsPresenter(context: Context) {

    private val adapter: BinderAdapter
    private val spacingDecoration: RecyclerView.ItemDecoration

    private val resources = ArtworkConfig(context)

    private val artistNameFilter = SortFilterItem(R.string.filter_hint_artist_name, true)
    private val sortHeader = FavoriteArtistsAdapter(resources)

    private val searchFilter = SortFilterEmptyItem()
    private val artistList = MessageLineItem(padding = Padding.fromDpIds(context, bottomId = 120))

    private var showSpacing: Boolean = false

    init {
        // Binders are combined in this order, starting with an 8 spacing line; the state methods
        // below switch visibility on individual entries.
        adapter = BinderAdapter(
            CompositeBinder(
                mutableListOf(
                    SpaceLineBinder(8),
                    artistNameFilter,
                    searchFilter,
                    artistList,
                    sortHeader
                )
            )
        )

        // Passes this presenter so the decoration can read the private showSpacing flag at layout
        // time.
        spacingDecoration = RightSpacingDecoration(context, this)
    }

    fun getAdapter(): BinderAdapter = adapter
    fun getSpacingDecoration(): RecyclerView.ItemDecoration = spacingDecoration

    fun showFilterOnly() {
        artistList.visibility = false
        searchFilter.visibility = false
        artistNameFilter.visibility = true
    }

    fun setShowSpacing(enabled: Boolean) {
        // Only stores the flag; the inset changes when RecyclerView next asks the decoration for
        // offsets.
        this.showSpacing = enabled
    }

    fun updateArtistFilter(filter: String?): Boolean {
        // Compares before assigning, so it returns true only when the value differs: stored "rock"
        // and new "rock" gives false, and stored null and new "rock" gives true. The new value is
        // stored either way.
        return (searchFilter.query != filter).also {
            searchFilter.query = filter
        }
    }

    fun updateSortSetting(sortSetting: FavoriteSortSetting.ForArtist?): Boolean {
        // Same changed-check as updateArtistFilter, based on equality of sort settings.
        return (sortHeader.currentSortSetting != sortSetting).also {
            sortHeader.currentSortSetting = sortSetting
        }
    }

    fun submitArtists(artists: RealmResults<FavoriteArtist>?, clear: Boolean) {
        // When clear is true, the previous items are reset before the new results are set.
        if (clear) {
            sortHeader.reset()
        }

        sortHeader.setItems(artists)
    }

    fun bindListener(listener: FavoriteArtistsSelectionListener?) {
        artistNameFilter.listener = listener
        // Clicks are adapted to onArtistSelected; with a null listener they are dropped.
        sortHeader.listener = ArtistSelectionForwarder(listener)
    }

    fun showEmptyMessage() {
        artistList.visibility = true
        artistList.messageResId = R.string.favorites_empty_message_artist
        searchFilter.visibility = false
        artistNameFilter.visibility = false
    }

    /**
     * None of the three state methods changes the visibility of sortHeader.
     */
    fun showArtists() {
        artistList.visibility = false
        searchFilter.visibility = true
        artistNameFilter.visibility = true
    }

    // Adds a right inset to filter and artist rows while spacing is enabled
    class RightSpacingDecoration(context: Context, private val presenter: FavoriteArtistsPresenter) : RecyclerView.ItemDecoration() {

        private val spacingPx = context.dpToPx(16).toInt()

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Resets all sides to zero so that views of other types get no offset.
            outRect.setEmpty()

            val isEnabled = presenter.showSpacing
            // With spacing enabled, the right inset is 16dp converted to whole pixels; otherwise
            // it is zero.
            val width = if (isEnabled) spacingPx else 0
            when (view) {
                is SortFilterView,
                is IndexedArtistLineView -> outRect.right = width
            }
        }

    }

    class ArtistSelectionForwarder(private val listener: FavoriteArtistsSelectionListener?) : FavoriteArtistsAdapter.ArtistClickListener {

        override fun onItemClick(artistId: String, position: Int, save: Boolean) {
            listener?.onArtistSelected(artistId, position, save)
        }

    }

}
