/*
 * Shows a track playback history in a RecyclerView inside a FrameLayout, using the layout inflated
 * through data binding and attached to this view. The list's adapter belongs to a controller built
 * together with the view. Each setter hands its argument to that controller unchanged, so the
 * controller, not the view, holds the histories, the listener and the download checker.
 */
package fm.awa.liverpool.ui.room.request.playback_history.track

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import playback.history.TrackPlaybackHistory
import app.content.DownloadedContentChecker
import app.ui.binding.SharedListBinding
import app.room.queue.add.history.QuaraTiaAddHistoryController
import app.room.queue.add.history.QuaraTiaAddListener
import app.ui.util.disableItemAnimations
import fm.awa.liverpool.R
import io.realm.RealmResults

class PortRoomRequestTrackPlaybackHistoryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: SharedListBinding
    /**
     * Declared before the init block so it already exists when init reads its adapter, because
     * property initializers and init blocks run in source order.
     */
    private val controller = QuaraTiaAddHistoryController(context)

    init {
        binding = DataBindingUtil.inflate<SharedListBinding>(
            LayoutInflater.from(context),
            R.layout.room_request_track_playback_history_view,
            this,
            true
        ).apply {
            recyclerView.disableItemAnimations().run {
                layoutManager = LinearLayoutManager(context)
                adapter = controller.adapter
                setHasFixedSize(true)
            }
        }
    }

    fun setDownloadedContentChecker(downloadedContentChecker: DownloadedContentChecker?) {
        controller.setDownloadedContentChecker(downloadedContentChecker)
    }

    fun setListener(listener: QuaraTiaAddListener?) {
        controller.setListener(listener)
    }

    fun setTrackPlaybackHistories(trackPlaybackHistories: RealmResults<TrackPlaybackHistory>?) {
        controller.updateTracks(trackPlaybackHistories)
    }
}
