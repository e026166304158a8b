/*
 * Inherits all touch and scroll handling from SharedViewPoolRecyclerView and changes only how
 * strongly the edges fade.
 */
package fm.awa.liverpool.ui.common.view

import android.content.Context
import android.util.AttributeSet
import kotlin.jvm.JvmOverloads

/**
 * Fading Edge を上側のみにする
 */
class TopOnlyFadeEdgeRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SharedViewPoolRecyclerView(context, attrs, defStyleAttr) {

    /**
     * Zero strength means the bottom edge never draws a fade, whatever the scroll position, while
     * the top keeps the inherited strength.
     */
    override fun getBottomFadingEdgeStrength() = 0F
}
