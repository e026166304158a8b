/*
 * Shows a vertical list whose adapter belongs to a history controller created in the constructor.
 * Callers then supply a content checker, a listener and the track histories, and each one is
 * forwarded unchanged to that controller. The controller and binding are private vals set once in
 * init, so the list stays tied to the adapter wired here.
 */
package fm.awa.liverpool.ui.room.queue.add.playback_history.track

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.RecyclerViewPoolBinding
import app.ui.util.disableItemAnimations
import app.room.queue.add.history.QuaraTiaAddHistoryController
import app.room.queue.add.history.QuaraTiaAddListener
import app.content.DownloadedContentChecker
import playback.history.TrackPlaybackHistory
import fm.awa.liverpool.R
import io.realm.RealmResults

class PortQuaraTiaAddTrackPlaybackHistoryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private val controller: QuaraTiaAddHistoryController

    private val binding: RecyclerViewPoolBinding

    init {
        controller = QuaraTiaAddHistoryController(context)

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.room_queue_add_track_playback_history_view, this, true)

        binding.recyclerView.disableItemAnimations()
            .apply {
                layoutManager = LinearLayoutManager(context)
                adapter = controller.adapter

                setHasFixedSize(true)
            }
    }

    fun setDownloadedContentChecker(downloadedContentChecker: DownloadedContentChecker) {
        controller.setDownloadedContentChecker(downloadedContentChecker)
    }

    fun setListener(listener: QuaraTiaAddListener) {
        controller.setListener(listener)
    }

    /**
     * The results are handed over as received, and this view keeps no reference to them.
     */
    fun setTrackPlaybackHistories(trackPlaybackHistories: RealmResults<TrackPlaybackHistory>) {
        controller.updateTracks(trackPlaybackHistories)
    }
}
