/*
 * Displays a playlist's tracks for preview inside a FrameLayout, with list content and events
 * delegated to a PreviewController. Construction inflates the layout as this view's child and
 * attaches the controller's preview adapter to a vertical RecyclerView. The setters then pass the
 * listener, the playlist, the preview-player info and the downloaded-content checker to the
 * controller unchanged, null included.
 */
package fm.awa.liverpool.ui.edit_playlist.add.playlist.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.playlist.addpreview.PreviewController
import app.playlist.addpreview.PreviewEventListener
import app.playlist.model.Playlist
import app.ui.binding.SharedViewPoolRecyclerBinding2
import app.ui.util.disableItemAnimations
import app.content.DownloadedContentChecker
import fm.awa.data.preview_player.dto.PreviewPlayerInfo
import fm.awa.liverpool.R

class PortEditPlaylistAddFromPlaylistDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val presenter = PreviewController(context)

    /**
     * Declared above the init block because init reads binding, and Kotlin runs initializers in
     * source order.
     */
    private val binding: SharedViewPoolRecyclerBinding2 = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.edit_playlist_add_from_playlist_detail_view,
        this, true
    )

    init {
        binding.recyclerView.apply {
            disableItemAnimations()
            layoutManager = LinearLayoutManager(context)
            adapter = presenter.previewAdapter
            // The list's own size is treated as independent of its items, so updates from the
            // controller do not trigger a relayout of the whole RecyclerView.
            setHasFixedSize(true)
        }
    }

    fun setListener(listener: PreviewEventListener?) {
        presenter.setEventListener(listener)
    }

    fun setPlaylist(playlist: Playlist?) {
        presenter.playPreview(playlist)
    }

    fun setPreviewPlayerInfo(previewPlayerInfo: PreviewPlayerInfo?) {
        presenter.updatePreviewInfo(previewPlayerInfo)
    }

    fun setDownloadedContentChecker(downloadedContentChecker: DownloadedContentChecker?) {
        presenter.setPreviewState(downloadedContentChecker)
    }
}
