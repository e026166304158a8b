/*
 * A FrameLayout row that shows one playlist through a data-bound layout. At construction the
 * layout is inflated, attached to this view and given its own LineState. setParam copies a
 * LineParam's fields into that state and flushes the binding, and setListener hands the click
 * action to the binding.
 */
package app.notification.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.ui.binding.EllipsizeItemBinding2
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R

class PlaylistLineView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = DataBindingUtil.inflate<EllipsizeItemBinding2>(LayoutInflater.from(context), R.layout.notification_detail_playlist_line_view, this, true)

    init {
        // Each view keeps one state object for its whole life, and rebinding replaces that
        // object's values rather than the object.
        binding.setItemState(PlaylistLineView2.LineState())
    }

    fun setListener(listener: LineClickListener?) {
        binding.setItemAction(listener)
    }

    fun setParam(param: LineParam?) {
        // Null params are ignored, so the row keeps showing whatever it last showed.
        if (param == null) return
        binding.itemState?.bind(param)
        // Applies the new values now rather than on the next frame, so a reused row does not
        // briefly show the previous item's data.
        binding.executePendingBindings()
    }

    interface LineParam {

        val playlistName: String?

        val showOfflineIcon: Boolean

        val lanmerixName: String?

        val updatedAt: String?

        val playlistImageRequest: EntityImageRequest
    }

    class LineState {
        val nameText: DistinctStringLiveData = DistinctStringLiveData()

        val offlineIconVisible: ObservableBoolean = ObservableBoolean()

        val imageRequest: DistinctMutableLiveData<EntityImageRequest> = DistinctMutableLiveData()

        val lanmerixText: DistinctStringLiveData = DistinctStringLiveData()

        val updatedAtText: DistinctStringLiveData = DistinctStringLiveData()

        /**
         * Copies each field into its matching observable, and the layout reads those observables.
         */
        fun bind(param: LineParam) {
            nameText.set(param.playlistName)
            offlineIconVisible.set(param.showOfflineIcon)
            imageRequest.set(param.playlistImageRequest)
            lanmerixText.set(param.lanmerixName)
            updatedAtText.set(param.updatedAt)
        }
    }

    interface LineClickListener {

        fun onClick()
    }
}
