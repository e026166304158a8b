/*
 * Hosts a vertical list of track playback history rows inside a FrameLayout, with list behavior
 * delegated to a TrackPlaybackHistoryListController. Construction inflates the layout into this
 * view and connects the controller's adapter to the RecyclerView. After that, each public setter
 * hands its value, null included, straight to the controller, which owns what the rows show.
 */
package fm.awa.liverpool.ui.edit_playlist.add.playback_history.track

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.content.DownloadedContentChecker
import app.edit_playlist.add.track_playback_history.TrackPlaybackHistoryListController
import app.edit_playlist.add.track_playback_history.TrackPreviewCallbacks
import io.realm.RealmResults
import app.ui.binding.SharedRecyclerBinding8
import app.ui.util.disableItemAnimations
import fm.awa.data.preview_player.dto.PreviewPlayerInfo
import fm.awa.liverpool.R
import playback.history.TrackPlaybackHistory

class PortEditPlaylistAddFromTrackPlaybackHistoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val presenter = TrackPlaybackHistoryListController(context)

    /**
     * Inflated with attachToRoot set to true, so the layout becomes this FrameLayout's child. It
     * must stay declared above the init block, because Kotlin runs property initializers and init
     * blocks in source order and init reads binding.
     */
    private val binding: SharedRecyclerBinding8 = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.edit_playlist_add_from_track_playback_history_view,
        this, true
    )

    init {
        binding.recyclerView.apply {
            disableItemAnimations()
            layoutManager = LinearLayoutManager(context)
            adapter = presenter.adapter
            // Tells RecyclerView that its own size does not depend on the adapter's contents, so
            // changes to the items do not force a relayout of the whole list.
            setHasFixedSize(true)
        }
    }

    fun setListener(listener: TrackPreviewCallbacks?) {
        presenter.setListener(listener)
    }

    fun setTrackPlaybackHistories(trackPlaybackHistories: RealmResults<TrackPlaybackHistory>?) {
        presenter.setTrackHistory(trackPlaybackHistories)
    }

    fun setPreviewPlayerInfo(previewPlayerInfo: PreviewPlayerInfo?) {
        presenter.setPreviewInfo(previewPlayerInfo)
    }

    fun setDownloadedContentChecker(downloadedContentChecker: DownloadedContentChecker?) {
        presenter.setPlaybackInfo(downloadedContentChecker)
    }
}
