package app.album.detail.stat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import app.ui.binding.AlbumDetailHeaderBinding
import app.ui.util.setRandomTransitionName
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import fm.awa.common.extension.orFalse
import fm.awa.common.util.PresentableNumber
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.ui.common.view.FavoriteButton
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import fm.awa.liverpool.ui.download.DownloadStatusView
import kotlin.math.min

class PlayerPanelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates with attachToParent true, so the layout is already a child of this view, and
     * viewData is set at once.
     */
    val binding = AlbumDetailHeaderBinding.inflate(LayoutInflater.from(context), this, true)
        .apply { setHeaderViewModel(ViewData(context)) }

    val sharedViews: List<View>
        get() = listOf(binding.artworkView, binding.dividerView)

    init {
        // Each instance gets its own transition names, so several panels can take part in
        // shared-element transitions without name clashes.
        sharedViews.forEach { it.setRandomTransitionName() }
    }

    interface ControlListener : FavoriteButton.OnFavoriteChangeListener {
        val onQueueClick: View.OnClickListener
        val onShareClick: View.OnClickListener
        val onMoreClick: View.OnClickListener
        val onAlbumClick: View.OnClickListener
        val onArtistClick: View.OnClickListener
        val onFavoriteClick: View.OnClickListener
        val onPlaylistClick: View.OnClickListener
        val onDownloadClick: View.OnClickListener
        val onCommentClick: View.OnClickListener
    }

    // Moves the content at a slower rate than the scroll offset, capped at the view height.
    fun setPanelOffset(offset: Int) {
        // For example, offset 300 with height 600 gives 200; offset 900 clamps to 600 and gives
        // 400.
        binding.contentLayout.translationY = min(offset, height) / 1.5f
    }

    fun setListener(listener: ControlListener?) {
        binding.setEventHandler(listener)
        // ControlListener is also the favorite-change listener, so one object serves the binding
        // and the button; null clears both.
        binding.favoriteButton.setListener(listener)
    }

    fun setParam(param: PlayerParam) {
        binding.headerViewModel?.bind(param)
    }

    class ViewData(val context: Context) {
        val imageRequest = DistinctMutableLiveData<EntityImageRequest>()
        val titleText = DistinctStringLiveData()
        val subtitleText = DistinctStringLiveData()
        val showBadge = ObservableBoolean()
        val playPauseState = DistinctMutableLiveData<PlayPauseButton.PlayState>()
        val descriptionText = DistinctStringLiveData()
        val hasDescription = ObservableBoolean()
        val isDownloadable = ObservableBoolean()
        val isPublic = ObservableBoolean()
        val countText = DistinctStringLiveData()
        val showCount = ObservableBoolean()
        val isLiked = ObservableBoolean()
        val isLocked = ObservableBoolean()
        val isHidden = ObservableBoolean()
        val paramEvent = DistinctMutableLiveData<PlayerParam>()

        fun bind(param: PlayerParam) {
            imageRequest.value = param.imageRequest
            titleText.value = param.title
            subtitleText.value = param.subtitle
            showBadge.set(param.hasBadge)
            // The state names the action the button offers, so a playing panel shows TO_PAUSE.
            playPauseState.value = if (param.isPlaying) PlayPauseButton.PlayState.TO_PAUSE else PlayPauseButton.PlayState.TO_PLAY
            descriptionText.value = param.description
            // Null, empty or whitespace-only descriptions count as absent.
            hasDescription.set(param.description?.isNotBlank().orFalse())
            isDownloadable.set(param.isDownloaded)
            isPublic.set(param.isShared)
            countText.value = PresentableNumber(param.count).asShortenString(context)
            // countText is still computed, but it is shown only for shared items with a count
            // above zero.
            showCount.set(param.isShared && param.count > 0L)
            isLiked.set(param.isLiked)
            isLocked.set(param.isLocked)
            isHidden.set(!param.isVisible)
            // Set last so that observers of paramEvent see every other field already updated for
            // this param.
            paramEvent.value = param
        }
    }

    interface PlayerParam : DownloadStatusView.Param {
        val title: String
        val subtitle: String
        val isPlaying: Boolean
        val description: String?
        val hasBadge: Boolean
        val isDownloaded: Boolean
        val isShared: Boolean
        val count: Long
        val isLiked: Boolean
        val isLocked: Boolean
        val isVisible: Boolean
        val imageRequest: EntityImageRequest
    }
}
