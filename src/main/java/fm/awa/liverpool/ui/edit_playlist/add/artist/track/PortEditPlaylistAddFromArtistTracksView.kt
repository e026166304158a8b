/*
 * Shows a vertical RecyclerView of an artist's tracks, inflated into this FrameLayout when the
 * view is built. Its adapter comes from an ArtistTracksPresenter created in the same constructor.
 * Each setter hands its value to that presenter, which holds the tracks, filter query, preview
 * info, checkers and listener, so the view keeps no state of its own. Because the binding block
 * reads presenter.adapter, presenter must stay declared above binding.
 */
package fm.awa.liverpool.ui.edit_playlist.add.artist.track

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import androidx.databinding.DataBindingUtil

import app.content.DownloadedContentChecker
import app.content.DownloadedContentCheckerForSearchTrack
import app.playback.track.PlaybackTrack
import app.playlist.add.artisttracks.ArtistTracksPresenter
import app.playlist.add.artisttracks.TrackActionListener
import io.realm.RealmList
import app.ui.binding.SharedPoolRecyclerBinding4
import app.ui.util.addPagingListener
import app.ui.util.disableItemAnimations
import app.ui.util.hideKeyboardOnTouch

import fm.awa.data.artist.dto.FilteredArtistTracks
import fm.awa.data.preview_player.dto.PreviewPlayerInfo
import fm.awa.liverpool.R

class PortEditPlaylistAddFromArtistTracksView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    internal val presenter = ArtistTracksPresenter(context)

    private val binding = DataBindingUtil.inflate<SharedPoolRecyclerBinding4>(
        LayoutInflater.from(context),
        R.layout.edit_playlist_add_from_artist_tracks_view,
        this,
        true
    ).apply {
        recyclerView.disableItemAnimations().apply {
            hideKeyboardOnTouch()
            // also keeps a local reference so that the same manager can be passed to
            // addPagingListener below.
            val manager = LinearLayoutManager(context).also { layoutManager = it }
            adapter = presenter.adapter
            // Tells RecyclerView that adapter changes never resize the list itself, so it can skip
            // a full relayout on each update.
            setHasFixedSize(true)
            addPagingListener(manager) { _, _ -> presenter.dispose() }
        }
    }

    fun setDownloadedContentChecker(downloadedContentChecker: DownloadedContentChecker?) = presenter.onSortSelected(downloadedContentChecker)

    fun setDownloadedContentCheckerForSearchTrack(downloadedContentChecker: DownloadedContentCheckerForSearchTrack?) = presenter.onTrackSelected(downloadedContentChecker)

    fun setFilterQuery(filterQuery: String?) = presenter.onFilterChanged(filterQuery)

    fun setFilteredArtistTracks(filteredArtistTracks: FilteredArtistTracks?) = presenter.setTracks(filteredArtistTracks)

    /**
     * Uses a block body because a Kotlin assignment is not an expression and so cannot be the body
     * of an expression-bodied function.
     */
    fun setListener(listener: TrackActionListener?) { presenter.listener = listener }

    fun setPreviewPlayerInfo(previewPlayerInfo: PreviewPlayerInfo?) = presenter.updatePreviewInfo(previewPlayerInfo)

    fun setTracks(tracks: RealmList<PlaybackTrack>?) = presenter.setPagingData(tracks)
}
