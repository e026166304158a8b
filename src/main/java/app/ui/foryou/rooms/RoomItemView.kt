/*
 * Renders one recommended room tile with a cover image, a title, a live indicator and up to three
 * participant avatars. These are held in a ViewData whose live-data slots and flag the bound
 * layout reads. setParam pushes a param into those slots and flushes the binding, and setListener
 * stores a click handler in the binding. The divider gets a rounded outline, and clipping is
 * turned off so child content may draw beyond padding and child bounds.
 */
package app.ui.foryou.rooms

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.injection.view.outline.RoundedOutlineProvider
import app.ui.binding.ForYouRecommendedRoomItemBinding
import fm.awa.data.entity_image.dto.EntityImageRequest

class RoomItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    interface RoomItemParam {
        val imageRequest: EntityImageRequest?

        val userImageRequests: List<EntityImageRequest>?

        val isLive: Boolean

        val title: String
    }

    class ViewData {
            val imageSlot: DistinctMutableLiveData<EntityImageRequest?> = DistinctMutableLiveData()
            val titleSlot: DistinctStringLiveData = DistinctStringLiveData()
            val firstUserSlot: DistinctMutableLiveData<EntityImageRequest?> = DistinctMutableLiveData()
            val secondUserSlot: DistinctMutableLiveData<EntityImageRequest?> = DistinctMutableLiveData()
            val thirdUserSlot: DistinctMutableLiveData<EntityImageRequest?> = DistinctMutableLiveData()
            val liveVisible:ObservableBoolean = ObservableBoolean()

        fun bind(param: RoomItemParam){
            imageSlot.set(param.imageRequest)
            titleSlot.value = param.title

            // Reversing and then reading indices 2, 1 and 0 keeps the original order but aligns it
            // to the right. With [a, b, c] the first, second and third slots get a, b and c. With
            // [a, b] the first slot is null and the others get a and b. With four or more
            // requests, only the last three are shown. A null list clears all three slots.
            val users = param.userImageRequests?.reversed()
            firstUserSlot.set(users?.getOrNull(2))
            secondUserSlot.set(users?.getOrNull(1))
            thirdUserSlot.set(users?.getOrNull(0))
            liveVisible.set(param.isLive)
        }
    }

    val binding = ForYouRecommendedRoomItemBinding.inflate(LayoutInflater.from(context), this, true).apply {
        item = ViewData()
        // The outline is given a radius of 8 in whatever unit RoundedOutlineProvider uses.
        divider.outlineProvider = RoundedOutlineProvider(context, 8)
    }

    init {
        clipToPadding = false
        clipChildren = false
    }

    fun setListener(listener: View.OnClickListener?) {
        binding.clickHandler = listener
        binding.executePendingBindings()
    }

    /**
     * The param must be non-null; bind reads its fields directly.
     */
    fun setParam(param: RoomItemParam) {
        binding.item?.bind(param)
        binding.executePendingBindings()
    }

    companion object {
    }
}
