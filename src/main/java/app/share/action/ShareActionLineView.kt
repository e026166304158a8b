/*
 * Hosts one share-action row: construction inflates an image-and-text binding into this frame and
 * installs a ShareActionLineState as its view model. setParam copies an item's icon and label into
 * that state's observables, while setListener stores the click handler as the binding's
 * stateModel, so the layout reads display values and click handling from separate variables.
 */
package app.share.action

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import app.events.DistinctStringLiveData
import app.ui.binding.ImageTextBinding2
import fm.awa.liverpool.R

class ShareActionLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = DataBindingUtil.inflate<ImageTextBinding2>(
        LayoutInflater.from(context),
        R.layout.share_action_line_view,
        this,
        true
    ).also { it.viewModel = ShareActionLineState() }

    fun setListener(listener: ShareActionLineListener?) {
        binding.stateModel = listener
    }

    fun setParam(param: ShareActionLineItem) {
        binding.viewModel?.bindParam(param)
        // Applies the new icon and label to the views immediately instead of at the next scheduled
        // binding pass, which matters when a recycled row is rebound.
        binding.executePendingBindings()
    }

    interface ShareActionLineListener {
        fun onClick()
    }

    interface ShareActionLineItem {
        val icon: Drawable?
        val label: String?
    }

    class ShareActionLineState {

        /**
         * Holds the icon as an ObservableField, while the label uses DistinctStringLiveData; a
         * null icon from the item is passed straight through.
         */
        val iconState = ObservableField<Drawable>()

        val labelState = DistinctStringLiveData()

        fun bindParam(param: ShareActionLineItem) {
            iconState.set(param.icon)
            labelState.set(param.label)
        }
    }
}
