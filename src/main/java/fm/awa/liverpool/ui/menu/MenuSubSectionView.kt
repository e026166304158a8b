/*
 * Custom FrameLayout for one menu sub-entry that inflates its layout into itself. During init it
 * fills the icon, title and badge text from XML attributes, using the same public setters that
 * callers use later. Click listeners go to the inflated root instead of this frame.
 */
package fm.awa.liverpool.ui.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import app.ui.binding.MenuSubSectionBinding
import fm.awa.liverpool.R

class MenuSubSectionView
@JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) :
        FrameLayout(context, attrs, defStyleAttr) {

    val binding = MenuSubSectionBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.MenuSubSectionView)
                    .apply {
                        // getResourceId gives 0 when the attribute is absent, and setIcon treats 0
                        // as "keep the current image".
                        setIcon(getResourceId(1, 0))
                        setText(getString(2))
                        setBadgeText(getString(0))
                        // Recycle only after all three attributes have been read, because the
                        // TypedArray can't be read after it is recycled.
                        recycle()
                    }
        }
    }

    fun setBadgeText(text: String?) {
        binding.icon.text = text
    }

    fun setBadgeVisibility(visibility: Boolean) {
        binding.icon.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    fun setIcon(@DrawableRes iconResId: Int) {
        // Resource id 0 means no drawable, so the image is left as it is instead of being cleared.
        if(iconResId != 0) {
            binding.subtitle.setImageResource(iconResId)
        }
    }

    // The listener goes on the inflated root view and not on this frame, so that child handles the
    // clicks.
    override fun setOnClickListener(listener: OnClickListener?) {
        binding.root.setOnClickListener(listener)
    }

    fun setText(text: String?) {
        binding.title.text = text
    }
}
