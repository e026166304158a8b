/*
 * Hosts a RecyclerView whose adapter belongs to GeneralListContentController. Every setter except
 * the last forwards one piece of state to the controller. The mini-player state goes to the data
 * binding instead. Nulls are passed on unchanged, so the controller and the binding decide what
 * null means.
 */
package fm.awa.liverpool.ui.general_list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.generallist.model.GeneralListContent
import app.ui.binding.MiniPlayerStateBinding7
import app.content.DownloadedContentChecker
import app.ui.util.disableItemAnimations
import app.generallist.content.GeneralListContentCallbacks
import app.generallist.content.GeneralListContentController
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R

class PortGeneralListContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val controller: GeneralListContentController = GeneralListContentController(context)
    private val binding: MiniPlayerStateBinding7

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.general_list_content_view, this, true)
        // The list is vertical and linear, with item animations turned off. setHasFixedSize tells
        // RecyclerView that adapter changes do not change its own size.
        binding.recyclerView.disableItemAnimations().apply {
            this.layoutManager = LinearLayoutManager(context)
            this.adapter = controller.adapter
            this.setHasFixedSize(true)
        }
    }

    /**
     * The checker is passed to the controller's updateNavigation, and the content in the next
     * setter goes to updateContentCounts.
     */
    fun setDownloadedContentChecker(downloadedContentChecker: DownloadedContentChecker?) {
        controller.updateNavigation(downloadedContentChecker)
    }

    fun setGeneralListContent(generalListContent: GeneralListContent?) {
        controller.updateContentCounts(generalListContent)
    }

    fun setListener(listener: GeneralListContentCallbacks?) {
        controller.setListener(listener)
    }

    fun setMediaPlayingState(mediaPlayingState: MediaPlayingState?) {
        controller.updatePlayingState(mediaPlayingState)
    }

    fun setMediaPlaylistType(mediaPlaylistType: MediaPlaylistType?) {
        controller.updatePlaylistType(mediaPlaylistType)
    }

    /**
     * This is the only setter that bypasses the controller. It changes the layout's bound views,
     * not the list rows.
     */
    fun setMiniPlayerState(state: MiniPlayerState?) {
        binding.setMiniPlayerState(state)
    }
}
