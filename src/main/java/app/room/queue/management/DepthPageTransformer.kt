package app.room.queue.management

import android.view.View
import androidx.viewpager.widget.ViewPager

class DepthPageTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // Pages not yet laid out are left untouched.
        if (page.width == 0 && page.height == 0) return

        if (position <= 0f) {
            page.alpha = 1f
            page.translationX = 0f
        } else {
            // Pages to the right fade out and lag behind the scroll
            page.alpha = 1f - position
            // At position 0.5, alpha is 0.5 and the page shifts left by 35% of its width.
            page.translationX = page.width * -position * .7f
        }
    }
}
