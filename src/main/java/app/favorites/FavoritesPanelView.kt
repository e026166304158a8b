/*
 * Wraps the panel layout, which is inflated into this frame at construction, and hands a
 * ClickListeners object to its data binding.
 */
package app.favorites

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ui.binding.FavoritesPanelBinding

class FavoritesPanelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    interface ClickListeners {
        val button1Listener: View.OnClickListener
        val button2Listener: View.OnClickListener
        val button3Listener: View.OnClickListener
        val button4Listener: View.OnClickListener
    }

    private val binding = FavoritesPanelBinding.inflate(LayoutInflater.from(context), this, true)

    fun setListener(listener: ClickListeners) {
        binding.viewData = listener
        // Applies the listeners immediately rather than on the next frame.
        binding.executePendingBindings()
    }
}
