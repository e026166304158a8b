/*
 * Draws the four tab titles above the home pager and animates them as pages scroll, growing the
 * active title and fading the others. bindViewPager feeds page, offset and drag-state events into
 * updateTitleTransforms. onParentScrolled feeds the parent's vertical scroll into the shared
 * expandedScale, which the next transform pass reads. Each title is placed relative to the scaleX
 * and translationX just set on its neighbour, so the steps inside each position branch must run in
 * order. The current position also decides which title is unclickable and which may show its
 * syncing indicator.
 */
package fm.awa.liverpool.ui.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.view.doOnPreDraw
import androidx.viewpager.widget.ViewPager

import app.library.model2.SiteSyncingState
import app.ui.binding.HomeTitleLayoutBinding
import app.feed.ui.HomePagerAdapter
import app.feed.ui.HomeTab
import app.ui.util.dpToPx

import fm.awa.common.extension.orFalse

class HomeTitleLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object

    /**
     * Fires with the tab of the title that was tapped. The title of the current tab has clicks
     * disabled by updateClickEnabled.
     */
    interface OnHomeTitleClickListener {
        fun onTitleClicked(tab: HomeTab)
    }

    /**
     * The setter refreshes the indicators at once. Only the title of the currently focused tab can
     * show syncing.
     */
    var siteSyncingState: SiteSyncingState? = null
        set(value) {
            field = value
            updateSyncingState()
        }

    var listener: OnHomeTitleClickListener? = null

    /**
     * Page last reported by onPageSelected. It is reused by onParentScrolled and by the click and
     * syncing updates.
     */
    private var currentPosition: Int = 0
    /**
     * True while the pager is dragging or settling. Offset-driven placement from onPageScrolled
     * then wins over the offset-0 redraws.
     */
    private var dragging: Boolean = false

    /**
     * Spacing in pixels used by the X helpers. Leading offset 16dp plus gap 12dp plus margin 24dp
     * give the resting active X of 36dp, or 16dp on the first page.
     */
    private val leadingOffset: Float = context.dpToPx(16)
    private val titleGap: Float = context.dpToPx(12)
    private val titleMargin: Float = context.dpToPx(24)
    private val trailingOffset: Float = context.dpToPx(24)

    // 1.7777...777 = maximum scale value
    private var expandedScale = 32f / 18f

    /**
     * Each title's click reports a fixed tab, matching the title that each position branch below
     * makes active.
     */
    private val binding = HomeTitleLayoutBinding.inflate(LayoutInflater.from(context), this, true).also {
        it.secondTitle.setListener {
            listener?.onTitleClicked(HomeTab.FOR_YOU)
        }

        it.firstTitle.setListener {
            listener?.onTitleClicked(HomeTab.FOCUS)
        }

        it.fourthTitle.setListener {
            listener?.onTitleClicked(HomeTab.TRENDS)
        }

        it.thirdTitle.setListener {
            listener?.onTitleClicked(HomeTab.GENRE_MOOD)
        }
    }

    /**
     * Widths are only known after layout, and every X is derived from width, so the first
     * placement waits until just before the first draw.
     */
    init {
        // Correct the position of each items.
        doOnPreDraw {
            updateTitleTransforms(0, 0f)
            updateClickEnabled()
        }
    }

    /**
     * X position of the active title, moving out to the left as the page scrolls.
     */
    private fun HomeTitleView.computeActiveTitleX(positionOffset: Float, scale: Float): Float {
        // At offset 0 this gives titleGap + titleMargin, which is 36dp. At offset 1 it gives
        // -(width * scale - titleGap), sliding the title off to the left.
        return (titleGap + titleMargin) * (1.0f - positionOffset) - (width * scale - titleGap) * positionOffset
    }

    /**
     * X position of the first (ForYou) title, which starts at the leading offset.
     */
    private fun HomeTitleView.computeForYouTitleX(positionOffset: Float, scale: Float): Float {
        return leadingOffset * (1.0f - positionOffset) - (width * scale - titleGap) * positionOffset
    }

    /**
     * X position of a title placed to the left of the given offset.
     */
    private fun HomeTitleView.computeLeadingTitleX(currentOffset: Float): Float {
        // Uses the unscaled width because the leading title is always drawn at scale 1. Its right
        // edge then sits titleMargin before currentOffset.
        return currentOffset - titleMargin - width
    }

    /**
     * X position of the title that follows this one while it grows into the active title.
     */
    private fun HomeTitleView.computeTitleTransition(positionOffset: Float): Float {
        // Reads this title's freshly set scaleX and translationX, then adds a gap that blends
        // trailingOffset into titleMargin as positionOffset goes from 0 to 1.
        return width * scaleX + translationX + trailingOffset * (1.0f - positionOffset) +
                titleMargin * positionOffset
    }

    /**
     * X position of the title placed right after this one.
     */
    private fun HomeTitleView.computeTrailingTitleX(): Float {
        return width * scaleX + translationX + trailingOffset
    }

    /**
     * Hides the title off to the left.
     */
    private fun HomeTitleView.resetTitle() {
        scaleX = 1f
        scaleY = 1f

        // Moves the title one width left of its own origin and hides it, for titles more than one
        // page behind.
        translationX = -width.toFloat()
        visibility = View.INVISIBLE
    }

    /**
     * Interpolates the active title from expandedScale and full alpha toward scale 1 and alpha
     * 0.4, and the next title the reverse way. With scale 1.778 and offset 0.25, currentScale =
     * 0.778 * 0.75 + 1 = 1.583 and afterScale = 1.194. beforeAlpha = 0.85 and afterAlpha = 0.55.
     */
    private fun updateTitleTransforms(position: Int, positionOffset: Float) {
        val scale = expandedScale

        val currentScale = (scale - 1f) * (1f - positionOffset) + 1f
        val afterScale = (scale - 1f) * positionOffset + 1f

        val minAlpha = 0.4f
        val beforeAlpha = (1f - positionOffset) * 0.6f + minAlpha
        val afterAlpha = 0.6f * positionOffset + minAlpha

        // A NaN offset or scale leaves every title as it was rather than writing NaN into the view
        // properties.
        if (currentScale.isNaN() ||
                afterScale.isNaN() ||
                beforeAlpha.isNaN() ||
                afterAlpha.isNaN()) return

        // Each branch sets the active title first, because the later titles read its scaleX and
        // translationX. A position outside 0 to 3 changes nothing.
        when (position) {
            0 -> {
                val currentX = binding.secondTitle.computeForYouTitleX(positionOffset, currentScale)

                binding.secondTitle.apply {
                    scaleX = currentScale
                    scaleY = currentScale

                    alpha = beforeAlpha
                    translationX = currentX
                    visibility = View.VISIBLE
                }

                binding.firstTitle.apply {
                    scaleX = afterScale
                    scaleY = afterScale

                    alpha = afterAlpha
                    translationX = binding.secondTitle.computeTitleTransition(positionOffset)
                    visibility = View.VISIBLE
                }

                binding.fourthTitle.apply {
                    scaleX = 1f
                    scaleY = 1f

                    alpha = minAlpha
                    translationX = binding.firstTitle.computeTrailingTitleX()
                    visibility = View.VISIBLE
                }

                binding.thirdTitle.apply {
                    scaleX = 1f
                    scaleY = 1f

                    alpha = minAlpha
                    translationX = binding.fourthTitle.computeTrailingTitleX()
                    visibility = View.VISIBLE
                }
            }

            1 -> {
                val currentX = binding.firstTitle.computeActiveTitleX(positionOffset, currentScale)

                binding.secondTitle.apply {
                    scaleX = 1f
                    scaleY = 1f

                    alpha = minAlpha
                    translationX = binding.secondTitle.computeLeadingTitleX(currentX)
                    visibility = View.VISIBLE
                }

                binding.firstTitle.apply {
                    scaleX = currentScale
                    scaleY = currentScale

                    alpha = beforeAlpha
                    translationX = currentX
                    visibility = View.VISIBLE
                }

                binding.fourthTitle.apply {
                    scaleX = afterScale
                    scaleY = afterScale

                    alpha = afterAlpha
                    translationX = binding.firstTitle.computeTitleTransition(positionOffset)
                    visibility = View.VISIBLE
                }

                binding.thirdTitle.apply {
                    scaleX = 1f
                    scaleY = 1f

                    alpha = minAlpha
                    translationX = binding.fourthTitle.computeTrailingTitleX()
                    visibility = View.VISIBLE
                }
            }

            2 -> {
                val currentX = binding.fourthTitle.computeActiveTitleX(positionOffset, currentScale)

                binding.secondTitle.resetTitle()

                binding.firstTitle.apply {
                    scaleX = 1f
                    scaleY = 1f

                    alpha = minAlpha
                    translationX = binding.firstTitle.computeLeadingTitleX(currentX)
                    visibility = View.VISIBLE
                }

                binding.fourthTitle.apply {
                    scaleX = currentScale
                    scaleY = currentScale

                    alpha = beforeAlpha
                    translationX = currentX
                    visibility = View.VISIBLE
                }

                binding.thirdTitle.apply {
                    scaleX = afterScale
                    scaleY = afterScale

                    alpha = afterAlpha
                    translationX = binding.fourthTitle.computeTitleTransition(positionOffset)
                    visibility = View.VISIBLE
                }
            }

            3 -> {
                // The last page has no next title to grow into, so the active X stays at its
                // resting value of titleGap + titleMargin.
                val currentX = titleGap + titleMargin

                binding.secondTitle.resetTitle()
                binding.firstTitle.resetTitle()

                binding.fourthTitle.apply {
                    scaleX = 1f
                    scaleY = 1f

                    alpha = minAlpha
                    translationX = binding.fourthTitle.computeLeadingTitleX(currentX)
                    visibility = View.VISIBLE
                }

                binding.thirdTitle.apply {
                    scaleX = currentScale
                    scaleY = currentScale

                    alpha = beforeAlpha
                    translationX = currentX
                    visibility = View.VISIBLE
                }
            }
        }
    }

    fun onParentScrolled(offsetTop: Int, offsetRatio: Float) {
        // Moves the layout up by half the parent's scroll, so offsetTop 100 gives translationY
        // -50.
        translationY = -(offsetTop / 2f)
        // Maps offsetRatio 0 to the full 1.778 scale and offsetRatio 1 to scale 1. For example,
        // 0.5 gives 1.389.
        expandedScale = (1f - offsetRatio) * 0.7777778f + 1.0f

        // While the pager is moving, onPageScrolled keeps placing the titles with the real offset,
        // so an offset-0 pass here would make them jump.
        if (!dragging) updateTitleTransforms(currentPosition, 0f)
    }

    fun bindViewPager(viewPager: ViewPager) {
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                currentPosition = position
                updateClickEnabled()
                updateSyncingState()

                // A selection made while dragging or settling is already placed by onPageScrolled.
                // Otherwise, the final positions are applied just before the next draw.
                if (!dragging) doOnPreDraw { updateTitleTransforms(position, 0f) }
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Only SCROLL_STATE_IDLE clears the flag.
                dragging = state == ViewPager.SCROLL_STATE_DRAGGING || state == ViewPager.SCROLL_STATE_SETTLING
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                updateTitleTransforms(position, positionOffset)
            }
        })
    }

    /**
     * A title shows syncing only when its tab is the focused one and the matching flag in
     * siteSyncingState is set.
     */
    private fun updateSyncingState() {
        val focusedTab = HomePagerAdapter.tabAt(currentPosition)
        binding.secondTitle.setSyncing(focusedTab == HomeTab.FOR_YOU && (siteSyncingState?.isForYouSyncing.orFalse()))
        binding.firstTitle.setSyncing(focusedTab == HomeTab.FOCUS && (siteSyncingState?.isFocusSyncing.orFalse()))
        binding.fourthTitle.setSyncing(focusedTab == HomeTab.TRENDS && (siteSyncingState?.isTrendsSyncing.orFalse()))
        binding.thirdTitle.setSyncing(focusedTab == HomeTab.GENRE_MOOD && (siteSyncingState?.isGenreMoodSyncing.orFalse()))
    }

    /**
     * The title of the tab already shown cannot be clicked, so a tap only ever reports a different
     * tab.
     */
    private fun updateClickEnabled() {
        val currentTab = HomePagerAdapter.tabAt(currentPosition)
        binding.secondTitle.setClickEnabled(currentTab != HomeTab.FOR_YOU)
        binding.firstTitle.setClickEnabled(currentTab != HomeTab.FOCUS)
        binding.fourthTitle.setClickEnabled(currentTab != HomeTab.TRENDS)
        binding.thirdTitle.setClickEnabled(currentTab != HomeTab.GENRE_MOOD)
    }
}
