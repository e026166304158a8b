/*
 * Displays an entity image with a name. Construction inflates a data-binding layout into this
 * frame, attaches one ViewData holder as thumbData and installs a rounded outline provider.
 * setParam copies a Param's image request and name into the holder, and each setter flushes
 * pending bindings.
 */
package app.notification.thumb

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.injection.view.outline.RoundedOutlineProvider
import app.ui.binding.NotificationThumbPlaylistBinding
import fm.awa.data.entity_image.dto.EntityImageRequest

class EntityImageNameView
@JvmOverloads
constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attributeSet, defStyleAttr) {

    private val binding: NotificationThumbPlaylistBinding

    init {
        binding = NotificationThumbPlaylistBinding.inflate(LayoutInflater.from(context), this, true).apply {
            setThumbData(ViewData())
        }

        // Applied once at construction, after the binding exists, so the outline does not depend
        // on any bound value.
        outlineProvider = RoundedOutlineProvider(context, 4)
    }


    fun setListener(listener: View.OnClickListener) {
        // This layout's click variable is named clickHandler, not clickListener as in the other
        // thumbnail views.
        binding.setClickHandler(listener)
        binding.executePendingBindings()
    }

    /**
     * @param param ViewDataへ設定したい項目のインタフェースを指定
     */
    fun setParam(param: Param) {
        binding.thumbData?.bindParam(param)
        binding.executePendingBindings()
    }

    interface Param {
        val imageRequest: EntityImageRequest?
        val name: String?
    }

    class ViewData {

        val imageRequest = DistinctMutableLiveData<EntityImageRequest>()
        val name = DistinctStringLiveData()

        fun bindParam(param: Param) {
            imageRequest.set(param.imageRequest)
            name.set(param.name)
        }
    }
}
