/*
 * Hosts a RecyclerView list that is backed by the adapter of a DownloadedPlaylistDetailPresenter.
 * Every setter except the mini player one passes its nullable argument straight to the presenter.
 * The mini player state goes to the data binding instead.
 */
package fm.awa.liverpool.ui.download.downloaded.playlist.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.MiniPlayerBinding12
import app.ui.util.disableItemAnimations
import app.download.downloaded.playlist.detail.DownloadedPlaylistDetailPresenter
import app.download.downloaded.playlist.detail.PlaylistDetailCallback
import app.content.DownloadedContentChecker
import app.track.sortrecord.PlaylistRecord
import io.realm.RealmResults
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R

class PortDownloadedPlaylistDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Declared before the init block so that its adapter already exists when the list is wired.
     */
    private val controller = DownloadedPlaylistDetailPresenter(context)

    /**
     * attachToRoot is true, so the layout becomes this FrameLayout's child. It is also declared
     * before init, which reads it.
     */
    private val binding = DataBindingUtil.inflate<MiniPlayerBinding12>(LayoutInflater.from(context), R.layout.downloaded_playlist_detail_view, this, true)

    init {
        binding.recyclerView.disableItemAnimations().run {
            layoutManager = LinearLayoutManager(context)
            adapter = controller.adapter
            // Tells the RecyclerView that adapter changes don't change its own size, so item
            // updates can skip requesting a full layout.
            setHasFixedSize(true)
        }
    }

    fun setCurrentMediaPlayingState(state: MediaPlayingState?) = controller.onPlayingStateChanged(state)

    fun setDownloadedContentChecker(downloadedContentChecker: DownloadedContentChecker?) = controller.onMediaEvent(downloadedContentChecker)

    fun setDownloadedPlaylist(downloadedPlaylist: RealmResults<PlaylistRecord>?) = controller.onTracksChanged(downloadedPlaylist)

    fun setListener(listener: PlaylistDetailCallback?) = controller.setCallback(listener)

    fun setMiniPlayerState(state: MiniPlayerState?) {
        binding.setMiniPlayerState(state)
    }

}
