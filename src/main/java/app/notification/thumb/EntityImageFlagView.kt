/*
 * Displays an entity image with a flag and a name. Construction inflates a data-binding layout
 * into this frame, attaches one ViewData holder and installs a rounded outline provider. setParam
 * then copies a Param's image request, live state and name into the holder and flushes the
 * binding, so the view updates before the call returns.
 */
package app.notification.thumb

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.injection.view.outline.RoundedOutlineProvider
import app.ui.binding.NotificationThumbRoomBinding
import fm.awa.data.entity_image.dto.EntityImageRequest

class EntityImageFlagView
@JvmOverloads
constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attributeSet, defStyleAttr) {

    private val binding: NotificationThumbRoomBinding

    init {
        binding = NotificationThumbRoomBinding.inflate(LayoutInflater.from(context), this, true).apply {
            viewData = ViewData()
        }

        // Set once after inflation, so the outline comes from RoundedOutlineProvider regardless of
        // later setParam calls.
        outlineProvider = RoundedOutlineProvider(context, 4)
    }

    fun setListener(listener: View.OnClickListener) {
        binding.setClickListener(listener)
        binding.executePendingBindings()
    }


    /**
     * @param param ViewDataへ設定したい項目のインタフェースを指定
     */
    fun setParam(param: Param) {
        binding.viewData?.bindParam(param)
        binding.executePendingBindings()
    }

    interface Param {
        val imageRequest: EntityImageRequest?
        val isLive: Boolean
        val name: String?
    }

    class ViewData {
        val imageRequest = DistinctMutableLiveData<EntityImageRequest>()
        val flagged = ObservableBoolean()
        val name = DistinctStringLiveData()

        fun bindParam(param: Param) {
            imageRequest.set(param.imageRequest)
            // The flag mirrors isLive directly; isLive is never null, so passing false clears a
            // flag set by an earlier call.
            flagged.set(param.isLive)
            name.set(param.name)
        }
    }

}
