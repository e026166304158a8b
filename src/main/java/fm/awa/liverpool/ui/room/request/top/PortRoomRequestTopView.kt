package fm.awa.liverpool.ui.room.request.top

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.playback.track.PlaybackTrack
import app.player.suggestedtrack.RoomRequestTopItems
import app.player.suggestedtrack.RoomRequestTopListener
import app.ui.binding.RoomRequestTopViewBinding
import app.ui.util.disableItemAnimations
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView
import io.realm.RealmList

/**
 * The request room's top menu: a toolbar over one list of the search entry, the suggested tracks,
 * the favorites panel, my playlists and the playback history.
 */
class PortRoomRequestTopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val items = RoomRequestTopItems(context)

    private val binding = RoomRequestTopViewBinding.inflate(LayoutInflater.from(context), this, true).apply {
        recyclerView.disableItemAnimations()
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = items.adapter
    }

    fun setListener(listener: RoomRequestTopListener?) {
        items.bindListeners(listener)
        binding.toolbar.setListener(listener)
        binding.setViewModel(listener)
        binding.executePendingBindings()
    }

    fun setToolbarViewData(viewData: SubTitleWithCloseToolbarView.SubTitleWithCloseViewData?) {
        binding.setToolbarListener(viewData)
        binding.executePendingBindings()
    }

    fun setSuggestedTracks(tracks: RealmList<PlaybackTrack>?) {
        items.updateSuggestedTracks(tracks)
    }

    /**
     * Stops the list where it is, before a child screen opens over it.
     */
    fun collapse() {
        binding.recyclerView.stopScroll()
    }
}
