/*
 * Shows a section header title in a FrameLayout by inflating the header layout into itself through
 * data binding. The binding gets a ViewData whose DistinctStringLiveData holds the title. setParam
 * writes the title and then runs pending bindings at once. setPadding applies the given padding or
 * clears it to zero.
 */
package app.foryou.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.ForYouSectionHeaderBinding
import app.events.DistinctStringLiveData
import app.ui.transition.Padding

class SectionHeaderView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ForYouSectionHeaderBinding =
        ForYouSectionHeaderBinding.inflate(LayoutInflater.from(context), this, true).apply {
            this.viewData = ViewData()
        }

    interface HeaderData {
        val title: String?
    }

    fun setPadding(padding: Padding?) {
        binding.root.apply {
            padding?.let {
                setPadding(it.left, it.top, it.right, it.bottom)
            } ?: run {
                setPadding(0, 0, 0, 0)
            }
        }
    }

    fun setParam(headerData: HeaderData?) {
        binding.viewData?.setTitle(headerData)
        // Executing at once makes the new title show now rather than on the next binding pass.
        binding.executePendingBindings()
    }

    class ViewData {
        val viewData = DistinctStringLiveData()

        fun setTitle(headerData: HeaderData?) {
            // A null headerData and a null title both store null.
            viewData.value = headerData?.title
        }
    }
}
