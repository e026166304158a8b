/*
 * Shows a playlist header from a data-binding layout. setParam copies a HeaderParam into the
 * ViewData held as the binding's state and flushes the bindings. setListener gives the same
 * ButtonListener to the binding and to the publication button. translateContent shifts the inner
 * layout as the list scrolls. ViewData splits the param into one observable per field and derives
 * the play/pause state and a non-blank description.
 */
package app.myplaylist.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.ui.binding.MyPlaylistDetailHeaderBinding
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import fm.awa.liverpool.ui.download.DownloadStatusView
import fm.awa.liverpool.ui.my_playlists.detail.PublicationButton

class MyPlaylistHeaderView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attr, defStyle) {
    /**
     * ViewData is set as state at inflation, before any setParam call reads it.
     */
    private val binding = MyPlaylistDetailHeaderBinding.inflate(LayoutInflater.from(context), this, true).apply {
        setState(ViewData())
    }

    // Moves the content at two thirds of the scroll offset, capped at the view height
    fun translateContent(offset: Int) {
        // Example: with height 600, offset 900 is capped to 600, giving translationY 400; negative
        // offsets are not capped.
        val scroll = offset.coerceAtMost(height)
        binding.rootLayout.translationY = scroll / 1.5f
    }

    fun setListener(listener: MyPlaylistHeaderView.ButtonListener) {
        binding.setListener(listener)
        binding.publicationButton.setListener(listener)
    }

    fun setParam(param: HeaderParam) {
        // executePendingBindings applies the new values right away instead of waiting for the next
        // frame.
        binding.state?.applyParam(param)
        binding.executePendingBindings()
    }

    /**
     * Extending DownloadStatusView.Param lets the same object also carry the download status and
     * progress.
     */
    interface HeaderParam : DownloadStatusView.Param {
        val playlistName: String?
        val playlistImageRequest: EntityImageRequest.ForPlaylist?
        val thumbnailRequest: EntityImageRequest.ForPlaylist?
        val lanmerixName: String?
        val isPlayable: Boolean
        val isPlaying: Boolean
        val isPublic: Boolean
        val description: String?
    }

    interface ButtonListener : PublicationButton.Listener {
        val thumbnailListener: View.OnClickListener
        val statusListener: View.OnClickListener
        val retryListener: View.OnClickListener
        val detailsListener: View.OnClickListener
        val addTrackListener: View.OnClickListener
        val downloadListener: View.OnClickListener
        /**
         * The only nullable listener; the presenter passes null when nothing is playable.
         */
        val playPauseListener: View.OnClickListener?
        val editListener: View.OnClickListener
    }

    internal class ViewData {
        val thumbnailRequestState: DistinctMutableLiveData<EntityImageRequest.ForPlaylist> = DistinctMutableLiveData()
        val imageRequest: DistinctMutableLiveData<EntityImageRequest> = DistinctMutableLiveData()
        val playlistImageRequestState: DistinctMutableLiveData<EntityImageRequest.ForPlaylist> = DistinctMutableLiveData()
        val essentialState: ObservableBoolean = ObservableBoolean()
        val playlistNameState: DistinctStringLiveData = DistinctStringLiveData()
        val lanmerixNameState: DistinctStringLiveData = DistinctStringLiveData()
        val playableState: ObservableBoolean = ObservableBoolean()
        val playPauseState: ObservableField<PlayPauseButton.PlayState> = ObservableField()
        val descriptionState: DistinctStringLiveData = DistinctStringLiveData()
        val hasDescription: ObservableBoolean = ObservableBoolean()
        val publicState: ObservableBoolean = ObservableBoolean(false)

        val paramState: ObservableField<HeaderParam> = ObservableField()

        /**
         * Example: isPlaying true sets TO_PAUSE and false sets TO_PLAY; a description of only
         * spaces becomes null and hasDescription false.
         */
        fun applyParam(param: HeaderParam) {
            thumbnailRequestState.set(param.thumbnailRequest)
            // Only the firstRequest of the playlist image is exposed here, null when there is no
            // playlist image.
            imageRequest.set(param.playlistImageRequest?.firstRequest)
            playlistImageRequestState.set(param.playlistImageRequest)
            playlistNameState.set(param.playlistName)
            lanmerixNameState.set(param.lanmerixName)
            playableState.set(param.isPlayable)
            playPauseState.set(if (param.isPlaying) PlayPauseButton.PlayState.TO_PAUSE else PlayPauseButton.PlayState.TO_PLAY)

            val description = param.description?.takeIf { it.isNotBlank() }
            descriptionState.set(description)
            hasDescription.set(description != null)

            publicState.set(param.isPublic)

            // Status and progress have no field of their own, so bindings can reach them only
            // through this stored param.
            paramState.set(param)
        }
    }
}
