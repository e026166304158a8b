/*
 * Shows mood playlists in a two-column grid inside an inflated mini-player layout.
 * MoodPlaylistsViewController owns the list logic: it supplies the adapter, span lookup and item
 * decoration that init wires into the RecyclerView. The public setters pass playlists, mood,
 * listener and playing state on to that controller. Only the mini-player state goes to the binding
 * instead.
 */
package fm.awa.liverpool.ui.mood.official

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.playlist.model.Playlist
import app.ui.binding.MiniPlayerRecyclerBinding3
import app.ui.util.addPagingListener
import app.ui.util.disableItemAnimations
import app.mood.official.MoodPlaylistsCallback
import app.mood.official.MoodPlaylistsViewController
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.data.mood.dto.MoodId
import fm.awa.liverpool.R
import io.realm.RealmList

class PortMoodOfficialPlaylistsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout (context, attrs, defStyleAttr) {

    private val presenter = MoodPlaylistsViewController(context)

    /**
     * Passing true attaches the inflated layout to this FrameLayout, so no separate addView is
     * needed.
     */
    private val binding = DataBindingUtil.inflate<MiniPlayerRecyclerBinding3>(
        LayoutInflater.from(context),
        R.layout.mood_official_playlists_view,
        this,
        true
    )

    init {
        // The result of disableItemAnimations is the RecyclerView itself, which the following
        // setup uses.
        val recyclerView = binding.recyclerView.disableItemAnimations()
        // The grid has two spans per row, and the controller's lookup decides how many of them
        // each item takes.
        val gm = GridLayoutManager(context, 2).apply {
            setSpanSizeLookup(presenter.spanSizeLookup)
        }
        recyclerView.layoutManager = gm
        recyclerView.adapter = presenter.adapter
        recyclerView.addItemDecoration(presenter.itemDecoration)
        // This tells RecyclerView that adapter changes never resize the list view itself, so item
        // updates can skip a full relayout.
        recyclerView.setHasFixedSize(true)

        recyclerView.addPagingListener(gm) { _, _ ->
            presenter.clearListener()
        }
    }

    fun setOfficialPlaylists(officialPlaylists: RealmList<Playlist>?) {
        presenter.submitPlaylists(officialPlaylists)
    }

    fun setMoodId(moodId: MoodId?) {
        presenter.setMood(moodId)
    }

    fun setListener(listener: MoodPlaylistsCallback?) {
        presenter.setListener(listener)
    }

    fun setCurrentMediaPlayingState(playingState: MediaPlayingState?) {
        presenter.updatePlayingState(playingState)
    }

    fun setMiniPlayerState(miniPlayerState: MiniPlayerState?) {
        // This goes to the binding rather than the controller, because the mini-player is part of
        // the shared layout and not of the list.
        binding.miniPlayerState = miniPlayerState
    }
}
