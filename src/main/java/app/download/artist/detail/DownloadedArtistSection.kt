/*
 * Builds the fixed row layout of the downloaded-artist detail list and hands it to the screen as
 * one adapter. Rows are never added or removed; the three show methods switch individual header
 * rows on and off instead. Callers push the search query, sort setting, playback state and
 * download checker into the section, and pass track results to the track section. Row clicks reach
 * the single ArtistDetailCallbacks given to bindActions. The query and sort updates return whether
 * the value changed, so the caller can decide whether a reload is needed.
 */
package app.download.artist.detail

import android.content.Context
import app.artwork.ArtworkConfig
import app.content.DownloadedContentChecker
import app.inview.InViewDetector
import app.recycler.binder.CompositeBinder
import app.recycler.binder.IconLabelItem
import app.recycler.binder.MessageLineItem
import app.recycler.binder.SpaceLineBinder
import app.track.sortrecord.TrackItemRecord
import app.player.shuffle.ShuffleComponent
import app.ui.pager.BinderAdapter
import app.ui.transition.Padding
import f.a.g.p.sortfilter.SortFilterEmptyItem
import f.a.g.p.sortfilter.SortFilterItem
import fm.awa.common.R
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import io.realm.RealmResults

class DownloadedArtistSection(
    context: Context
) {
    private val imageRequestConfig = ArtworkConfig(context)

    /**
     * The filter row is built with its sort control visible; showEmptyState later hides the whole
     * row.
     */
    private val filterHint = SortFilterItem(R.string.filter_hint_artist_name, sortVisible = true)

    private val sortHeader = ShuffleComponent()
    private var sortSetting: DownloadedSortSetting.ForArtistAlbumAndTracks? = null

    private val searchQuery = SortFilterEmptyItem()
    private val emptyState = MessageLineItem(
        R.string.downloaded_artist_empty,
        Padding.fromDpIds(context, bottomId = 120)
    )

    private val trackLineSection = DownloadedAlbumSection(imageRequestConfig)

    private val headerItem = IconLabelItem(R.drawable.ic_artist_24, R.string.downloaded_show_artist)

    /**
     * The list order sets the on-screen order of the rows, and the tracks sit below the filter,
     * sort and message rows. The spacer arguments (8, 8, 20, 16) are passed to SpaceLineBinder
     * unchanged.
     */
    private val headerSection = CompositeBinder(arrayListOf(
        SpaceLineBinder(8),
        filterHint,
        sortHeader,
        searchQuery,
        emptyState,
        SpaceLineBinder(8),
        trackLineSection,
        SpaceLineBinder(20),
        headerItem,
        SpaceLineBinder(16)
    ))

    /**
     * Wraps the composite once; later changes reach the list only through the rows' own visibility
     * and data.
     */
    val adapter = BinderAdapter(headerSection)

    /**
     * Each show method sets all four toggles, so whichever one runs last alone decides the header;
     * here the filter and sort are shown and both message rows are hidden.
     */
    fun showDefaultState() {
        emptyState.visibility = false
        searchQuery.visibility = false

        filterHint.visibility = true
        sortHeader.visibility = true
    }

    fun updatePlayingState(playingState: MediaPlayingState?) {
        trackLineSection.currentMediaPlayingState = playingState
    }

    /**
     * The stored query is compared by value and then always overwritten; "abc" followed by "abc"
     * returns false, and null followed by "" returns true.
     */
    fun updateSearchQuery(query: String?): Boolean {
        val shouldUpdate = searchQuery.query != query
        searchQuery.query = query
        return shouldUpdate
    }

    /**
     * Uses the setting's equals, so an equal but distinct instance returns false and still
     * replaces the stored one.
     */
    fun updateSortSetting(setting: DownloadedSortSetting.ForArtistAlbumAndTracks?): Boolean {
        val shouldUpdate = sortSetting != setting
        sortSetting = setting
        return shouldUpdate
    }

    /**
     * With reset true, the section is first given null and then the new results, so it passes
     * through an empty step. A null tracks argument leaves it empty either way.
     */
    fun updateTracks(tracks: RealmResults<TrackItemRecord>?, reset: Boolean) {
        if (reset) {
            trackLineSection.setItems(null)
        }

        trackLineSection.setItems(tracks)
    }

    fun updateOfflineChecker(offlineChecker: DownloadedContentChecker?) {
        trackLineSection.downloadedContentChecker = offlineChecker
    }

    /**
     * A null actions object is allowed: both forwarders use safe calls, so clicks then do nothing.
     */
    fun bindActions(actions: ArtistDetailCallbacks?) {
        filterHint.listener = actions
        sortHeader.listener = actions
        trackLineSection.setListener(TrackActionForwarder(actions))
        headerItem.listener = HeaderActionForwarder(actions)
    }

    /**
     * Only the empty message stays visible; filter and sort are hidden, so the user cannot change
     * the filter from this state.
     */
    fun showEmptyState() {
        emptyState.visibility = true
        searchQuery.visibility = false

        filterHint.visibility = false
        sortHeader.visibility = false
    }

    /**
     * The filter stays visible so the query can be edited, and the search row replaces the sort
     * control.
     */
    fun showSearchState() {
        emptyState.visibility = false
        searchQuery.visibility = true

        filterHint.visibility = true
        sortHeader.visibility = false
    }

    /**
     * Adapts the track section's listener calls to ArtistDetailCallbacks, renaming the events on
     * the way.
     */
    private class TrackActionForwarder(
        private val callbacks: ArtistDetailCallbacks?
    ) : DownloadedAlbumSection.Listener {
        override fun onTrackSelected(trackId: String, isDeleted: Boolean, position: Int) {
            callbacks?.onTrackClicked(trackId, isDeleted, position)
        }

        override fun onMenuClicked(trackId: String, isDownloaded: Boolean, isDeleted: Boolean, position: Int) {
            // Neither isDownloaded nor the position is passed on.
            callbacks?.onTrackFavoriteChanged(trackId, isDeleted)
        }
    }

    /**
     * Sends a click on the icon-and-label row to onArtistTitleClick.
     */
    private class HeaderActionForwarder(
        private val callbacks: ArtistDetailCallbacks?
    ) : IconLabelItem.IconLabelItemListener {
        override fun onClick() {
            callbacks?.onArtistTitleClick()
        }

        /**
         * In-view events from the header row are dropped.
         */
        override fun onInViewLogged(state: InViewDetector.ViewState) {
        }
    }
}
