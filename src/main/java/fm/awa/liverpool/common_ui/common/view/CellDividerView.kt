/*
 * FrameLayout whose only work is to inflate the cell divider layout into itself as a child; it has
 * no state or behavior of its own.
 */
package fm.awa.liverpool.common_ui.common.view

import databinding.CellDividerViewBinding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

class CellDividerView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {

    init {
        CellDividerViewBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
