/*
 * A frame holding a view pager whose height is fixed when the view is built, from the window width
 * less twice PAGER_MARGIN dp.
 */
package room.banner.pager

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.RoomBannerPagerBinding
import app.ui.util.dpToPx
import app.ui.util.getWindowWidth

class RoomBannerPagerView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    // 高さは(横幅-余白) / 3.125
    private val pagerHeight = (context.getWindowWidth() - context.dpToPx(PAGER_MARGIN * 2)) / DIMENS

    // Declared after pagerHeight, which must already be set when this initializer runs.
    private val binding = RoomBannerPagerBinding
        .inflate(LayoutInflater.from(context), this, true)
        .apply {
            // Example: a 1080px window at density 3 gives 1080 - 72 = 1008, and 1008 / 3.125 =
            // 322.56, which truncates to 322px.
            pager.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, pagerHeight.toInt())
        }

    fun setAdapter(adapter: RoomBannerAdapter) {
        binding.pager.adapter = adapter
    }

    companion object {
        /**
         * Margin in dp on each side; it is doubled before subtracting.
         */
        private const val PAGER_MARGIN = 12
        @Suppress("MagicNumber")
        private const val DIMENS = 3.125
    }
}
