/*
 * Builds the artist track list as a fixed sequence of binders: a top spacer, the filter hint row,
 * one swappable content slot and a bottom spacer. Data setters feed a TrackLineAdapter and a
 * SearchTrackAdapter. updateAdapter puts one of those two adapters, or the empty item, into the
 * content slot, depending on whether a track list is present and whether it is empty. setListener
 * forwards filter and track events from the rows to a single ArtistTracksCallback.
 */
package app.room.request.artist.tracks

import android.content.Context
import app.ui.pager.BinderAdapter
import app.recycler.binder.CompositeBinder
import app.recycler.binder.CompositeDataBinder
import app.recycler.binder.ItemBinder2
import app.recycler.binder.SpaceLineBinder
import app.search.track.SearchTrackAdapter
import app.search.track.TrackLineAdapter
import f.a.g.p.sortfilter.SortFilterEmptyItem
import f.a.g.p.sortfilter.SortFilterItem
import app.content.DownloadedContentChecker
import app.content.DownloadedContentCheckerForSearchTrack
import app.artwork.ArtworkConfig
import app.playback.track.PlaybackTrack
import fm.awa.common.R
import fm.awa.common.extension.orFalse
import fm.awa.data.artist.dto.FilteredArtistTracks
import fm.awa.data.search.dto.SearchTrack
import io.realm.RealmList

internal class ArtistTracksController(context: Context) {

    private val sourceHolder = ArtworkConfig(context)

    private val listenCountFilter =
        TrackLineAdapter(sourceHolder, trackInfoType = TrackLineAdapter.TrackInfoType.LISTEN_COUNT)
    private val listenCountSorter = SearchTrackAdapter(sourceHolder, SearchTrackAdapter.TrackInfoType.LISTEN_COUNT)
    private val emptyItem = SortFilterEmptyItem()
    private val filterHint = SortFilterItem(R.string.filter_hint_track_name, false)
    /**
     * Content slot whose binder is replaced by updateAdapter; the binder list around it never
     * changes.
     */
    private val contentItem = CompositeDataBinder()

    val adapter: BinderAdapter =
        BinderAdapter(
            binder = CompositeBinder(
                mutableListOf<ItemBinder2>().apply {
                    add(SpaceLineBinder(8))
                    add(filterHint)
                    add(contentItem)
                    add(SpaceLineBinder(16))
                }
            )
        )

    /**
     * Decides which binder fills the content slot; null means setTracks has not supplied a list
     * yet, or supplied null.
     */
    private var tracks: List<SearchTrack>? = null

    /**
     * Last binder put into the content slot, compared in updateAdapter so the slot is not
     * reassigned with the same binder.
     */
    private var currentAdapter: ItemBinder2? = null
    private var listener: ArtistTracksCallback? = null

    /**
     * Updates the TrackLineAdapter items; because the slot choice depends only on tracks, these
     * items are shown only while tracks is null.
     */
    fun setFilterResult(data: RealmList<PlaybackTrack>?) {
        listenCountFilter.setItems(data)
        updateAdapter()
    }

    /**
     * Stores the list both here, for the slot choice, and on the SearchTrackAdapter, then
     * reselects the slot.
     */
    fun setTracks(tracks: FilteredArtistTracks?) {
        this.tracks = tracks?.tracks
        listenCountSorter.searchTracks = this.tracks
        updateAdapter()
    }

    /**
     * Passes the checker to the SearchTrackAdapter only; the content slot is not reselected.
     */
    fun setSelection(checker: DownloadedContentCheckerForSearchTrack?) {
        listenCountSorter.downloadedContentCheckerForSearchTrack = checker
    }

    /**
     * Passes the checker to the TrackLineAdapter only; the content slot is not reselected.
     */
    fun setSortOrder(checker: DownloadedContentChecker?) {
        listenCountFilter.downloadedContentChecker = checker
    }

    /**
     * A null or blank text hides the empty item, and a non-blank text shows it with that query;
     * the content slot is not reselected here.
     */
    fun setFilterText(s: String?) {
        emptyItem.query = s
        emptyItem.visibility = !s.isNullOrBlank()
    }

    /**
     * Forwards to the listener's onLoadMore, and does nothing if no listener is set.
     */
    fun onClear() {
        listener?.onLoadMore()
    }

    private fun updateAdapter() {
        // A list of three tracks picks the SearchTrackAdapter, an empty list picks the empty item,
        // and a null list falls to the TrackLineAdapter; orFalse turns a null result into false,
        // so a null list reaches the else branch.
        val next = when {
            tracks?.isNotEmpty().orFalse() -> listenCountSorter
            tracks?.isEmpty().orFalse() -> emptyItem
            else -> listenCountFilter
        }
        if (next != currentAdapter) {
            currentAdapter = next
            contentItem.binder = next
        }
    }

    /**
     * The row listeners below capture the parameter rather than the field, so replacing the
     * callback needs another setListener call; passing null makes every row listener do nothing.
     */
    fun setListener(listener: ArtistTracksCallback?) {
        this.listener = listener

        filterHint.listener = (
            object : SortFilterItem.SortFilterItemListener {
                override fun onFilterChanged(filter: String) {
                    listener?.onFilterChanged(filter)
                }

                // A tap on the filter hint row reports onFilterCleared, not a filter change.
                override fun onFilterClick() {
                    listener?.onFilterCleared()
                }

                override fun onCancel() {
                    // no op
                }
            }
        )
        // Both track adapters report taps through the same onTrackClick, so the host cannot tell
        // which list a tap came from.
        listenCountFilter.listener = (
            object : TrackLineAdapter.TrackMenuListener {
                override fun onTrackMenuSelected(trackId: String, position: Int) {
                    listener?.onTrackClick(trackId, position)
                }
            }
        )
        listenCountSorter.listener = (
            object : SearchTrackAdapter.TrackListener {
                override fun onTrackSelected(trackId: String, position: Int) {
                    listener?.onTrackClick(trackId, position)
                }
            }
        )
    }
}
