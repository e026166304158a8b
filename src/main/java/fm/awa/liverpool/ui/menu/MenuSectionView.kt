/*
 * Custom FrameLayout that inflates its section layout into itself, reads the title from XML
 * attributes while it is constructed, and then lets callers show or hide the divider and drive the
 * sync indicator image.
 */
package fm.awa.liverpool.ui.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ui.binding.MenuSectionViewBinding
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.sync.SyncImageView

class MenuSectionView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) :
    FrameLayout(context, attrs, defStyleAttr) {

    val binding = MenuSectionViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.MenuSectionView)
            .apply {
                // Index 0 is the first attribute of the MenuSectionView styleable.
                // TypedArray.getString returns null when the attribute is not set, which leaves
                // the title empty.
                binding.sectionTitle.text = getString(0)
                // The TypedArray must be recycled once it has been read, and it is not used after
                // this.
                recycle()
            }
        }
    }

    fun setIsActiveMenu(isActive: Boolean) {
        binding.sectionDivider.visibility = if (isActive) View.VISIBLE else View.GONE
    }

    fun setSyncState(state: SyncImageView.SyncState2?) {
        // A null state falls back to NOT_SYNCING, so clearing the state resets the indicator.
        binding.sectionImage.state = state ?: SyncImageView.SyncState2.NOT_SYNCING
    }
}
