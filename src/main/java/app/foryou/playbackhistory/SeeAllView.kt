/*
 * Inflates the see-all layout into this frame, gives it a rounded outline of 8, and passes click
 * listeners through to the binding.
 */
package app.foryou.playbackhistory

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ui.binding.ClickableImageBinding
import app.injection.view.outline.RoundedOutlineProvider
import fm.awa.liverpool.R

internal class SeeAllView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    private val binding: ClickableImageBinding = androidx.databinding.DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.for_you_track_playback_history_item_see_all_view,
        this,
        true
    )

    init {
        outlineProvider = RoundedOutlineProvider(context, 8)
    }

    fun setListener(listener: View.OnClickListener?) {
        binding.setListener(listener)
        // Executing the pending bindings applies the listener immediately instead of waiting for
        // the next binding pass.
        binding.executePendingBindings()
    }

}
