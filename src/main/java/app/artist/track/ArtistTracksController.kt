/*
 * Builds the artist track list as one BinderAdapter that stacks, in order, an 8dp spacer, a filter
 * bar, a shuffle header, the track rows, an empty item and a 16dp spacer. The playing state and
 * download checkers pass straight to ArtistTrackAdapter. setListener sends every child callback to
 * one ArtistTracksActions. setContent chooses which track source the adapter shows and switches
 * between the empty item and the header. Track taps reach no one until setListener runs, because
 * the adapter's listener starts as null.
 */
package app.artist.track

import android.content.Context
import app.artwork.ArtworkConfig
import app.playback.track.PlaybackTrack
import app.player.shuffle.ShuffleComponent
import app.ui.pager.BinderAdapter
import app.recycler.binder.CompositeBinder
import app.recycler.binder.SpaceLineBinder
import f.a.g.p.sortfilter.SortFilterEmptyItem
import f.a.g.p.sortfilter.SortFilterItem
import fm.awa.common.R
import fm.awa.data.artist.dto.FilteredArtistTracks
import fm.awa.data.media_queue.dto.MediaPlayingState
import app.content.DownloadedContentChecker
import app.content.DownloadedContentCheckerForSearchTrack

class ArtistTracksController(context: Context) {
    /**
     * This field is used by dispatchRefresh; the callbacks built in setListener capture the
     * parameter instead.
     */
    private var listener: ArtistTracksActions? = null

    /**
     * Built once from the application context and shared with the track adapter for thumbnail
     * image requests.
     */
    private val imageRequestConfig = ArtworkConfig(context.applicationContext)
    /**
     * Created with sortVisible false, so only the filter query hint is configured.
     */
    private val filterBar = SortFilterItem(
        queryHintResId = R.string.filter_hint_track_name,
        sortVisible = false
    )
    private val headerView = ShuffleComponent()
    private val trackAdapter = ArtistTrackAdapter(imageRequestConfig = imageRequestConfig)
    private val emptyView = SortFilterEmptyItem()

    /**
     * The children keep this order, so the filter bar and header sit above the tracks and the
     * empty item sits below them.
     */
    val concatAdapter = BinderAdapter(
        CompositeBinder(
            SpaceLineBinder(heightDp = 8),
            filterBar,
            headerView,
            trackAdapter,
            emptyView,
            SpaceLineBinder(heightDp = 16)
        )
    )

    fun dispatchRefresh() {
        listener?.onBackPressed()
    }

    /**
     * This setter and the two after it only assign the matching property on the track adapter.
     */
    fun setMediaPlayingState(mediaPlayingState: MediaPlayingState?) {
        trackAdapter.currentMediaPlayingState = mediaPlayingState
    }

    fun setDownloadedContentChecker(checker: DownloadedContentChecker?) {
        trackAdapter.downloadedContentChecker = checker
    }

    fun setDownloadedContentCheckerForSearchTrack(checker: DownloadedContentCheckerForSearchTrack?) {
        trackAdapter.downloadedContentCheckerForSearchTrack = checker
    }

    /**
     * The query goes only to the empty item; no track rows are filtered here.
     */
    fun setFilter(filter: String?) {
        emptyView.query = filter
    }

    fun setListener(listener: ArtistTracksActions?) {
        this.listener = listener

        // Each callback reads the listener parameter, not the field, so calling setListener again
        // replaces all of them. onCancel does nothing.
        filterBar.listener = object : SortFilterItem.SortFilterItemListener {
            override fun onFilterChanged(filter: String) {
                listener?.onArtistClicked(text = filter)
            }

            override fun onFilterClick() {
                listener?.onHeaderTextClick()
            }

            override fun onCancel() {
                // NOP
            }
        }

        headerView.listener = object : ShuffleComponent.ShuffleListener {
            override fun onShuffleClick() {
                listener?.onShuffleClick()
            }

            override fun onDismissClick() {
                listener?.onDismissClick()
            }
        }

        // Adapter play requests go to onArtistTrackLongClick and menu requests go to
        // onArtistTrackClick, with the track id and binder position passed on unchanged.
        trackAdapter.listener = object : ArtistTrackAdapter.TrackActionListener {
            override fun onPlayRequested(trackId: String, position: Int) {
                listener?.onArtistTrackLongClick(trackId = trackId, position = position)
            }

            override fun onMenuRequested(trackId: String, position: Int) {
                listener?.onArtistTrackClick(trackId = trackId, position = position)
            }
        }
    }

    fun setContent(tracks: List<PlaybackTrack>?, filteredTracks: FilteredArtistTracks?) {
        // When there is no data at all, both sources are cleared, the empty item is shown and the
        // header is hidden.
        if (tracks == null && filteredTracks == null) {
            trackAdapter.tracks = null
            trackAdapter.filteredArtistTracks = null

            emptyView.visibility = true
            headerView.visibility = false

            return
        }

        when {
            // A non-null filtered result takes precedence even when tracks is also given. The
            // plain list is cleared so that the adapter's own choice agrees.
            filteredTracks != null -> {
                trackAdapter.tracks = null
                trackAdapter.filteredArtistTracks = filteredTracks

                // The empty item and the header are always opposite. For example, a filter that
                // matches zero tracks shows the empty item and hides the shuffle header.
                emptyView.visibility = filteredTracks.tracks.isEmpty()
                headerView.visibility = filteredTracks.tracks.isNotEmpty()
            }
            // This path handles the plain list the same way, so an empty track list also shows the
            // empty item.
            tracks != null -> {
                trackAdapter.tracks = tracks
                trackAdapter.filteredArtistTracks = null

                emptyView.visibility = tracks.isEmpty()
                headerView.visibility = tracks.isNotEmpty()
            }
        }
    }
}
