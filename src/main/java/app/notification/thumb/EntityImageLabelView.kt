/*
 * Displays an entity image with a label by inflating a data-binding layout into this frame and
 * attaching one ViewData holder under the albumModel variable. setParam copies a Param's image
 * request and title into that holder and flushes pending bindings, so the change is visible when
 * the call returns.
 */
package app.notification.thumb

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.ui.binding.NotificationThumbAlbumMoreBinding
import fm.awa.data.entity_image.dto.EntityImageRequest

class EntityImageLabelView
@JvmOverloads
constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attributeSet, defStyleAttr) {

    private val binding: NotificationThumbAlbumMoreBinding

    init {
        binding = NotificationThumbAlbumMoreBinding.inflate(LayoutInflater.from(context), this, true).apply {
            setAlbumModel(ViewData())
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
        binding.albumModel?.bindParam(param)
        binding.executePendingBindings()
    }

    interface Param {
        /**
         * Both members are non-null, so bindParam always writes a real image request and title.
         */
        val imageRequest: EntityImageRequest
        val title: String
    }

    class ViewData {
        val imageRequest = DistinctMutableLiveData<EntityImageRequest>()
        val name = DistinctStringLiveData()

        fun bindParam(param: Param) {
            imageRequest.set(param.imageRequest)
            // The Param's title is stored in the holder field called name.
            name.set(param.title)
        }
    }
}
