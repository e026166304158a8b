/*
 * Hosts the selected-contents UI for adding to a room queue: it inflates its layout into itself
 * and passes the listener and the list of selected contents unchanged, nulls included, to the
 * inner selectedContentsView, keeping no data besides the binding.
 */
package fm.awa.liverpool.ui.room.queue.add

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding.EditRoomSelectedContentsBinding2
import app.room.queue.add.QuaraTiaAddSelectedContentsListener
import fm.awa.data.edit_room.dto.EditRoomSelectedContent
import fm.awa.liverpool.R

class PortQuaraTiaAddView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this view as soon as the
     * property is initialised, before any setter can run.
     */
    private val binding = DataBindingUtil.inflate<EditRoomSelectedContentsBinding2>(
        LayoutInflater.from(context), R.layout.room_queue_add_view, this, true
    )

    fun setListener(listener: QuaraTiaAddSelectedContentsListener?) {
        binding.selectedContentsView.setListener(listener)
    }

    fun setSelectedContents(selectedContents: List<EditRoomSelectedContent>?) {
        binding.selectedContentsView.setSelectedContents(selectedContents)
    }

}
