/*
 * A menu row with an icon, text, a badge and a button. XML attributes fill the initial icon, text
 * and badge. Click, hover and clickable settings are redirected to the inner button, so touches
 * are handled there rather than on this frame.
 */
package fm.awa.liverpool.feature.menu

import Uo.MenuSubSectionStyleable
import app.ui.binding.MenuSubSectionBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil

class MenuSubSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding: MenuSubSectionBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.menu_sub_section,
        this,
        true,
    )

    init {
        if (attrs != null) {
            // The attributes are read at indices 1, 2 and 0 of MenuSubSectionStyleable.attributes
            // and recycled afterwards. A missing icon yields 0, which setIcon ignores, and a
            // missing string yields null, which clears the text.
            context.obtainStyledAttributes(attrs, MenuSubSectionStyleable.attributes).run {
                setIcon(getResourceId(1, 0))
                setText(getString(2))
                setBadgeText(getString(0))
                recycle()
            }
        }
    }

    fun setText(text: String?) {
        binding.textView.text = text
    }

    fun setIcon(iconResId: Int) {
        // Passing 0 leaves the current icon in place instead of clearing it.
        if (iconResId != 0) {
            binding.iconImageView.setImageResource(iconResId)
        }
    }

    override fun setClickable(clickable: Boolean) {
        // Only the inner button changes, so this frame's own clickable flag stays as it was.
        binding.buttonView.isClickable = clickable
    }

    override fun setOnHoverListener(l: OnHoverListener?) {
        binding.buttonView.setOnHoverListener(l)
    }

    override fun setOnClickListener(l: OnClickListener?) {
        binding.buttonView.setOnClickListener(l)
    }

    fun setBadgeText(text: String?) {
        binding.badgeTextView.text = text
    }

    fun setBadgeVisibility(visible: Boolean) {
        // Setting false makes the badge GONE, so it takes no layout space.
        binding.badgeTextView.isVisible = visible
    }
}
