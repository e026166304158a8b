/*
 * Derives alpha, scale and translation for a pager page from its offset, where 0 is centered and
 * ±1 is one page away. Translation uses the scale, so the page moves by half the width lost
 * through shrinking, minus an 8 dp spacing.
 */
package app.player.navigation

import android.content.Context
import android.view.View
import app.ui.util.dpToPx
import kotlin.math.abs

class PlayerPageTransformer(context: Context) {

    private val spacing = context.dpToPx(8)

    fun computeAlpha(page: View, position: Float, clip: Boolean): Float {
        var alpha = ALPHA_FROM
        if (clip && position < 0) {
            alpha = ALPHA_FROM_LEFT_CLIPPED
        }
        // At offset 1, alpha is 1 - 0.6 × 1 = 0.4. With clipping at offset -0.5, it is 1 - 0.5 =
        // 0.5.
        return 1 - ((1.0f - alpha) * abs(position))
    }

    fun computeScale(page: View, position: Float): Float {
        // At offset 1, the scale is about 0.9; at offset 0, it is 1.
        return 1 - (abs(position) * 0.100000024f)
    }

    fun computeTranslation(page: View, position: Float): Float {
        return -position * (computeWidth(page, position) - spacing)
    }

    private fun computeWidth(page: View, position: Float): Float {
        // For a page 1000 px wide at offset 1, this gives 1000 × 0.1 / 2 = 50 px.
        return page.width * (1.0f - computeScale(page, position)) / 2
    }

    companion object {
        private const val ALPHA_FROM = 0.4f
        private const val ALPHA_FROM_LEFT_CLIPPED = 0F
    }
}
