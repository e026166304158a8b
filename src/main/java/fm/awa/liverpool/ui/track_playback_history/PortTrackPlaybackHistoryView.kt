/*
 * Shows track playback history in a vertical RecyclerView, with a mini player bar from the same
 * data binding. The PlayHistoryController supplies the adapter through its helper and is then
 * attached to the RecyclerView. Each setter then forwards its state to the controller: playing
 * state, downloaded-content checker, history results or listener. Only the mini player state goes
 * directly to the binding.
 */
package fm.awa.liverpool.ui.track_playback_history

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.content.DownloadedContentChecker
import app.ui.binding.MiniPlayerBottomBarBaseBinding
import app.ui.util.disableItemAnimations
import app.playhistory.PlayHistoryController
import app.playhistory.TrackPlaybackHistoryActions
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import playback.history.TrackPlaybackHistory
import fm.awa.liverpool.R
import io.realm.RealmResults

class PortTrackPlaybackHistoryView : FrameLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(context, attributeSet, defStyle)

    private val presenter: PlayHistoryController
    private val binding: MiniPlayerBottomBarBaseBinding

    init {
        // The controller is assigned before inflation because the RecyclerView setup below reads
        // presenter.helper.
        presenter = PlayHistoryController(context)

        val layoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate<MiniPlayerBottomBarBaseBinding>(layoutInflater, R.layout.track_playback_history_view, this, true)

        // apply configures the RecyclerView returned by disableItemAnimations, and that same
        // instance is later passed to the controller.
        binding.recyclerView.disableItemAnimations().apply {
            layoutManager = LinearLayoutManager(context)
            adapter = presenter.helper

            setHasFixedSize(true)

            // This runs after the layout manager and adapter are set, so the controller is handed
            // a RecyclerView that is already configured.
            presenter.attachRecyclerView(this)
        }
    }

    fun setCurrentMediaPlayingState(mediaPlayingState: MediaPlayingState?) {
        presenter.updatePlayingState(mediaPlayingState)
    }

    fun setDownloadedContentChecker(downloadedContentChecker: DownloadedContentChecker?) {
        presenter.setDownloadedChecker(downloadedContentChecker)
    }

    fun setHistories(trackPlaybackHistories: RealmResults<TrackPlaybackHistory>?) {
        presenter.updateTracks(trackPlaybackHistories)
    }

    fun setListener(trackPlaybackHistoryActions: TrackPlaybackHistoryActions?) {
        presenter.setListener(trackPlaybackHistoryActions)
    }

    fun setMiniPlayerState(miniPlayerState: MiniPlayerState?) {
        binding.setState(miniPlayerState)
    }
}
