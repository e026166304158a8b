/*
 * Shows lyrics as a rounded, colored card holding a title and a list of timed lines, with a spacer
 * row above and below them. bind stores the lyrics, hands them to the LyricsController and tints
 * the background. setCurrentPosition maps a playback position to a line, smoothly scrolls that row
 * toward the top, and moves the highlight from the previous line to the new one. bind must run
 * first, because setCurrentPosition does nothing while the lyrics are null.
 */
package app.lyrics.card

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import f.a.e.m1.lyricsmodel.TimedLyrics
import app.recycler.binder.CompositeBinder
import app.recycler.binder.ItemBinder2
import app.recycler.binder.SpaceLineBinder
import app.ui.binding.LyricsCardViewBinding
import app.ui.pager.BinderAdapter
import app.ui.util.disableItemAnimations
import app.ui.util.dpToPx
import app.ui.util.setRandomTransitionName

class LyricsCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val SPACE_LINE_HEIGHT = 32
        private const val CARD_RADIUS_DP = 28
    }

    private val binding: LyricsCardViewBinding = LyricsCardViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The card's corner radius in pixels is reused as the padding passed to the controller.
     */
    private val paddingPx: Int = context.dpToPx(CARD_RADIUS_DP).toInt()
    private val lm = LinearLayoutManager(context)
    private val itemBuilder = LyricsController(paddingPx)
    /**
     * Row order is spacer, the controller's binders, spacer. This is why every line index is
     * shifted by one to get an adapter position.
     */
    private val listAdapter = CompositeBinder(ArrayList<ItemBinder2>().apply {
        add(SpaceLineBinder(SPACE_LINE_HEIGHT))
        addAll(itemBuilder.adapters)
        add(SpaceLineBinder(SPACE_LINE_HEIGHT))
    })
    val adapter = BinderAdapter(listAdapter)
    private var currentIndex: Int = 0
    private var lyrics: TimedLyrics? = null

    val sharedViews: List<View>
        get() = listOf(binding.backgroundView, binding.titleView)

    init {
        binding.list.disableItemAnimations().apply {
            layoutManager = lm
            adapter = this@LyricsCardView.adapter
            setHasFixedSize(true)
        }
        // Gives the background and title unique transition names so they can serve as shared
        // elements.
        sharedViews.forEach { it.setRandomTransitionName() }
    }

    fun findCardAt(index: Int): LyricLineView? {
        // +1 skips the leading space line
        val holder = binding.list.findViewHolderForAdapterPosition(index + 1)
        return (holder?.itemView as? LyricLineView)
    }

    fun bind(lyrics: TimedLyrics?, @ColorInt color: Int) {
        this.lyrics = lyrics
        itemBuilder.updateLyrics(lyrics)
        binding.backgroundView.background
            .let { it as? GradientDrawable }
            ?.setColor(color)
    }

    fun setCurrentPosition(position: Long) {
        // Returns without scrolling or highlighting when there are no lyrics or no line matches
        // the position.
        val index = lyrics?.findLineIndexAt(position) ?: return
        // +1 skips the leading space line
        val row = index + 1
        // Both comparisons are strict. With rows 3 to 9 visible, row 5 gets the slow smooth
        // scroll, while rows 3, 9 or 12 get the default speed.
        val isVisible = lm.findFirstVisibleItemPosition() < row && row < lm.findLastVisibleItemPosition()
        val scroller = CenterSmoothScrollerFactory.createSmoothScroller(context, isVisible).apply { targetPosition = row }
        lm.startSmoothScroll(scroller)

        // findCardAt returns null for rows that aren't laid out, so only on-screen views change
        // their highlight directly. The controller also receives the new index.
        findCardAt(currentIndex)?.setType(LyricLineView.HighlightType.UN_CURRENT_POSITION)
        findCardAt(index)?.setType(LyricLineView.HighlightType.CURRENT_POSITION)
        itemBuilder.setCurrentPosition(index)

        currentIndex = index
    }

    /**
     * Sets the data-binding handler and applies it right away rather than on the next frame.
     */
    fun setListener(listener: CardListener) {
        binding.apply {
            setHandler(listener)
            executePendingBindings()
        }
    }

    interface CardListener {
        val clickListener: View.OnClickListener
    }
}
