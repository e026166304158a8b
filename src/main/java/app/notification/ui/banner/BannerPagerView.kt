/*
 * Hosts the banner ViewPager and sizes it once at construction from the window width, storing a
 * horizontal offset in an observable that the layout binding reads. Wide windows get a fixed page
 * height with centred pages; narrow ones derive the height from a page width that leaves room for
 * neighbouring pages to peek in.
 */
package app.notification.ui.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableFloat
import app.ui.binding.ViewPagerBinding2
import app.ui.util.dpToPx
import app.ui.util.getWindowWidth
import fm.awa.liverpool.R

class BannerPagerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr) {
    private val binding: ViewPagerBinding2 = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.notification_banner_pager_view, this, true)

    init {
        binding.also {
            it.pageData = ParallaxState()

            var offset: Float

            val displayWidth = context.getWindowWidth()
            val pageHeight = context.dpToPx(160).toInt()
            val threshold = context.dpToPx(553)
            val pageMargin = context.dpToPx(4).toInt()

            // Both branches relate page width and height by the same divisor; a 1000 px narrow
            // window gives 900 px wide pages about 289 px high and an offset of 50 px minus the 4
            // dp margin.
            if (displayWidth.toFloat() >= threshold) {
                // show center
                it.pager.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pageHeight)

                // Half of the width left beside one page, less the page margin, centres the page.
                offset = (displayWidth.toFloat() - pageHeight.toFloat() * 3.1153846f)/2f - pageMargin
            }
            else {
                // 0.9 is peeking rate
                val pageWidth = (displayWidth * 0.9f)
                val pageHeight = pageWidth/3.1153846f
                it.pager.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pageHeight.toInt())

                offset = (displayWidth * 0.1f/2f) - pageMargin
            }
            it.pageData?.getOffset()?.set(offset)
        }
    }

    fun setAdapter(pagerAdapter: NotificationBannerAdapter?) {
        binding.pager.adapter = pagerAdapter
    }

    companion object

    class ParallaxState {
        private val offset = ObservableFloat()
        fun getOffset() = offset
    }
}
