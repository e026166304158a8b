/*
 * Renders one playlist row inside a rounded frame by pushing caller data into a data-bound layout.
 * A caller supplies any PlaylistItemData through setParam, and ItemViewData.bind turns it into
 * observable fields for artwork, title, subtitle, colors and selected state. Pending bindings are
 * then flushed so the row updates at once. The ItemViewData instance is created once in init and
 * reused by every later setParam call.
 */
package fm.awa.liverpool.ui.playlist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import app.injection.view.outline.RoundedOutlineProvider
import app.ui.binding.PlaylistLineItemBinding
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.ui.util.parseColorOrNull
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R

class MultiplePlaylistLineItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    interface PlaylistItemData {
        val isDownloaded: Boolean
        val isCurrentMediaPlaylist: Boolean
        val imageRequest: EntityImageRequest.ForPlaylist?
        val title: String?
        val subText: String?
        val backgroundColorCode: String?
    }

    class ItemViewData(context: Context) {
        val artwork = DistinctMutableLiveData<EntityImageRequest.ForPlaylist?>()
        val title = DistinctStringLiveData()
        val subtitle = DistinctStringLiveData()
        val textColor = ObservableInt()
        val markColor = ObservableInt()
        val selected = ObservableBoolean()

        /**
         * Resolved once per ItemViewData as the fallback text color when the row has no usable
         * color code.
         */
        private val grayColor = androidx.core.content.ContextCompat.getColor(context, R.color.gray_666)

        fun bind(data: PlaylistItemData?) {
            artwork.set(data?.imageRequest)
            title.set(data?.title)
            subtitle.set(data?.subText)
            // Parses backgroundColorCode into a color int; a null code, or one parseColorOrNull
            // cannot parse, falls back to grayColor.
            textColor.set(data?.backgroundColorCode?.let { it.parseColorOrNull() } ?: grayColor)
            // orFalse makes null data or a null flag count as false, here and for the mark color
            // below.
            selected.set(data?.isDownloaded.orFalse())
            // Unlike textColor, this stores a color resource id: orange for the playlist now
            // playing and white otherwise.
            markColor.set(if (data?.isCurrentMediaPlaylist.orFalse()) R.color.orange else R.color.white)
        }
    }

    private val binding: PlaylistLineItemBinding = PlaylistLineItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.setItem(ItemViewData(context))
        outlineProvider = RoundedOutlineProvider(context, 8)
    }

    /**
     * Flushes the bindings right away so the new listeners are attached before the next frame.
     */
    fun setClickListeners(onRootClick: View.OnClickListener?, onArtworkClick: View.OnClickListener?) {
        binding.setLongClickListener(onRootClick)
        binding.setClickListener(onArtworkClick)
        binding.executePendingBindings()
    }

    fun setParam(param: PlaylistItemData?) {
        binding.item?.bind(param)
        binding.executePendingBindings()
    }
}
