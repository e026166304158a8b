/*
 * Lets fading be turned on or off separately for each edge of a ScrollView. Each strength getter
 * returns the ScrollView's own strength when that edge's flag is set and 0 otherwise. All four
 * flags start off, so no edge fades until a setter enables it.
 */
package fm.awa.liverpool.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * フェードエッジのON/OFFが可能な[ScrollView].
 */
class FlexibleFadingEdgeScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ScrollView(context, attrs, defStyleAttr) {

    /**
     * 上縁フェードON/OFF.
     */
    private var topFadingEnabled = false

    /**
     * 下縁フェードON/OFF.
     */
    private var bottomFadingEnabled = false

    /**
     * 左縁フェードON/OFF.
     */
    private var leftFadingEnabled = false

    /**
     * 右縁フェードON/OFF.
     */
    private var rightFadingEnabled = false

    /**
     * A strength of 0 draws no fade on that edge. A non-zero strength only shows if the fading
     * edge itself is enabled on the view.
     */
    override fun getBottomFadingEdgeStrength(): Float {
        return when (bottomFadingEnabled) {
            true -> super.getBottomFadingEdgeStrength()
            false -> 0f
        }
    }

    override fun getLeftFadingEdgeStrength(): Float {
        return when (leftFadingEnabled) {
            true -> super.getLeftFadingEdgeStrength()
            false -> 0f
        }
    }

    override fun getRightFadingEdgeStrength(): Float {
        return when (rightFadingEnabled) {
            true -> super.getRightFadingEdgeStrength()
            false -> 0f
        }
    }

    override fun getTopFadingEdgeStrength(): Float {
        return when (topFadingEnabled) {
            true -> super.getTopFadingEdgeStrength()
            false -> 0f
        }
    }

    /**
     * Only the flag changes and no redraw is requested, so the new setting shows on the next draw.
     */
    fun setFadingEdgeBottomEnabled(enabled: Boolean) {
        bottomFadingEnabled = enabled
    }

    fun setFadingEdgeLeftEnabled(enabled: Boolean) {
        leftFadingEnabled = enabled
    }

    fun setFadingEdgeRightEnabled(enabled: Boolean) {
        rightFadingEnabled = enabled
    }

    fun setFadingEdgeTopEnabled(enabled: Boolean) {
        topFadingEnabled = enabled
    }
}
