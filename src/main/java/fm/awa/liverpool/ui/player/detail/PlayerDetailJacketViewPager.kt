/*
 * Sizes a jacket pager so that each page is a square, pads the sides to centre it, and keeps the
 * page transformer in step with that padding. onMeasure works out the square side and the side
 * padding. It then passes the ratio of padding to page width to JacketPageTransformer, which
 * subtracts that ratio from every page position before scaling and fading. setMediaQueue needs
 * setJacketPagerAdapter to have been called first: it loads the tracks into that adapter, attaches
 * the adapter to the pager on the first non-empty queue, selects the current track, and installs
 * the transformer only while there is more than one track.
 */
package fm.awa.liverpool.ui.player.detail

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.math.MathUtils
import androidx.viewpager.widget.ViewPager
import app.ui.adapter.SwipeViewPager
import app.ui.util.dpToPx
import app.player.navigation.PlayerJacketPagerAdapter
import app.player.navigation.PlayerPageTransformer
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.media_queue.dto.MediaQueue
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmOverloads

/**
 * プレイヤー画面での縦表示の場合ジャケット画像表示に使用されるビューページャ。
 *
 * SwipeViewPager を継承しており、常に正方形なジャケットの大きさを最大化する役割を持つ。
 */
class PlayerDetailJacketViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeViewPager(context, attrs) {
    /**
     * Margin of 20 dp kept on each side when the width limits the square, converted to pixels once
     * at construction.
     */
    private val horizontalMarginPx: Int
    private val jacketTransformer = JacketPageTransformer(context)
    /**
     * Stays null until setJacketPagerAdapter is called; while it is null, setMediaQueue finds no
     * old ids and never attaches an adapter.
     */
    private var jacketPagerAdapter: PlayerJacketPagerAdapter? = null
    /**
     * Set on each exact-width measure pass; setMediaQueue uses it to tell whether the pager has
     * already been measured with pages.
     */
    private var hasJackets = false
    /**
     * Records whether the transformer is installed, so setPageTransformer runs only when the track
     * count crosses between one and more than one.
     */
    private val multipleTracks = AtomicBoolean(false)

