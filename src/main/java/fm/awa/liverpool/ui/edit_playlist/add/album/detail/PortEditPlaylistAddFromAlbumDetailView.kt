/*
 * A FrameLayout that shows an album's detail list by handing every setter straight to an
 * AlbumDetailPlayerController, whose playerPresenter is used as the RecyclerView adapter. The view
 * keeps no state of its own. The album, the playlists it appears in, the downloaded IDs, the
 * checker, the listener and the preview info all go into the controller unchanged, nulls included.
 * Any change to what the list shows therefore belongs in the controller, not here.
 */
package fm.awa.liverpool.ui.edit_playlist.add.album.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.databinding.DataBindingUtil
import app.album.detail.cache.AlbumAppearedPlaylistsCache
import app.album.detail.cache.AlbumDetailCache
import app.ui.binding.SharedRecyclerBinding2
import app.content.DownloadedContentChecker
import app.ui.util.disableItemAnimations
import fm.awa.liverpool.ui.edit_playlist.add.album.detail.view.AlbumDetailPlayerController
import fm.awa.liverpool.ui.edit_playlist.add.album.detail.view.PlayerEventListener
import fm.awa.data.preview_player.dto.PreviewPlayerInfo
import fm.awa.liverpool.R

class PortEditPlaylistAddFromAlbumDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Must be declared before binding: Kotlin runs property initializers in declaration order, and
     * binding's apply block reads presenter.playerPresenter.
     */
    private val presenter = AlbumDetailPlayerController(context)

    /**
     * attachToRoot is true, so the inflated layout becomes this FrameLayout's child.
     */
    private val binding = DataBindingUtil.inflate<SharedRecyclerBinding2>(
        LayoutInflater.from(context),
        R.layout.edit_playlist_add_from_album_detail_view,
        this,
        true
    ).apply {
        recyclerView.disableItemAnimations().apply {
            this.layoutManager = LinearLayoutManager(context)
            this.adapter = presenter.playerPresenter
            // Declares that adapter changes never resize the RecyclerView itself, so it can skip a
            // relayout on each update.
            this.setHasFixedSize(true)
        }
    }

    /**
     * Null is forwarded as is; how it is handled is left to the controller.
     */
    fun setAlbum(album: AlbumDetailCache?) {
        presenter.setAlbum(album)
    }

    fun setAlbumDetail(albumDetail: AlbumAppearedPlaylistsCache?) {
        presenter.setAlbumDetail(albumDetail)
    }

    fun setDownloadedAlbumIds(downloadedAlbumIds: List<String>?) {
        presenter.setDownloadedAlbumIds(downloadedAlbumIds)
    }

    fun setDownloadedContentChecker(downloadedContentChecker: DownloadedContentChecker?) {
        presenter.setDownloadedContentChecker(downloadedContentChecker)
    }

    fun setListener(listener: PlayerEventListener?) {
        presenter.setListener(listener)
    }

    fun setPreviewPlayerInfo(previewPlayerInfo: PreviewPlayerInfo?) {
        presenter.setPreviewPlayerInfo(previewPlayerInfo)
    }

}
