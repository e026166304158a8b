/*
 * Draws one featured-artist row from a data-binding layout. Items reach it through setParam, which
 * copies them into a ViewData whose distinct live data fields feed the layout. The width is capped
 * from the window size, and the artist image is exposed as the shared view for transitions.
 */
package app.content.detail.presenter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.ui.binding.PlaylistFeaturedArtistBinding
import app.ui.util.dpToPx
import app.ui.util.getWindowWidth
import app.ui.util.setRandomTransitionName
import fm.awa.data.entity_image.dto.EntityImageRequest

class FeaturedArtistView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : FrameLayout(context, attrs, defStyleAttrs) {
    interface ArtistItem {
        val imageRequest: EntityImageRequest?
        val name: String?
    }

    /**
     * Holds the values the layout observes; bind overwrites both fields from one item.
     */
    class ViewData {
        val imageRequest = DistinctMutableLiveData<EntityImageRequest?>()
        val nameData = DistinctStringLiveData()

        fun bind(item: ArtistItem) {
            imageRequest.set(item.imageRequest)
            nameData.set(item.name)
        }
    }

    private val binding: PlaylistFeaturedArtistBinding
    private val itemWidth: Int

    init {
        // Caps the row at the window width minus 38dp, e.g. a 1080px window at density 3 gives
        // 1080 - 114 = 966px.
        itemWidth = context.getWindowWidth() - context.dpToPx(38).toInt()
        binding = PlaylistFeaturedArtistBinding.inflate(LayoutInflater.from(context), this, true)
        // Set once here; setParam goes through this instance, and its safe call would skip binding
        // if it were ever cleared.
        binding.artistItem = ViewData()
        // Gives each instance's image its own transition name, so shared-element transitions can
        // tell rows apart.
        binding.artistImage.setRandomTransitionName()
    }

    val sharedViews: List<View> get() = listOf(binding.artistImage)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's specs are ignored: the container may be at most itemWidth wide and any
        // height, and this view takes the container's measured size.
        binding.container.measure(
            MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.AT_MOST),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )

        setMeasuredDimension(binding.container.measuredWidth, binding.container.measuredHeight)
    }

    fun setListener(listener: View.OnClickListener) {
        binding.clickListener = listener
        // Applies the binding now instead of on the next frame, so a recycled row never shows the
        // previous item's listener or data.
        binding.executePendingBindings()
    }

    fun setParam(artistItem: ArtistItem) {
        binding.artistItem?.bind(artistItem)
        binding.executePendingBindings()
    }
}
