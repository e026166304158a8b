/*
 * Displays an album thumbnail with an optional name. Construction inflates a data-binding layout
 * into this frame and attaches a single ViewData holder. Later setParam calls overwrite that
 * holder's fields from a Param, and both setters flush pending bindings at once.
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
import app.ui.binding.NotificationThumbAlbumBinding
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest

class AlbumThumbView
@JvmOverloads
constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attributeSet, defStyleAttr) {

    private val binding: NotificationThumbAlbumBinding

    init {
        // attachToParent is true, so the inflated layout becomes this frame's child; the holder
        // must be set here because setParam only writes into an existing one.
        binding = NotificationThumbAlbumBinding.inflate(LayoutInflater.from(context), this, true).apply {
            setItem(ViewData())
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
        binding.item?.bindParam(param)
        binding.executePendingBindings()
    }

    interface Param {
        val imageRequest: EntityImageRequest?
        val name: String?
    }

    class ViewData {
        val imageRequest = DistinctMutableLiveData<EntityImageRequest>()
        val name = DistinctStringLiveData()
        val hasName = ObservableBoolean()

        fun bindParam(param: Param) {
            imageRequest.set(param.imageRequest)
            name.set(param.name)
            // An empty name counts as absent: "" gives false and "A" gives true, while a null name
            // short-circuits to null before orFalse.
            hasName.set(param.name?.isNotEmpty().orFalse())
        }
    }
}
