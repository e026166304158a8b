/*
 * Hosts a recycler view inside a frame layout and shows it with the adapter owned by a
 * QuaraTiaAddTopSection. The listener and the list of playback tracks given to this view are
 * passed straight to that section, which decides what the list contains.
 */
package fm.awa.liverpool.ui.room.queue.add.top

import app.quaratia.add.screen.QuaraTiaAddTopSection

import app.quaratia.add.screen.QuaraTiaAddTopListener

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.playback.track.PlaybackTrack
import fm.awa.liverpool.R
import app.ui.binding.RecyclerViewBinding3
import app.ui.util.disableItemAnimations
import io.realm.RealmList

class PortQuaraTiaAddTopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val viewData = QuaraTiaAddTopSection(context)
    private val binding = DataBindingUtil.inflate<RecyclerViewBinding3>(
        LayoutInflater.from(context), R.layout.room_queue_add_top_view, this, true
    )

    init {
        binding.recyclerView.let {
            it.disableItemAnimations()
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = viewData.adapter
            // The fixed-size flag tells the recycler that adapter content changes do not resize
            // it, so it can skip a full layout of its own bounds.
            it.setHasFixedSize(true)
        }
    }

    fun setListener(listener: QuaraTiaAddTopListener?) {
        viewData.bindListeners(listener)
    }

    fun setSuggestedTracks(suggestedTracks: RealmList<PlaybackTrack>?) {
        // The tracks go to updateFavorites as given, null included; no copy or filtering happens
        // here.
        viewData.updateFavorites(suggestedTracks)
    }

}
