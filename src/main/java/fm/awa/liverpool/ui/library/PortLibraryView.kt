/*
 * Shows the offline library list with a mini player by wiring the layout's recycler view to the
 * OfflineLibrarySection presenter. Each setter forwards its data either to that presenter or to
 * the binding. Sync status, edit mode, listener, play history items and the track history count
 * all go to the presenter, which owns the adapter; only the mini player state goes straight to the
 * binding.
 */
package fm.awa.liverpool.ui.library

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import fm.awa.data.download.dto.DownloadDataSetSyncStatus
import fm.awa.data.mini_player.dto.MiniPlayerState
import playback.history.PlaybackHistoryEntry
import fm.awa.liverpool.R
import app.ui.binding.MiniPlayerBinding4
import app.ui.util.disableItemAnimations
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView
import io.realm.RealmResults
import app.library.offline.OfflineLibrarySection
import app.library.offline.LibraryActions

class PortLibraryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Created before init runs, because init hands this presenter's adapter to the recycler view.
     */
    val presenter = OfflineLibrarySection(context)
    val binding: MiniPlayerBinding4

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.library_view, this, true)
        val recyclerView: SharedViewPoolRecyclerView = binding.recyclerView.disableItemAnimations()
        val layoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = presenter.adapter
        // Tells the list that changes in adapter content never change its own size, so updates
        // need not measure it again.
        recyclerView.setHasFixedSize(true)
        presenter.attachRecyclerView(recyclerView)

        // Pivot on the left edge at half the height, so scaling keeps the title left-aligned
        binding.titleView.addOnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            view.pivotX = 0f
            // A title 48 px tall gets pivotY 24; this runs on every layout pass, so the pivot
            // follows any change in height.
            view.pivotY = (bottom - top) / 2f
        }
    }

    fun setDownloadDataSetSyncStatus(downloadDataSetSyncStatus: DownloadDataSetSyncStatus?) {
        presenter.updateSyncStatus(downloadDataSetSyncStatus)
    }

    fun setDownloadStorageAvailable(downloadStorageAvailable: Boolean) {
        presenter.setEditMode(downloadStorageAvailable)
    }

    fun setListener(listener: LibraryActions?) {
        presenter.bindListener(listener)
    }

    fun setMiniPlayerState(state: MiniPlayerState?) {
        binding.setMiniPlayerState(state)
    }

    fun setPlaybackHistories(playbackHistories: RealmResults<PlaybackHistoryEntry>?) {
        presenter.updateItems(playbackHistories)
    }

    fun setTrackHistoriesCount(trackHistoriesCount: Int) {
        presenter.updateCount(trackHistoriesCount)
    }
}
