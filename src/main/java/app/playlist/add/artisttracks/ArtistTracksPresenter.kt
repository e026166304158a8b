/*
 * Builds the list for picking an artist's tracks: a fixed composite of spacers, a filter header
 * and one switchable slot, all shown through a single BinderAdapter. updateContent fills the slot
 * with filtered results, an empty view or the paged sorted list, and both setTracks and
 * setPagingData re-run that choice. Setting listener fans it out to the header and both track
 * adapters through small wrapper classes. These wrappers translate each adapter's callbacks onto
 * TrackActionListener. Preview info and downloaded checkers are pushed straight into the adapters.
 */
package app.playlist.add.artisttracks

import android.content.Context
import android.graphics.Rect

import app.artwork.ArtworkConfig
import app.content.DownloadedContentChecker
import app.content.DownloadedContentCheckerForSearchTrack
import app.playback.track.PlaybackTrack
import app.playlist.addsearch.EditPlaylistAddTrackAdapter as EditPlaylistAddSearchTrackAdapter
import app.recycler.binder.CompositeBinder
import app.recycler.binder.CompositeDataBinder
import app.recycler.binder.ItemBinder2
import app.recycler.binder.SpaceLineBinder
import f.a.g.p.sortfilter.SortFilterEmptyItem
import f.a.g.p.sortfilter.SortFilterItem
import app.ui.pager.BinderAdapter
import app.ui.player.trackline.EditPlaylistAddTrackAdapter

import fm.awa.common.R
import fm.awa.common.extension.orFalse
import fm.awa.data.artist.dto.FilteredArtistTracks
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.preview_player.dto.PreviewPlayerInfo
import fm.awa.data.search.dto.SearchTrack

import io.realm.RealmList

import java.util.ArrayList

internal class ArtistTracksPresenter(applicationContext: Context) {
    /**
     * Any assignment, including null, replaces all three wrappers, and each wrapper keeps the
     * value it was given.
     */
    var listener: TrackActionListener? = null
        set(value) {
            field = value
            filterHeader.listener = FilterListener(value)
            sortedTracks.listener = TrackEventsAdapter(value)
            trackList.listener = ResultEventsAdapter(value)
        }

    private val storage = ArtworkConfig(applicationContext)
    /**
     * null means no filter result is active, while an empty list means a filter matched nothing;
     * updateContent treats these two cases differently.
     */
    private var tracks: List<SearchTrack>? = null
    /**
     * Holds the binder last put into viewSwitcher, so updateContent can skip rebinding when
     * nothing changed.
     */
    private var currentContent: ItemBinder2? = null

    private val sortedTracks = EditPlaylistAddTrackAdapter(storage, trackInfoType = EditPlaylistAddTrackAdapter.TrackInfoType.LISTEN_COUNT)
    private val trackList = EditPlaylistAddSearchTrackAdapter(storage)
    private val emptyContent = SortFilterEmptyItem()
    private val filterHeader = SortFilterItem(
        queryHintResId = R.string.filter_hint_track_name,
        sortVisible = false,
    )

    private val viewSwitcher = CompositeDataBinder()
    /**
     * Rows are, in order: an 8 spacer, the filter header, the switchable content and a 16 spacer.
     */
    val adapter = BinderAdapter(
        CompositeBinder(
            ArrayList<ItemBinder2>().apply {
                add(SpaceLineBinder(8))
                add(filterHeader)
                add(viewSwitcher)
                add(SpaceLineBinder(16))
            }
        )
    )

    /**
     * Only notifies the listener and leaves all adapter state in place.
     */
    fun dispose() {
        listener?.onClosed()
    }

    fun onSortSelected(checker: DownloadedContentChecker?) {
        sortedTracks.downloadedContextChecker = checker
    }

    fun onTrackSelected(checker: DownloadedContentCheckerForSearchTrack?) {
        trackList.downloadedContentCheckerForSearchTrack = checker
    }

    /**
     * Affects only the empty view: a blank or null query hides it, so " " gives visibility false,
     * and "ab" gives true.
     */
    fun onFilterChanged(query: String?) {
        emptyContent.query = query
        emptyContent.visibility = !query.isNullOrBlank()
    }

    /**
     * A null result clears tracks, which makes updateContent fall back to the sorted list.
     */
    fun setTracks(result: FilteredArtistTracks?) {
        tracks = result?.tracks
        trackList.searchTracks = tracks
        updateContent()
    }

    fun updatePreviewInfo(info: PreviewPlayerInfo?) {
        sortedTracks.previewPlayerInfo = info
        trackList.previewPlayerInfo = info
    }

    /**
     * The new page is always stored, but it is shown only while tracks is null.
     */
    fun setPagingData(data: RealmList<PlaybackTrack>?) {
        sortedTracks.setItems(data)
        updateContent()
    }

    // Filtered results win over the sorted list; an empty filter result shows the empty view.
    private fun updateContent() {
        // orFalse turns a null check into false. For example, two tracks select trackList, an
        // empty list selects emptyContent, and null selects sortedTracks.
        val newContent = when {
            tracks?.isNotEmpty().orFalse() -> trackList
            tracks?.isEmpty().orFalse() -> emptyContent
            else -> sortedTracks
        }

        // Repeated setPagingData calls with the sorted list already shown therefore leave
        // viewSwitcher untouched.
        if (newContent != currentContent) {
            currentContent = newContent
            viewSwitcher.binder = newContent
        }
    }

    /**
     * Only text changes are forwarded, while filter clicks and cancel are dropped.
     */
    private class FilterListener(private val listener: TrackActionListener?) : SortFilterItem.SortFilterItemListener {
        override fun onFilterClick() = Unit

        override fun onFilterChanged(filter: String) {
            listener?.onFilterUpdated(filter)
        }

        override fun onCancel() = Unit
    }

    /**
     * Maps a track click to onTrackRemoved, the secondary action to onTrackTapped, and seek
     * changes to onSelectionChanged.
     */
    private class TrackEventsAdapter(private val listener: TrackActionListener?) : EditPlaylistAddTrackAdapter.TrackActionListener {
        override fun onTrackClicked(trackId: String, position: Int) {
            listener?.onTrackRemoved(trackId, position)
        }

        override fun onSeekProgressChanged(progress: Int, fromUser: Boolean) {
            listener?.onSelectionChanged(progress, fromUser)
        }

        override fun onSecondaryAction(trackId: String, position: Int) {
            listener?.onTrackTapped(trackId, position)
        }

        override fun onArtworkClicked(trackId: String, position: Int, artworkBounds: Rect, artworkRequest: EntityImageRequest?) {
            listener?.onArtworkClicked(trackId, position, artworkBounds, artworkRequest)
        }
    }

    /**
     * Mirrors the sorted-list mapping: a click goes to onTrackRemoved and a long click to
     * onTrackTapped.
     */
    private class ResultEventsAdapter(private val listener: TrackActionListener?) : EditPlaylistAddSearchTrackAdapter.EditPlaylistAddTrackListener {
        override fun onTrackClick(trackId: String, position: Int) {
            listener?.onTrackRemoved(trackId, position)
        }

        override fun onTrackLongClick(trackId: String, position: Int) {
            listener?.onTrackTapped(trackId, position)
        }

        override fun onSeekChanged(progress: Int, fromUser: Boolean) {
            listener?.onSelectionChanged(progress, fromUser)
        }

        override fun onArtworkClick(trackId: String, position: Int, artworkBounds: Rect, artworkRequest: EntityImageRequest?) {
            listener?.onArtworkClicked(trackId, position, artworkBounds, artworkRequest)
        }
    }
}
