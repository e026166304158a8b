/*
 * Stacks a header, jacket pager, track info, controller and footer vertically, and floats a tap
 * guide over the track info's favorite button. onMeasure sizes the four fixed sections at full
 * width and gives the jacket the height left over after a reserved strip. It also records in
 * isSideBySide whether that leftover is at least the width minus both side margins. onLayout reads
 * that flag to pick the gap size, so it relies on the last onMeasure.
 */
package fm.awa.liverpool.ui.player.detail

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import app.ui.util.dpToPx
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.guide.effect.TapGuidePointerView
import fm.awa.liverpool.ui.player.detail.controller.PlayerDetailControllerRoundSeekView
import fm.awa.liverpool.ui.player.detail.footer.PlayerDetailFooterView
import fm.awa.liverpool.ui.player.detail.header.PlayerDetailHeaderView
import fm.awa.liverpool.ui.player.detail.track_info.PlayerDetailTrackInfoView
import kotlin.LazyThreadSafetyMode.NONE

class PlayerDetailContainerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * With margin equal to spacing, the gaps in onLayout sum to 10 × 4dp − 2 × 5dp = 30dp, which
     * is this reserved strip.
     */
    private val reservedHeight: Int = context.dpToPx(30).toInt()

    private val spacing: Int = context.dpToPx(4).toInt()

    private val smallGap: Int = context.dpToPx(5).toInt()

    private val minSideMargin: Int = context.dpToPx(20).toInt()

    /**
     * Each child lookup runs on first access without synchronization, so it belongs to the UI
     * thread; a missing id throws IllegalStateException.
     */
    private val header by lazy(NONE) { findViewById<PlayerDetailHeaderView>(R.id.headerContent).requireNonNullView() }

    private val jacket by lazy(NONE) { findViewById<PlayerDetailJacketViewPager>(R.id.thumbnails).requireNonNullView() }

    private val trackInfo by lazy(NONE) { findViewById<PlayerDetailTrackInfoView>(R.id.trackInfoContent).requireNonNullView() }

    private val controller by lazy(NONE) { findViewById<PlayerDetailControllerRoundSeekView>(R.id.controllerContent).requireNonNullView() }

    private val footer by lazy(NONE) { findViewById<PlayerDetailFooterView>(R.id.footerContent).requireNonNullView() }

    private val favoriteTapGuide by lazy(NONE) { findViewById<TapGuidePointerView>(R.id.favoriteTapGuide).requireNonNullView() }

    /**
     * Stays false until an exact-size measure pass runs.
     */
    private var isSideBySide = false

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val height = bottom - top - paddingTop - paddingBottom

        val startX = paddingLeft
        var currentY = paddingTop

        // The leftover is split so that nine margins, minus 2 × smallGap, plus one spacing, fill
        // it. For example, 900px with spacing 4 and smallGap 5 gives (900 − 16 + 10 + 12) / 9 =
        // 100, so the gaps take 894px and 6px is lost to integer division.
        val margin = if (isSideBySide) {
            val contentHeight = height - header.measuredHeight - jacket.measuredHeight - trackInfo.measuredHeight - controller.measuredHeight - footer.measuredHeight
            (contentHeight - spacing * 4 + smallGap * 2 + spacing * 3) / 9
        } else {
            spacing
        }

        // layout header
        header.run { layout(startX, currentY, startX + measuredWidth, currentY + measuredHeight) }
        // layout jacket
        currentY += header.measuredHeight + margin * 3
        jacket.run { layout(startX, currentY, startX + measuredWidth, currentY + measuredHeight) }
        // layout trackInfo
        currentY += jacket.measuredHeight + spacing * 4
        trackInfo.run { layout(startX, currentY, startX + measuredWidth, currentY + measuredHeight) }
        // layout controller
        currentY += trackInfo.measuredHeight + margin * 2
        // When not side by side this is spacing − 2 × smallGap, about −6dp, so the footer starts
        // slightly above the controller's bottom edge.
        val footerOffset = margin * 4 - smallGap * 2 - spacing * 3
        // layout footer (after controller)
        currentY += controller.measuredHeight + footerOffset
        footer.run { layout(startX, currentY, startX + measuredWidth, currentY + measuredHeight) }

        // Stepping back from currentY puts the controller's top at margin × 2 below trackInfo.
        controller.run { layout(startX, currentY - footerOffset - measuredHeight, startX + measuredWidth, currentY - footerOffset) }

        // layout favorite tap guide
        if (favoriteTapGuide.visibility != View.VISIBLE) return

        val fromAnchor = trackInfo.favoriteButtonCenter
        // A zero coordinate means the center is not known yet, so the guide is not repositioned in
        // this pass.
        if (fromAnchor.x == 0 || fromAnchor.y == 0) {
            return
        }

        // favoriteButtonCenter is relative to trackInfo. For example, trackInfo at (0, 500), a
        // center of (300, 40) and an 80×80 guide give a top-left of (260, 500).
        val guideStartX = trackInfo.left + fromAnchor.x - favoriteTapGuide.measuredWidth / 2
        val guideStartY = trackInfo.top + fromAnchor.y - favoriteTapGuide.measuredHeight / 2
        favoriteTapGuide.run { layout(guideStartX, guideStartY, guideStartX + measuredWidth, guideStartY + measuredHeight) }
    }

    override fun onMeasure(parentWidthMeasureSpec: Int, parentHeightMeasureSpec: Int) {
        if (childCount == 0) {
            super.onMeasure(parentWidthMeasureSpec, parentHeightMeasureSpec)
            return
        }

        val modeWidth = View.MeasureSpec.getMode(parentWidthMeasureSpec)
        val modeHeight = View.MeasureSpec.getMode(parentHeightMeasureSpec)

        // A parent size that is not exact falls back to super.onMeasure, which does not measure
        // these children.
        if (modeWidth != View.MeasureSpec.EXACTLY || modeHeight != View.MeasureSpec.EXACTLY) {
            super.onMeasure(parentWidthMeasureSpec, parentHeightMeasureSpec)
            return
        }

        val parentWidth = View.MeasureSpec.getSize(parentWidthMeasureSpec)
        val parentHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec)

        val width = parentWidth - paddingLeft - paddingRight

        val widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

        header.measure(widthSpec, heightSpec)
        trackInfo.measure(widthSpec, heightSpec)
        controller.measure(widthSpec, heightSpec)
        footer.measure(widthSpec, heightSpec)

        val remainingJacketHeight = parentHeight - header.measuredHeight - trackInfo.measuredHeight - controller.measuredHeight - footer.measuredHeight - reservedHeight - paddingTop - paddingBottom

        // For example, width 360px and minSideMargin 20 give a threshold of 320, so a leftover of
        // 400 sets the flag. The AT_MOST jacket may then come out shorter, and onLayout turns the
        // surplus into margins.
        isSideBySide = remainingJacketHeight >= width - (minSideMargin * 2)

        jacket.measure(
            widthSpec,
            if (isSideBySide) {
                View.MeasureSpec.makeMeasureSpec(remainingJacketHeight, View.MeasureSpec.AT_MOST)
            } else {
                // The jacket takes exactly the leftover, so the sections plus the 30dp of gaps
                // fill the height.
                View.MeasureSpec.makeMeasureSpec(remainingJacketHeight, View.MeasureSpec.EXACTLY)
            }
        )

        // The layout params are used as exact pixel sizes, so they need concrete values rather
        // than MATCH_PARENT or WRAP_CONTENT.
        favoriteTapGuide.measure(
            View.MeasureSpec.makeMeasureSpec(favoriteTapGuide.layoutParams.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(favoriteTapGuide.layoutParams.height, View.MeasureSpec.EXACTLY)
        )

        setMeasuredDimension(parentWidth, parentHeight)
    }

    private fun <T : View> T?.requireNonNullView(): T =
        this ?: throw IllegalStateException()
}
