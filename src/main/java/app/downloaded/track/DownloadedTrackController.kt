package app.downloaded.track

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.content.DownloadedContentChecker
import app.player.shuffle.DownloadedShuffleItem
import app.playlist.trackline.IndexedTrackLineView
import io.realm.RealmResults as AlbumList
import app.recycler.binder.CompositeBinder
import app.recycler.binder.DownloadedEmptyStateItem
import app.recycler.binder.SpaceLineBinder
import app.sortfilter.DownloadedSearchTrackEmptyItem
import app.sortfilter.DownloadedSearchTrackFilterItem
import f.a.g.p.sortfilter.SortFilterView
import app.track.sortrecord.TrackSortRecord
import app.ui.pager.BinderAdapter
import app.ui.transition.Padding
import app.ui.util.dpToPx
import fm.awa.common.R
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting

/**
 * Builds a single adapter from a fixed list of binders. The show* methods switch header rows on
 * and off instead of rebuilding the list.
 */
class DownloadedTrackController(context: Context) {

    private val entityImageRequestConfig = ArtworkConfig(context)

    private val trackNameFilter = DownloadedSearchTrackFilterItem(R.string.filter_hint_track_name, true)
    private val sortItem = DownloadedShuffleItem()
    private val playlistSection = DownloadedTrackSectionBinder(entityImageRequestConfig)
    private val searchFilter = DownloadedSearchTrackEmptyItem()
    private val emptyState = DownloadedEmptyStateItem(
        R.string.downloaded_track_empty,
        Padding.Factory.fromDpIds(
            context,
            end = 120
        )
    )

    private var paddingEnabled: Boolean = false

    val adapter: BinderAdapter
    val itemDecoration: RecyclerView.ItemDecoration

    init {
        // The order of this list is the order on screen.
        val binders = listOf(
            SpaceLineBinder(8),
            trackNameFilter,
            sortItem,
            searchFilter,
            emptyState,
            playlistSection,
            SpaceLineBinder(16),
        )

        adapter = BinderAdapter(CompositeBinder(binders))

        // The decoration holds the controller so it can read paddingEnabled on each offset pass.
        itemDecoration = TrackSpacingDecoration(context, this)
    }

    /**
     * Each show* method sets all four visibility flags, so the result does not depend on which one
     * ran before.
     */
    fun showTracks() {
        emptyState.isVisible = false
        searchFilter.isVisible = false
        trackNameFilter.isVisible = true
        sortItem.isVisible = true
    }

    fun setPaddingEnabled(paddingEnabled: Boolean) {
        // Only the field is stored here. The new padding applies the next time item offsets are
        // computed.
        this.paddingEnabled = paddingEnabled
    }

    fun setMediaPlayingState(mediaPlayingState: MediaPlayingState?) {
        playlistSection.setCurrentMediaPlayingState(mediaPlayingState)
    }

    fun updateSearchQuery(query: String?): Boolean {
        // Returns true only when the query differs; for example, "a" followed by "a" gives false,
        // and so does null followed by null. The query is stored either way.
        return (searchFilter.query != query).also { searchFilter.query = query }
    }

    fun updateSortSetting(forTrack: DownloadedSortSetting.ForTrack?): Boolean {
        // The previous setting is read before it is replaced, so the result compares old against
        // new.
        val previous = playlistSection.currentSortSetting
        val hasChanged = previous != forTrack
        playlistSection.setCurrentSortSetting(forTrack)
        return hasChanged
    }

    fun setTrackFilter(checker: DownloadedContentChecker?) {
        playlistSection.setDownloadedContentChecker(checker)
    }

    fun setPlaylistState(listener: DownloadedTrackListener) {
        trackNameFilter.setListener(listener)
        sortItem.setListener(listener)
        playlistSection.setListener(listener)
    }

    fun submitTracks(tracks: AlbumList<TrackSortRecord>, resetContent: Boolean) {
        // The reset runs before setObject, so it clears the earlier contents and leaves the new
        // tracks alone.
        if (resetContent) {
            playlistSection.reset()
        }
        playlistSection.setObject(tracks)
    }

    fun showEmptyState() {
        emptyState.isVisible = true
        searchFilter.isVisible = false
        trackNameFilter.isVisible = false
        sortItem.isVisible = false
    }

    fun showFilterResults() {
        emptyState.isVisible = false
        searchFilter.isVisible = true
        trackNameFilter.isVisible = true
        sortItem.isVisible = false
    }

    class TrackSpacingDecoration(
        context: Context,
        private val controller: DownloadedTrackController
    ) : RecyclerView.ItemDecoration() {

        private val padding = context.dpToPx(16).toInt()

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // outRect may still hold values from another view, so it is cleared first. Every other
            // row then gets zero offsets.
            outRect.setEmpty()
            if (view is SortFilterView || view is IndexedTrackLineView) {
                // Only the right edge gets padding, and only on sort/filter and indexed track
                // rows.
                outRect.right = if (controller.paddingEnabled) padding else 0
            }
        }
    }
}
