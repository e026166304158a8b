/*
 * Shows a track's header: artwork, title, artist name, description and action state. The host
 * calls setListener to hand over the click and retry callbacks, then calls setParam with each new
 * data snapshot. setParam copies the values into HeaderViewModel, flushes the data binding, and
 * then starts the Glide artwork load. setHeaderTranslation is called on its own as the page
 * scrolls. The image-load callbacks read the listener back from the binding when a load finishes,
 * so the listener should be set before the first setParam.
 */
package app.trackdetail

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.ObservableBoolean

import app.glide.GlideApp
import app.glide.addLoadListener
import app.ui.binding.TrackRowBaseBinding
import app.ui.util.setRandomTransitionName
import app.events.DistinctStringLiveData

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField

import com.bumptech.glide.RequestBuilder

import fm.awa.common.util.PresentableNumber
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.view.FavoriteButton
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import fm.awa.liverpool.ui.download.DownloadStatusView

class TrackDetailHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Data snapshot that the host passes on each setParam; it also carries the DownloadStatusView
     * fields.
     */
    interface TrackHeaderParam : DownloadStatusView.Param {
        val title: String?
        val subTitle: String?
        val artwork: EntityImageRequest?
        val thumbnailImageRequest: EntityImageRequest?
        val description: String?

        val showCommentTooltips: Boolean
        val isPlayable: Boolean
        val commentCount: Long

        val isCommentAvailable: Boolean
        val isExplicit: Boolean
        val isFavorite: Boolean
        val isPlaying: Boolean
    }

    interface TrackHeaderListener : FavoriteButton.OnFavoriteChangeListener {
        fun onRetryThumbnail()
        val artistListener: View.OnClickListener?
        val albumListener: View.OnClickListener?
        val playlistListener: View.OnClickListener?
        val userListener: View.OnClickListener?
        val lyricsListener: View.OnClickListener?
        val creditsListener: View.OnClickListener?
        val downloadListener: View.OnClickListener?
        val shareListener: View.OnClickListener?
        val commentsListener: View.OnClickListener?
    }

    /**
     * Inflated with attachToRoot set to true, so the layout becomes this FrameLayout's child. It
     * is declared before init because init reads it, and Kotlin runs initializers in declaration
     * order.
     */
    private val binding: TrackRowBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.track_detail_header_view, this, true)

    /**
     * Each read builds a new list holding only the icon view; init gives that view a transition
     * name through setRandomTransitionName.
     */
    val sharedViews: List<View>
        get() = listOf(binding.iconView)

    init {
        binding.secondaryItem = HeaderViewModel(context)

        for (view in sharedViews) {
            view.setRandomTransitionName()
        }
    }

    // Parallax: the header moves by two thirds of the scroll offset, capped at the view height
    fun setHeaderTranslation(offset: Int) {
        // With a height of 600, an offset of 300 gives 200, while an offset of 900 is capped to
        // 600 and gives 400.
        val translation = Math.min(offset, height) / 1.5f
        binding.iconView.translationY = translation
    }

    fun loadImages(param: TrackHeaderParam) {
        // Without artwork the method returns before clear, so no load starts and the icon keeps
        // its previous image.
        val request = param.artwork ?: return

        val requestManager = GlideApp.with(this)
        // Cancels any earlier request on the icon so that a stale load cannot land on top of the
        // new one.
        requestManager.clear(binding.iconView)
        val builder = requestManager
            .load(request)
        // The retry listeners go on the thumbnail request when there is one, and otherwise on the
        // main request.
        if (param.thumbnailImageRequest != null) {
            val thumbBuilder = requestManager.load(param.thumbnailImageRequest)
            builder.thumbnail(
                addRetryListeners(
                    thumbBuilder,
                    this
                )
            )
        } else {
            addRetryListeners(builder, this)
        }

        builder.into(binding.iconView)

    }

    fun setListener(listener: TrackHeaderListener) {
        // Stored as the binding's playingItem, which addRetryListeners reads back when a load
        // finishes.
        binding.playingItem = listener
        binding.executePendingBindings()
    }

    fun setParam(param: TrackHeaderParam) {
        // secondaryItem is set in init, so bind runs on every call. executePendingBindings applies
        // the new values before the image load starts.
        binding.secondaryItem?.bind(param)
        binding.executePendingBindings()

        loadImages(param)
    }

    companion object {

        /**
         * Both load callbacks call onRetryThumbnail on whatever listener is stored at that moment;
         * before setListener they do nothing.
         */
        private fun addRetryListeners(builder: RequestBuilder<Drawable>, view: TrackDetailHeaderView): RequestBuilder<Drawable> {
            return builder.addLoadListener(
                { view.binding.playingItem?.onRetryThumbnail() },
                { view.binding.playingItem?.onRetryThumbnail() }
            )
        }
    }

    /**
     * Observable state read by the layout; each bind overwrites every field from a single param.
     */
    class HeaderViewModel(private val context: Context) {

        val title = DistinctStringLiveData()
        val artistName = DistinctStringLiveData()

        val offline = ObservableBoolean()
        val explicit = ObservableBoolean()
        val favorite = ObservableBoolean()

        val description = DistinctStringLiveData()
        val descriptionVisible = ObservableBoolean()
        val available = ObservableBoolean()
        val streamable = ObservableBoolean()
        val playCountVisible = ObservableBoolean()
        val playCountText = DistinctStringLiveData()
        val playPauseState = ObservableField<PlayPauseButton.PlayState>()

        val paramSubject = ObservableField<TrackHeaderParam>()

        fun bind(param: TrackHeaderParam) {
            title.set(param.title)
            artistName.set(param.subTitle)
            offline.set(param.isCommentAvailable)
            playPauseState.set(if (param.isPlaying) PlayPauseButton.PlayState.TO_PAUSE else PlayPauseButton.PlayState.TO_PLAY)
            explicit.set(param.isExplicit)
            favorite.set(param.isFavorite)
            // Visible only for non-blank text, so a null or all-space description hides it.
            descriptionVisible.set(param.description.isNullOrBlank().not())
            description.set(param.description)
            available.set(param.showCommentTooltips)
            streamable.set(param.isPlayable)
            // Shown only when the track is playable and the count is positive, so a count of 0
            // hides it.
            playCountVisible.set(param.isPlayable && param.commentCount > 0)
            playCountText.set(PresentableNumber(param.commentCount).asShortenString(context))

            // Set last, so anyone observing paramSubject sees the other fields already updated.
            paramSubject.set(param)
        }
    }
}
