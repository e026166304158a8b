/*
 * Renders an album header panel by inflating a data-bound layout into itself and giving that
 * binding a ViewData holder as its header view model. Callers push state through setParam, which
 * hands a PlayerParam to ViewData.bind to copy into observable fields, and they wire clicks
 * through setListener. Scroll offsets fed to setPanelOffset shift the content for a parallax
 * effect. The artwork and divider views get random transition names at construction so they can
 * take part in shared-element transitions.
 */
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
     * Inflation attaches the layout to this FrameLayout at once, and the ViewData is created here,
     * so headerViewModel is set before any setParam call.
     */
    val binding = AlbumDetailHeaderBinding.inflate(LayoutInflater.from(context), this, true)
        .apply { setHeaderViewModel(ViewData(context)) }

    /**
     * The getter builds a new list on every access, but it always holds the same two bound views.
     */
    val sharedViews: List<View>
        get() = listOf(binding.artworkView, binding.dividerView)

    init {
        sharedViews.forEach { it.setRandomTransitionName() }
    }

    /**
     * Besides the click handlers the layout binds, it also acts as the favorite button's change
     * listener; only toggleClickListener may be null.
     */
    interface ControlListener : FavoriteButton.OnFavoriteChangeListener {
        val toggleClickListener: View.OnClickListener?
        val playClickListener: View.OnClickListener
        val menuClickListener: View.OnClickListener
        val detailClickListener: View.OnClickListener
        val shareClickListener: View.OnClickListener
        val albumClickListener: View.OnClickListener
        val downloadClickListener: View.OnClickListener
        val downloadStatusClickListener: View.OnClickListener
        val favoriteClickListener: View.OnClickListener
        val titleClickListener: View.OnClickListener
        val artistClickListener: View.OnClickListener
        val commentsClickListener: View.OnClickListener
    }

    // Moves the content at a slower rate than the scroll offset, capped at the view height.
    fun setPanelOffset(offset: Int) {
        // The offset is capped at the view height, then divided by 1.5: with a height of 600, an
        // offset of 300 gives 200 and an offset of 900 gives 400. A negative offset is not
        // clamped, so -150 gives -100.
        binding.contentLayout.translationY = min(offset, height) / 1.5f
    }

    /**
     * The same listener, or null, goes to both the data binding and the favorite button, so both
     * are set or cleared together.
     */
    fun setListener(listener: ControlListener?) {
        binding.setEventHandler(listener)
        binding.favoriteButton.setListener(listener)
    }

    fun setParam(param: PlayerParam) {
        // The safe call makes this a no-op if the binding's view model has been replaced with
        // null.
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
            imageRequest.value = param.albumImageRequest
            titleText.value = param.albumName
            subtitleText.value = param.artistName
            showBadge.set(param.isPlayable)
            playPauseState.value = if (param.isPlaying) PlayPauseButton.PlayState.TO_PAUSE else PlayPauseButton.PlayState.TO_PLAY
            descriptionText.value = param.description
            // False when the description is null, empty or whitespace only.
            hasDescription.set(param.description?.isNotBlank().orFalse())
            isDownloadable.set(param.showCommentTooltips)
            isPublic.set(param.isCommentAvailable)
            countText.value = PresentableNumber(param.commentCount).asShortenString(context)
            // The count shows only when comments are available and at least one exists, so a count
            // of 0 hides it even though countText is still set.
            showCount.set(param.isCommentAvailable && param.commentCount > 0L)
            isLiked.set(param.isAlbumFavorite)
            isLocked.set(param.isAlbumExplicit)
            isHidden.set(param.isAlbumDeleted)
            // The whole param is published last, after every derived field has been updated from
            // it.
            paramEvent.value = param
        }
    }

    /**
     * Extends DownloadStatusView.Param, so one object also carries the download status view's
     * inputs.
     */
    interface PlayerParam : DownloadStatusView.Param {
        val albumName: String?
        val artistName: String?
        val isPlaying: Boolean
        val description: String?
        val isPlayable: Boolean
        val showCommentTooltips: Boolean
        val isCommentAvailable: Boolean
        val commentCount: Long
        val isAlbumFavorite: Boolean
        val isAlbumExplicit: Boolean
        val isAlbumDeleted: Boolean
        val albumImageRequest: EntityImageRequest?
        val thumbnailImageRequest: EntityImageRequest?
    }
}