    init {
        this.horizontalMarginPx = context.dpToPx(20).toInt()
        // Keeps two pages alive on each side of the current one, so the neighbours already exist
        // when the transformer runs on them.
        offscreenPageLimit = 2
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        // Without an exact width there is nothing to fit the square into, so default measuring
        // runs and the padding and ratio keep their last values.
        if (widthMode != MeasureSpec.EXACTLY) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
        val measuredHeight = MeasureSpec.getSize(heightMeasureSpec)
        val availableWidth = measuredWidth - horizontalMarginPx * 2
        // Example at 3x density (margin 60 px) with width 1080: availableWidth is 960, so AT_MOST
        // 1200 gives 960, UNSPECIFIED gives 960 and EXACTLY 800 gives 800.
        val measuredSquareLength = when (heightMode) {
            MeasureSpec.AT_MOST -> Math.min(measuredHeight, availableWidth)
            MeasureSpec.UNSPECIFIED -> availableWidth
            MeasureSpec.EXACTLY -> measuredHeight
            else -> {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
                return
            }
        }
        // Splits the leftover width into equal side padding, floored at zero: a 960 square in 1080
        // gives 60 per side, while an exact height of 1200 gives 0.
        val heightPadding = Math.max(measuredWidth - measuredSquareLength, 0) / 2
        setPadding(heightPadding, 0, heightPadding, 0)
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(measuredSquareLength, MeasureSpec.EXACTLY)
        )
        // Parsed as (count ?: 0) > 0, so a missing adapter counts as having no jackets.
        hasJackets = jacketPagerAdapter?.count ?: 0 > 0
        if (hasJackets) {
            // The ratio is the left padding over the client width, for example 60 / (1080 - 120) =
            // 0.0625, which is where ViewPager reports the centred page; it is refreshed only when
            // there are pages.
            jacketTransformer.setPageWidthRatio(
                Math.max(
                    heightPadding.toFloat() / (this.measuredWidth.toFloat() - heightPadding.toFloat() * 2.0f),
                    0f
                )
            )
        }
    }

    fun setJacketPagerAdapter(jacketPagerAdapter: PlayerJacketPagerAdapter) {
        this.jacketPagerAdapter = jacketPagerAdapter
    }

    fun setMediaQueue(mediaQueue: MediaQueue?) {
        if (mediaQueue != null) {
            // A null queue, a null track list or an empty list leaves the pager untouched.
            val allMediaTracks = mediaQueue.allMediaTracks?.takeIf { it.isNotEmpty() }
            allMediaTracks?.let { tracks ->
                val firstTrack = jacketPagerAdapter?.let { it.count == 0 } ?: false
                val currentMediaTrackIndex = mediaQueue.currentAllMediaTracksIndex
                val newTrackIds = tracks.map { it.id }
                val oldTrackIds = jacketPagerAdapter?.getTrackIds() ?: emptyList<String>()
                val trackSetChanged = newTrackIds != oldTrackIds
                // Animates only a move of at most one page within an unchanged track list: from
                // page 4, track 5 scrolls, while track 7 or a changed list jumps.
                val smoothScroll =
                    currentMediaTrackIndex <= currentItem + 1 && currentItem - 1 <= currentMediaTrackIndex && !trackSetChanged
                // Radio queues fade the jackets and block swiping back to the right.
                val isRadio = mediaQueue.currentMediaPlaylist?.mediaPlaylistType?.baseType == MediaPlaylistType.BaseType.RADIO
                jacketTransformer.setFadeEnabled(isRadio)
                setSwipeToRightEnabled(!isRadio)
                jacketPagerAdapter?.setMediaTracks(tracks)
                // On the first fill the adapter is attached and the pager jumps straight to the
                // track; the early return leaves the transformer toggle below to the next call.
                if (firstTrack) {
                    adapter = jacketPagerAdapter
                    setCurrentItem(currentMediaTrackIndex, false)
                    jacketPagerAdapter?.notifyDataSetChanged()
                    return
                }
                if (trackSetChanged) {
                    jacketPagerAdapter?.notifyDataSetChanged()
                }
                if (hasJackets) {
                    setCurrentItem(currentMediaTrackIndex, smoothScroll)
                } else {
                    // Not measured yet; select the page shortly after layout
                    postDelayed(object : Runnable {
                        override fun run() {
                            setCurrentItem(currentMediaTrackIndex, smoothScroll)
                        }
                    }, 10)
                }
                // compareAndSet makes installing and removing happen once per transition: 1 to 3
                // tracks installs, 3 to 5 does nothing, and 5 to 1 removes.
                if (tracks.size > 1) {
                    if (multipleTracks.compareAndSet(false, true)) {
                        setPageTransformer(false, jacketTransformer)
                    }
                } else if (multipleTracks.compareAndSet(true, false)) {
                    setPageTransformer(false, null)
                }
            }
        }
    }

    private class JacketPageTransformer constructor(context: Context) : ViewPager.PageTransformer {
        private var pageWidthRatio: Float = 0f
        private var fadeEnabled: Boolean = false
        private val scaleHelper = PlayerPageTransformer(context)

        /**
         * Pages that have not been laid out yet (0 by 0) are skipped.
         */
        override fun transformPage(page: View, position: Float) {
            if (page.width == 0 && page.height == 0) {
                return
            }
            // Shifting by the ratio puts the centred page at 0 and its neighbours near -1 and 1
            // despite the side padding.
            transformJacket(page, position - pageWidthRatio)
        }

        fun setPageWidthRatio(pageWidthRatio: Float) {
            this.pageWidthRatio = pageWidthRatio
        }

        fun setFadeEnabled(fadeEnabled: Boolean) {
            this.fadeEnabled = fadeEnabled
        }

        private fun transformJacket(view: View, position: Float) {
            // After clamping, pages farther away than the direct neighbours get the same values as
            // a page at -1 or 1.
            val rangeLimitedPosition = MathUtils.clamp(position, -1.0f, 1.0f)
            val scale = scaleHelper.computeScale(view, rangeLimitedPosition)
            view.scaleX = scale
            view.scaleY = scale
            // Whether the helper fades depends on fadeEnabled, which setMediaQueue turns on for
            // radio queues.
            view.alpha = scaleHelper.computeAlpha(view, rangeLimitedPosition, fadeEnabled)
            view.translationX = scaleHelper.computeTranslation(view, rangeLimitedPosition)
        }
    }

    companion object
}
