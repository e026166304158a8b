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
import app.roomrequest.history.HistoryListController
import app.roomrequest.history.TrackClickHandler
import app.ui.util.disableItemAnimations
import fm.awa.liverpool.R
import io.realm.RealmResults

class PortRoomRequestTrackPlaybackHistoryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: SharedListBinding
    /**
     * Declared before init. Kotlin runs initializers in source order, so controller.adapter
     * already exists when init reads it.
     */
    private val controller = HistoryListController(context)

    init {
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
        binding = DataBindingUtil.inflate<SharedListBinding>(
            LayoutInflater.from(context),
            R.layout.room_request_track_playback_history_view,
            this,
            true
        ).apply {
            recyclerView.disableItemAnimations().run {
                layoutManager = LinearLayoutManager(context)
                adapter = controller.adapter
                // Tells RecyclerView that adapter content changes never resize the list itself,
                // which lets it skip a relayout.
                setHasFixedSize(true)
            }
        }
    }

    fun setDownloadedContentChecker(downloadedContentChecker: DownloadedContentChecker?) {
        controller.downloadedContentChecker = downloadedContentChecker
    }

    fun setListener(listener: TrackClickHandler?) {
        controller.listener = listener
    }

    fun setTrackPlaybackHistories(trackPlaybackHistories: RealmResults<TrackPlaybackHistory>?) {
        controller.setTrackPlaybackHistories(trackPlaybackHistories)
    }
}
