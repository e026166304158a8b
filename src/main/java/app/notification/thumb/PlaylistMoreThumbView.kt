/*
 * Hosts a data-bound, title-only thumb layout inside this FrameLayout. Callers push the click
 * listener and the title through the binding, and each setter flushes the binding at once.
 */
package app.notification.thumb

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.main.ui.feature.notification.thumb.more.MoreThumbViewData
import app.ui.binding.NotificationThumbPlaylistMoreBinding

/**
 * The playlist "more" thumb: a title only, no image.
 */
class PlaylistMoreThumbView
@JvmOverloads
constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attributeSet, defStyleAttr) {

    // The binding is attached to this view at construction and given a new MoreThumbViewData, so
    // viewData is set before either setter can run.
    private val binding: NotificationThumbPlaylistMoreBinding =
        NotificationThumbPlaylistMoreBinding.inflate(LayoutInflater.from(context), this, true).apply {
            setViewData(MoreThumbViewData())
        }

    fun setListener(listener: View.OnClickListener) {
        binding.setClickListener(listener)
        binding.executePendingBindings()
    }

    fun setParam(param: Param) {
        // Only the title is taken from Param.
        binding.viewData?.bindParam(param.title)
        // The binding is flushed right away, so the new title shows without waiting for the next
        // frame.
        binding.executePendingBindings()
    }

    interface Param {
        val title: String
    }
}
