/*
 * A card view that inflates a data-bound layout and feeds it through one ViewData held for the
 * view's lifetime. setParam copies a ViewParam into ViewData's observable fields. setListener
 * passes the click listener to the binding. Both then run pending bindings so the change shows at
 * once.
 */
package app.editroom.selected

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.ObservableInt

import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.events.PluralText
import app.ui.binding.EditRoomSelectedContentCardBinding

import fm.awa.common.R
import fm.awa.data.entity_image.dto.EntityImageRequest

class EditRoomSelectedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Passing true attaches the inflated layout to this FrameLayout as its child.
     */
    private val binding = EditRoomSelectedContentCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.item = ViewData(context)
    }

    fun setParam(param: ViewParam) {
        // Every field is reassigned, nulls included, so a recycled card drops values from its
        // previous row.
        binding.item?.bind(param)
        binding.executePendingBindings()
    }

    fun setListener(listener: ClickListenerProvider?) {
        binding.listener = listener
        binding.executePendingBindings()
    }

    interface ViewParam {
        val contentNumber: Int?
        val title: String?
        val trackCount: Int?
        val albumImage: EntityImageRequest?
        val trackImage: EntityImageRequest?
        val playlistImage: EntityImageRequest.ForPlaylist?
    }

    class ViewData(private val context: Context) {
        val contentNumberText = DistinctStringLiveData()
        val titleText = DistinctStringLiveData()
        val trackCountText = DistinctStringLiveData()
        val albumImage = DistinctMutableLiveData<EntityImageRequest>()
        val trackImage = DistinctMutableLiveData<EntityImageRequest>()
        val playlistImage = DistinctMutableLiveData<EntityImageRequest.ForPlaylist>()
        val backgroundRes = ObservableInt()

        fun bind(param: ViewParam) {
            contentNumberText.value = param.contentNumber?.toString()
            albumImage.value = param.albumImage
            trackImage.value = param.trackImage
            playlistImage.value = param.playlistImage
            // The count is passed twice: once to choose the plural form and once as the number in
            // the text.
            trackCountText.value = param.trackCount?.let { PluralText.tracksCountPlural.format(context, it, it) }
            // Album art takes precedence over playlist art for the background. Track cards and the
            // "add" card get 0.
            backgroundRes.set(
                when {
                    param.albumImage != null ->  R.drawable.shape__background_black_opa60
                    param.playlistImage != null -> R.drawable.shape__corner_0dp_0dp_4dp_0dp__background_black_opa60
                    else -> 0
                }
            )
            titleText.value = param.title
        }
    }

    interface ClickListenerProvider {
        val clickListener: View.OnClickListener
    }
}
