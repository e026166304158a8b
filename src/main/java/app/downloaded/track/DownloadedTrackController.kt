package app.downloaded.track

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.content.DownloadedContentChecker
import app.player.shuffle.ShuffleComponent
import app.playlist.trackline.IndexedTrackLineView
import io.realm.RealmResults as AlbumList
import app.recycler.binder.CompositeBinder
import app.recycler.binder.MessageLineItem
import app.recycler.binder.SpaceLineBinder
import f.a.g.p.sortfilter.SortFilterEmptyItem
import f.a.g.p.sortfilter.SortFilterItem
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

    private val trackNameFilter = SortFilterItem(R.string.filter_hint_track_name, true)
    private val sortItem = ShuffleComponent()
    private val playlistSection = DownloadedTrackAdapter(entityImageRequestConfig)
    private val searchFilter = SortFilterEmptyItem()
    private val emptyState = MessageLineItem(
        R.string.downloaded_track_empty,
        Padding.fromDpIds(
            context,
            bottomId = 120
        )
    )

    private var paddingEnabled: Boolean = false

    val adapter: BinderAdapter
    val itemDecoration: RecyclerView.ItemDecoration

    init {
        // The order of this list is the order on screen.
        val binders = mutableListOf(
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
        emptyState.visibility = false
        searchFilter.visibility = false
        trackNameFilter.visibility = true
        sortItem.visibility = true
    }

    fun setPaddingEnabled(paddingEnabled: Boolean) {
        // Only the field is stored here. The new padding applies the next time item offsets are
        // computed.
        this.paddingEnabled = paddingEnabled
    }

    fun setMediaPlayingState(mediaPlayingState: MediaPlayingState?) {
        playlistSection.currentMediaPlayingState = mediaPlayingState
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
        playlistSection.currentSortSetting = forTrack
        return hasChanged
    }

    fun setTrackFilter(checker: DownloadedContentChecker?) {
        playlistSection.downloadedContentChecker = checker
    }

    fun setPlaylistState(listener: DownloadedTrackListener?) {
        trackNameFilter.listener = listener
        sortItem.listener = listener
        playlistSection.listener = listener
    }

    fun submitTracks(tracks: AlbumList<TrackSortRecord>?, resetContent: Boolean) {
        // The reset runs before setObject, so it clears the earlier contents and leaves the new
        // tracks alone.
        if (resetContent) {
            playlistSection.setItems(null)
        }
        playlistSection.setItems(tracks)
    }

    fun showEmptyState() {
        emptyState.visibility = true
        searchFilter.visibility = false
        trackNameFilter.visibility = false
        sortItem.visibility = false
    }

    fun showFilterResults() {
        emptyState.visibility = false
        searchFilter.visibility = true
        trackNameFilter.visibility = true
        sortItem.visibility = false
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
