/*
 * Shows one title per Tab value in a horizontal row and animates the titles from two inputs:
 * ViewPager paging and a vertical scroll ratio. Paging events and ratio changes both end in
 * scheduleLayout, which defers positionTabs to the next pre-draw so measured sizes are available.
 * positionTabs slides the row by the pager offset and fades each title by its distance from the
 * current page, while updateTabScales enlarges titles as the ratio falls. currentPosition and
 * isIdle are written by the pager listener and read by updateTabScales.
 */
package fm.awa.liverpool.ui.home

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.viewpager.widget.ViewPager
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.util.DisplayUtils
import kotlin.math.abs

internal class HomeTabView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * This is 25dp in pixels; titleShift scales from it down to 0 as the ratio goes from 0 to 1.
     */
    private val maxTitleShift: Int

    private var currentPosition: Int = 0
    private var isIdle: Boolean = false
    private var titleShift: Float = 0.toFloat()
    private var verticalScrollRatio: Float = 0.toFloat()

    init {
        maxTitleShift = DisplayUtils.dpToPx(context, 25).toInt()
        titleShift = maxTitleShift.toFloat()

        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        clipChildren = false

        // Child order follows Tab declaration order, and positionTabs treats child index i as
        // pager page i.
        for (tab in Tab.values()) {
            val tabView = HomeTabItemView(context)
            tabView.setText(context.getString(tab.titleRes))
            val params = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            gravity = Gravity.BOTTOM
            addView(tabView, params)
        }
    }

    /**
     * Maps the ratio to a scale: 0 gives 1.6, 0.5 gives 1.3 and 1 gives 1.0; only HomeTabItemView
     * children are scaled.
     */
    private fun updateTabScales() {
        // スケールは 1.6 -> 1.0 に変化するマッピングなので範囲が 0.6
        val scale = 1.0f + (1f - verticalScrollRatio) * 0.6f

        val countOfChildren = childCount
        for (i in 0..countOfChildren - 1) {
            val child = getChildAt(i)
            if (child is HomeTabItemView) {
                val tabChild = child
                tabChild.titleTextView.scaleX = scale
                tabChild.titleTextView.scaleY = scale
            }
        }

        // 同じように定義域はmaxTitleShiftに変化するマッピング -> 0 としたい
        titleShift = maxTitleShift * (1f - verticalScrollRatio)

        // While the pager is not idle, the tabs are laid out again at the last selected page with
        // zero offset.
        if (!isIdle) {
            scheduleLayout(currentPosition, 0f, 0)
        }
    }

    /**
     * Every tab is sized from the first child's measurement, so at least one child must exist.
     */
    private fun positionTabs(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val width = getChildAt(0).measuredWidth
        val height = getChildAt(0).measuredHeight

        for (i in 0..childCount - 1) {
            val tab = getChildAt(i)
            val lp = tab.layoutParams
            lp.width = width
            lp.height = height
            tab.layoutParams = lp

            // タブ一枚収まる分だけ左に寄せる [0->0:1->-width:2->-width*2...]
            tab.translationX = (width * position + positionOffsetPixels).toFloat() * -1f

            val titleTextView = (tab as HomeTabItemView).titleTextView
            val observer = titleTextView.viewTreeObserver
            // Each title gets a one-shot listener that removes itself after its first pre-draw, so
            // its alpha and shift are applied on the next draw.
            observer.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {

                override fun onPreDraw(): Boolean {
                    val currentPosition = i
                    val offsetPosition = currentPosition - position
                    // The sign flip is undone by abs, so this is the magnitude of positionOffset
                    // for every tab.
                    val offsetPositionOffset = abs(positionOffset * (if (currentPosition > position) -1 else 1))
                    val isCenterShown = offsetPosition > 0 && offsetPositionOffset > 0.0f
                    // True when the offset is above 0.9.
                    val isAboutArrive = 1.0f - offsetPositionOffset < 0.1f

                    if (offsetPosition < 0) {
                        // 選択中より左のタブはタイトルの位置を補正する
                        val threshold = titleTextView.left + (width / 2) + (titleTextView.width / 2)
                        titleTextView.translationX = Math.max(-positionOffsetPixels, threshold - width * (position + 1)).toFloat()
                    }

                    val alpha: Float
                    // Example at position 0: offset 0.3 gives tab 0 alpha 0.7 and tabs to the
                    // right 0.3; offset 0.95 gives tabs to the right 1; offset 0 leaves every
                    // title opaque.
                    if (isCenterShown && isAboutArrive) {
                        // カレントタブが目の前までくる場合
                        alpha = 1.0f
                    } else if (isCenterShown) {
                        // 一つ過ぎてカレントタブが再度表示されるまでの区間
                        alpha = positionOffset
                    } else {
                        // カレントタブが目の前から去るまで
                        alpha = 1.0f - positionOffset
                    }

                    titleTextView.setAlpha(alpha)

                    observer.removeOnPreDrawListener(this)

                    return true
                }
            })
        }
    }

    private fun scheduleLayout(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val observer = viewTreeObserver
        observer.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {

            override fun onPreDraw(): Boolean {
                // Removing the listener before positioning keeps it one-shot, while every call
                // adds a new listener.
                observer.removeOnPreDrawListener(this)
                positionTabs(position, positionOffset, positionOffsetPixels)
                return true
            }
        })
    }

    fun setVerticalScrollRatio(scrollRatio: Float) {
        // An unchanged ratio returns early, so no extra layout is scheduled.
        if (verticalScrollRatio == scrollRatio) {
            return
        }
        verticalScrollRatio = scrollRatio
        updateTabScales()
    }

    fun setViewPager(pager: ViewPager) {
        val listener = object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                scheduleLayout(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                // updateTabScales reads this as the page to lay out again when the ratio changes.
                currentPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {
                isIdle = state == ViewPager.SCROLL_STATE_IDLE
            }
        }
        pager.a(listener)
    }

    enum class Tab constructor(@StringRes val titleRes: Int) {
        DISCOVERY(R.string.home_discovery_title),
        FOCUS(R.string.home_focus_title),
        TRENDS(R.string.home_trends_title),
        GENRE_MOOD(R.string.home_genre_mood_title)
    }

    companion object
}
