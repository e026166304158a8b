/*
 * Builds the playlist edit screen as a single RecyclerView whose adapter, item decoration and
 * attachment all come from one EditPlaylistController. Every public setter passes its nullable
 * argument to a controller method, so the controller holds all list state and the view keeps none.
 * Setup in init runs once, before any setter can be called.
 */
package fm.awa.liverpool.ui.edit_playlist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.edit.playlist.track.EditPlaylistController
import app.edit.playlist.track.EditPlaylistTrackCallbacks
import app.edit.playlist.track.EditPlaylistTrackDefault
import app.tag.model.Tag
import app.ui.binding.SharedRecyclerBinding12
import app.ui.util.disableItemAnimations
import fm.awa.data.edit_playlist.dto.EditPlaylistInputTag
import fm.awa.data.edit_playlist.dto.EditPlaylistSelectedTrack
import fm.awa.data.preview_player.dto.PreviewPlayerInfo
import fm.awa.liverpool.R

class PortEditPlaylistView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    private val controller = EditPlaylistController(context)

    private val binding: SharedRecyclerBinding12 = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.edit_playlist_view, this, true)

    init {
        // The adapter and decoration are set before controller.attachTo receives this
        // RecyclerView, so attachTo sees the list already configured; unlike the download views,
        // setHasFixedSize is not called here.
        binding.recyclerView.disableItemAnimations().apply {
            layoutManager = LinearLayoutManager(context)
            adapter = controller.itemAdapterWrapper
            addItemDecoration(controller.itemDecoration)
            controller.attachTo(this)
        }
    }

    fun setViewData(viewData: EditPlaylistTrackDefault?) {
        controller.onTagSelection(viewData)
    }

    // Nullable flags are passed through unchanged, leaving the controller to decide what null
    // means; setShouldPublish below does the same through setEmptyVisible.
    fun setInputTagShown(inputTagShown: Boolean?) {
        controller.setFooterVisible(inputTagShown)
    }

    fun setInputTags(tags: List<EditPlaylistInputTag>?) {
        controller.setInputTags(tags)
    }

    fun setListener(listener: EditPlaylistTrackCallbacks?) {
        controller.bindCallbacks(listener)
    }

    fun setPreviewPlayerInfo(previewPlayerInfo: PreviewPlayerInfo?) {
        controller.setPreviewInfo(previewPlayerInfo)
    }

    fun setSelectedTracks(tracks: List<EditPlaylistSelectedTrack>?) {
        controller.setSelectedTracks(tracks)
    }

    fun setShouldPublish(shouldPublish: Boolean?) {
        controller.setEmptyVisible(shouldPublish)
    }

    fun setSuggestedTags(tags: List<Tag>?) {
        controller.setSuggestedTags(tags)
    }
}
