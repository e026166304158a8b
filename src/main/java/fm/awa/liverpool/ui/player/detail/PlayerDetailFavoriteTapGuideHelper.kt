/*
 * Centers a tap guide view on the favorite button of a track info view, both found in the
 * container through this helper's references. q runs the superclass step, zeroes two values on the
 * helper's own params and reapplies them. It then positions the guide only when both views exist,
 * the guide is visible and the button center is known. The views are cached in weak references and
 * looked up again only when a reference is empty.
 */
package fm.awa.liverpool.ui.player.detail

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintHelper
import androidx.constraintlayout.widget.ConstraintLayout
import fm.awa.liverpool.ui.guide.effect.TapGuidePointerView
import fm.awa.liverpool.ui.player.detail.track_info.PlayerDetailTrackInfoView
import java.lang.ref.WeakReference

class PlayerDetailFavoriteTapGuideHelper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintHelper(context, attrs, defStyleAttr) {

    /**
     * Weak references avoid holding the container's children alive from the helper.
     */
    private var trackInfoRef = WeakReference<PlayerDetailTrackInfoView>(null)
    private var tapGuideRef = WeakReference<TapGuidePointerView>(null)

    override fun n(attrs: AttributeSet?) {
        super.n(attrs)
        w = false
    }

    override fun q(container: ConstraintLayout) {
        super.q(container)

        (layoutParams as ConstraintLayout.LayoutParams).run {
            b().Y0(0)
            b().z0(0)
            // Reassigning the params applies the two changes to the helper view.
            layoutParams = this
        }

        val (trackInfo, tapGuide) = findTargetViews(container)

        if (trackInfo == null || tapGuide == null || tapGuide.visibility != View.VISIBLE) {
            return
        }

        val fromAnchor = trackInfo.favoriteButtonCenter
        if (fromAnchor.x == 0 || fromAnchor.y == 0) {
            return
        }

        // Uses the same centering as the container layout, offsetting the trackInfo-relative
        // center by half the guide's size.
        val startX = trackInfo.left + fromAnchor.x - tapGuide.measuredWidth / 2
        val startY = trackInfo.top + fromAnchor.y - tapGuide.measuredHeight / 2
        tapGuide.layout(startX, startY, startX + tapGuide.measuredWidth, startY + tapGuide.measuredHeight)
    }

    /**
     * Cached views are returned while both are alive. Otherwise every entry is rescanned, each
     * match replaces its cached reference, and a later view of the same type wins.
     */
    private fun findTargetViews(container: ConstraintLayout): Pair<PlayerDetailTrackInfoView?, TapGuidePointerView?> {
        val trackInfo = trackInfoRef.get()
        val tapGuide = tapGuideRef.get()
        if (trackInfo != null && tapGuide != null) {
            return trackInfo to tapGuide
        }

        for (i in 0 until t) {
            val view = container.l(c_4[i])
            if (view is PlayerDetailTrackInfoView) {
                trackInfoRef = WeakReference(view)
            } else if (view is TapGuidePointerView) {
                tapGuideRef = WeakReference(view)
            }
        }
        return trackInfoRef.get() to tapGuideRef.get()
    }
}
