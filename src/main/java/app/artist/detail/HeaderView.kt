/*
 * Shows the header of a detail screen as a FrameLayout that inflates its own data-binding layout
 * and feeds it through a HeaderViewData holder. A caller supplies a HeaderListener via setListener
 * and then calls setParam, which copies the HeaderParam values into observable fields, flushes the
 * binding at once and starts a Glide load of the header image. When that load finishes or fails,
 * the listener's reload() is called. The image view is the only shared transition view and gets a
 * random transition name at construction; applyScrollOffset shifts the layout for a parallax
 * effect as the screen scrolls.
 */
package app.artist.detail

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import app.ui.binding.ArtistDetailHeaderBinding
import app.events.DistinctStringLiveData
import app.glide.GlideApp
import app.glide.addLoadListener
import app.ui.util.setRandomTransitionName
import androidx.databinding.ObservableField
import com.bumptech.glide.RequestBuilder
import fm.awa.common.extension.orFalse
import fm.awa.common.util.PresentableNumber
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.ui.common.view.FavoriteButton
import fm.awa.liverpool.ui.common.view.PlayPauseButton

class HeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Extends the favorite change listener so that setListener can hand the same object to the
     * favorite button as well as to the binding.
     */
    interface HeaderListener : FavoriteButton.OnFavoriteChangeListener {
        fun reload()
        val onArtistClick: View.OnClickListener
        val onAlbumClick: View.OnClickListener
        val onPlayClick: View.OnClickListener
        val onMoreClick: View.OnClickListener
        val onTitleClick: View.OnClickListener
        val onFavoriteClick: View.OnClickListener
        val onDownloadClick: View.OnClickListener
    }

    /**
     * Read once per setParam call; nothing here watches it for later changes.
     */
    interface HeaderParam {
        fun getTitle(): String?
        fun getSubtitle(): String?
        fun getImageRequest(): EntityImageRequest?
        fun getFallbackImageRequest(): EntityImageRequest?
        val isPlaying: Boolean
        fun isExplicit(): Boolean
        fun getBadgeText(): String?
        fun isPremium(): Boolean
        fun isAvailable(): Boolean
        fun getCount(): Long
    }

    /**
     * Holds the observable values the header layout binds to; each bind call overwrites every
     * field from one HeaderParam.
     */
    class HeaderViewData(context: Context) {

        private val title = DistinctStringLiveData()
        private val subtitle = DistinctStringLiveData()

        private val playPauseState = ObservableField<PlayPauseButton.PlayState>()

        private val badgeText = DistinctStringLiveData()
        private val hasBadge = ObservableBoolean()
        private val isExplicit = ObservableBoolean()
        private val isPremium = ObservableBoolean()
        private val isAvailable = ObservableBoolean()
        private val countText = DistinctStringLiveData()
        private val showCount = ObservableBoolean()

        private val selectedParam = ObservableField<HeaderParam>()

        private val context = context

        fun getTitle(): DistinctStringLiveData {
            return title
        }

        fun getSubtitle(): DistinctStringLiveData {
            return subtitle
        }

        fun getBadgeText(): DistinctStringLiveData = badgeText

        fun getHasBadge(): ObservableBoolean = hasBadge

        fun getIsExplicit(): ObservableBoolean = isExplicit

        fun getIsPremium(): ObservableBoolean = isPremium

        fun getIsAvailable(): ObservableBoolean = isAvailable

        fun getCountText(): DistinctStringLiveData = countText

        fun getShowCount(): ObservableBoolean = showCount

        /**
         * Example: badge text " " gives hasBadge false because it is blank, and a null badge also
         * gives false via orFalse; a count of 0 hides the count even when the item is available.
         */
        fun bind(param: HeaderParam) {
            this.title.set(param.getTitle())
            this.subtitle.set(param.getSubtitle())
            // A playing item sets TO_PAUSE and a stopped one TO_PLAY.
            this.playPauseState.set(if (param.isPlaying) PlayPauseButton.PlayState.TO_PAUSE else PlayPauseButton.PlayState.TO_PLAY)

            this.badgeText.set(param.getBadgeText())
            this.hasBadge.set(param.getBadgeText()?.isNotBlank().orFalse())

            this.isPremium.set(param.isPremium())
            this.isAvailable.set(param.isAvailable())

            // The shortened count text is set even when showCount ends up false.
            this.countText.set(PresentableNumber(param.getCount()).asShortenString(context))
            this.showCount.set(param.isAvailable() && param.getCount() > 0)

            this.isExplicit.set(param.isExplicit())

            this.selectedParam.set(param)
        }
    }

    /**
     * The layout is attached to this view, and the view model is created once here; setParam
     * relies on it being non-null.
     */
    private val binding = ArtistDetailHeaderBinding.inflate(LayoutInflater.from(context), this, true).also {
        it.artistViewModel = HeaderViewData(context)
    }

    /**
     * This block must stay after the binding property, since initializers run in declaration order
     * and getSharedViews reads binding.
     */
    init {
        getSharedViews().forEach {
            it.setRandomTransitionName()
        }
    }

    fun getSharedViews(): List<View> {
        return listOf(binding.artistImage)
    }

    // Moves the header slower than the scroll, capped at the view's height
    fun applyScrollOffset(offset: Int) {
        val height = this.height
        // Example: offset 300 with a height of 200 is capped to 200, giving a translationY of
        // about 133.3; smaller offsets pass through unchanged.
        val scrollRemainingY = Math.min(offset, height)

        this.binding.rootLayout.translationY = scrollRemainingY / 1.5F
    }

    private fun HeaderView.loadImages(param: HeaderParam) {
        // Without an image request it returns before clearing, so whatever image was shown earlier
        // stays on screen.
        val imageRequest = param.getImageRequest() ?: return

        var requestManager = GlideApp.with(this)
        // Cancels any earlier request still targeting the image view before the new one starts.
        requestManager.clear(binding.artistImage)

        val thumbnail = requestManager
            .asBitmap()
            .load(imageRequest)

        val fallbackImageRequest = param.getFallbackImageRequest()
        // With a fallback, the reload listener is attached to the fallback thumbnail request
        // rather than to the main request; without one, it goes on the main request.
        if (fallbackImageRequest != null) {
            val fallback = requestManager
                .asBitmap()
                .load(fallbackImageRequest)
                .loadThumbnail(this)
            thumbnail.thumbnail(fallback)
        } else {
            thumbnail.loadThumbnail(this)
        }

        thumbnail.into(binding.artistImage)
    }

    // Calls the listener's reload() once loading finishes or fails
    private fun RequestBuilder<Bitmap>.loadThumbnail(headerView: HeaderView): RequestBuilder<Bitmap> {
        // The listener is read from the binding when the callback fires, so a listener set after
        // the load started is still used, and none is called if none was set.
        return this.addLoadListener(
            onReady = {
                headerView.binding.artistListener?.reload()
            },
            onFailed = {
                headerView.binding.artistListener?.reload()
            }
        )
    }

    /**
     * The same listener object goes both to the layout's click bindings and to the favorite
     * button.
     */
    fun setListener(listener: HeaderListener) {
        binding.artistListener = listener
        binding.favoriteButton.setListener(listener)
    }

    fun setParam(param: HeaderParam) {
        // Binds values first, then executePendingBindings applies them to the views at once
        // instead of on the next frame, and only then does the image load start.
        binding.artistViewModel?.let {
            it.bind(param)
        }
        binding.executePendingBindings()

        loadImages(param)
    }
}
