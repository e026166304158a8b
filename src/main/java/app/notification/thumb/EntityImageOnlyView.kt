/*
 * Displays only an entity image. Construction inflates a data-binding layout into this frame and
 * attaches one ViewData holder as userModel, and setParam writes the Param's image request into
 * it. Both setters flush pending bindings, so each change is visible when they return.
 */
package app.notification.thumb

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.events.DistinctMutableLiveData
import app.ui.binding.NotificationThumbUserBinding
import fm.awa.data.entity_image.dto.EntityImageRequest

class EntityImageOnlyView
@JvmOverloads
constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attributeSet, defStyleAttr) {

    private val binding: NotificationThumbUserBinding

    init {
        binding = NotificationThumbUserBinding.inflate(LayoutInflater.from(context), this, true).apply {
            setUserModel(ViewData())
        }
    }

    fun setListener(listener: View.OnClickListener) {
        binding.setClickListener(listener)
        binding.executePendingBindings()
    }


    /**
     * @param param ViewDataへ設定したい項目のインタフェースを指定
     */
    fun setParam(param: Param) {
        // The nullable request is handed to set unchanged; with no other fields, this is the
        // view's whole state update.
        binding.userModel?.bindParam(param)
        binding.executePendingBindings()
    }

    interface Param {
        val imageRequest: EntityImageRequest?
    }

    class ViewData {
        val imageRequest = DistinctMutableLiveData<EntityImageRequest>()
        fun bindParam(param: Param) {
            imageRequest.set(param.imageRequest)
        }
    }

}
