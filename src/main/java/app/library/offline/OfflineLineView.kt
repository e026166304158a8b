/*
 * Row view that inflates the offline line layout into itself. It exposes setters for the icon,
 * title, click listener and loading indicator, which OfflineLineItem calls on each bind.
 */
package app.library.offline

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import app.ui.binding.SmallLoadingBinding
import app.ui.util.setOnSingleClickListener
import fm.awa.liverpool.R

class OfflineLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the inflated layout is added as this FrameLayout's child.
     */
    val binding = DataBindingUtil.inflate<SmallLoadingBinding>(
        LayoutInflater.from(context), R.layout.library_offline_line_view, this, true
    )

    /**
     * A zero resource id is skipped and the previous image stays; setText with a resource id
     * treats zero the same way.
     */
    fun setIcon(@DrawableRes iconRes: Int) {
        if (iconRes != 0) {
            binding.artworkImageView.setImageResource(iconRes)
        }
    }

    fun setText(@StringRes textRes: Int) {
        if (textRes != 0) {
            binding.titleView.setText(textRes)
        }
    }

    /**
     * Assigns directly, so passing null clears the title.
     */
    fun setText(text: String?) {
        binding.titleView.text = text
    }

    fun setListener(listener: View.OnClickListener?) {
        binding.rootLayout.setOnSingleClickListener(listener)
    }

    /**
     * Uses GONE rather than INVISIBLE, so the hidden indicator takes no layout space.
     */
    fun setLoading(isLoading: Boolean) {
        binding.loadingView.visibility = if (isLoading) View.VISIBLE else View.GONE
    }
}
