/*
 * Shows a two-column grid RecyclerView inflated into this FrameLayout when the view is built. Its
 * adapter, span sizes and item decoration all come from one ArtistDetailSections instance. The
 * setters hand albums, popular tracks, the downloaded-content checker, the listener and
 * preview-player info straight to that presenter, which holds the list state; the view keeps none
 * itself.
 */
package fm.awa.liverpool.ui.edit_playlist.add.artist.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager

import androidx.databinding.DataBindingUtil

import app.content.DownloadedContentChecker
import app.discovery.model.ArtistCoverEntity
import app.playback.track.PlaybackTrack
import app.playlist.add.artist.detail.ArtistDetailListener
import app.playlist.add.artist.detail.ArtistDetailSections
import io.realm.RealmList
import app.ui.binding.SharedPoolListBinding
import app.ui.util.disableItemAnimations

import fm.awa.data.preview_player.dto.PreviewPlayerInfo
import fm.awa.liverpool.R

class PortEditPlaylistAddFromArtistDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Must stay above binding: Kotlin runs property initializers in order, and the binding block
     * reads spanSizeLookup, itemDecoration and adapter from this presenter.
     */
    internal val presenter = ArtistDetailSections(context)

    private val binding = DataBindingUtil.inflate<SharedPoolListBinding>(
        LayoutInflater.from(context),
        R.layout.edit_playlist_add_from_artist_detail_view,
        this,
        true
    ).apply {
        recyclerView.disableItemAnimations().apply {
            // Two spans per row; the presenter's lookup decides whether each item fills one span
            // or both.
            layoutManager = GridLayoutManager(context, 2).apply {
                setSpanSizeLookup(presenter.spanSizeLookup)
            }
            addItemDecoration(presenter.itemDecoration)
            adapter = presenter.adapter
        }
    }

    fun setAlbums(albums: RealmList<ArtistCoverEntity>?) = presenter.setAlbums(albums)

    fun setDownloadedContentChecker(downloadedContentChecker: DownloadedContentChecker?) = presenter.setDownloadedContentChecker(downloadedContentChecker)

    fun setListener(listener: ArtistDetailListener?) = presenter.setListener(listener)

    fun setPopularTracks(popularTracks: RealmList<PlaybackTrack>?) = presenter.setPopularTracks(popularTracks)

    fun setPreviewPlayerInfo(previewPlayerInfo: PreviewPlayerInfo?) = presenter.setPreviewPlayerInfo(previewPlayerInfo)
}
