/*
 * Shows a vertical RecyclerView of playback-history entries, inflated into this FrameLayout when
 * the view is built. Its adapter comes from a PlaybackHistoryController created alongside it. The
 * setters pass the history results, the track count and the callback to that controller. Unlike in
 * the artist views, presenter here is public.
 */
package fm.awa.liverpool.ui.edit_playlist.add.playback_history

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import androidx.databinding.DataBindingUtil

import io.realm.RealmResults
import app.ui.binding.SharedViewPoolBinding
import app.ui.util.disableItemAnimations
import f.a.g.p.r.playbackhistory.PlaybackHistoryCallback
import f.a.g.p.r.playbackhistory.PlaybackHistoryController
import playback.history.PlaybackHistoryEntry

import fm.awa.liverpool.R

class PortEditPlaylistAddFromPlaybackHistoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Must be initialized before binding, whose setup block reads presenter.adapter.
     */
    val presenter = PlaybackHistoryController(context)

    private val binding = DataBindingUtil.inflate<SharedViewPoolBinding>(
        LayoutInflater.from(context),
        R.layout.edit_playlist_add_from_playback_history_view,
        this,
        true
    ).apply {
        recyclerView.disableItemAnimations().apply {
            layoutManager = LinearLayoutManager(context)
            adapter = presenter.adapter
            // Tells RecyclerView that content changes never resize the list, so it can skip a
            // relayout.
            setHasFixedSize(true)
        }
    }

    fun setListener(listener: PlaybackHistoryCallback?) {
        presenter.setListener(listener)
    }

    fun setPlaybackHistories(playbackHistories: RealmResults<PlaybackHistoryEntry>?) = presenter.setHistories(playbackHistories)

    /**
     * Takes a plain Int, so unlike the other setters it cannot be cleared with null.
     */
    fun setTrackHistoriesCount(trackHistoriesCount: Int) = presenter.setTrackCount(trackHistoriesCount)
}
