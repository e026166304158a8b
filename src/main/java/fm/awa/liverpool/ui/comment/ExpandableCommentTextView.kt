/*
 * Shows a comment body cut to five lines with a "read more" label below it, and shows the full
 * text once expanded. setParam builds an ExpandableText that holds a future of precomputed text,
 * taken from an application-level cache or computed on a shared four-thread pool. onMeasure
 * applies the short or full text, measures it, and decides whether to cut it and show the label;
 * onLayout stacks the two children. On detach the future goes back to the cache and the expanded
 * flag is cleared, so a reused view starts collapsed.
 */
package fm.awa.liverpool.ui.comment

import android.content.Context
import android.os.Build
import android.text.Layout
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.text.PrecomputedTextCompat
import androidx.core.widget.TextViewCompat
import app.comment.topreplies.cache.CommentCacheKey
import app.comment.topreplies.cache.TextCache
import app.comment.topreplies.cache.TextCacheProvider
import app.ui.util.setOnSingleClickListener
import app.ui.util.marginLayoutParams
import app.ui.util.spToPx
import fm.awa.liverpool.R
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min

class ExpandableCommentTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The cache exists only when the application object implements TextCacheProvider; otherwise
     * every lookup below sees null and nothing is cached.
     */
    private val cacheLazy = lazy(LazyThreadSafetyMode.NONE) {
        val app = context.applicationContext
        val cacheProvider = if (app is TextCacheProvider) {
            app
        } else {
            null
        }
        cacheProvider?.textCache
    }
    private val cache: TextCache? get() = cacheLazy.value

    interface TextParam {
        val text: CharSequence?
        val cacheKey: CommentCacheKey?
    }

    private val mainText: AppCompatTextView
    private val ellipsizeText: AppCompatTextView
    /**
     * compareAndSet on this flag lets only the first requestExpand trigger a relayout.
     */
    private val expanded = AtomicBoolean()

    /**
     * This is null until setParam runs, and again after detach; then onMeasure just measures
     * whatever mainText already holds.
     */
    private var pending: ExpandableText? = null

    init {
        // The same value serves as extra line spacing for the body and as the gap above the label.
        val spacing = context.spToPx(4)

        mainText = AppCompatTextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            setLineSpacing(spacing, 1f)
            setTextColor(ContextCompat.getColor(context, R.color.white))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                hyphenationFrequency = Layout.HYPHENATION_FREQUENCY_NONE
            }
        }
        addView(mainText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        ellipsizeText = AppCompatTextView(context).apply {
            setText(R.string.comment_read_more)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            setTextColor(ContextCompat.getColor(context, R.color.gray_aaa))
            visibility = View.GONE
        }
        // onMeasure and onLayout read this topMargin back through marginLayoutParams to size and
        // place the label.
        addView(ellipsizeText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            topMargin = spacing.toInt()
        })
    }

    fun setParam(param: TextParam?) {
        // This compares text only, so a param with the same text but a different cache key keeps
        // the old ExpandableText.
        if (pending?.text != param?.text) {
            // create reads mainText's current measured width, so while that width is 0 the
            // up-front shortening is skipped.
            pending = ExpandableText.Factory.create(mainText, param?.text, param?.cacheKey, cache)
            requestLayout()
        }
    }

    fun setOnEllipsizeTextClickListener(listener: View.OnClickListener?) {
        ellipsizeText.setOnSingleClickListener(listener)
    }

    fun requestExpand() {
        // Later calls do nothing until detach resets the flag, and nothing here collapses the text
        // again.
        if (expanded.compareAndSet(false, true)) {
            requestLayout()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The precomputed future is handed to the cache so the same comment can reuse it when
        // bound again.
        pending?.release()
        pending = null
        expanded.set(false)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val x = paddingLeft
        val baseY = paddingTop
        var y = baseY

        mainText.layout(x, y, x + mainText.measuredWidth, y + mainText.measuredHeight).also {
            y += mainText.measuredHeight
        }
        if (ellipsizeText.visibility == View.VISIBLE) {
            y += ellipsizeText.marginLayoutParams.topMargin
            ellipsizeText.layout(x, y, x + ellipsizeText.measuredWidth, y + ellipsizeText.measuredHeight)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The custom path handles only an exact width with an unspecified height; any other
        // combination falls back to plain FrameLayout measuring, without the cut or label logic.
        when (View.MeasureSpec.getMode(widthMeasureSpec)) {
            View.MeasureSpec.EXACTLY -> {
            }
            else -> return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
        when (View.MeasureSpec.getMode(heightMeasureSpec)) {
            View.MeasureSpec.UNSPECIFIED -> {
            }
            else -> return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }

        var width = View.MeasureSpec.getSize(widthMeasureSpec)
        val pending = this.pending
        // Collapsed, this sets the shortened text; expanded, it waits for the full precomputed
        // text.
        pending?.applyTo(mainText, !expanded.get())
        Unit.also {
            mainText.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        }
        val layout = mainText.layout!!
        // Collapsed comments longer than five lines are cut and get the "read more" label below them
        val height = if (!expanded.get() && pending != null && (pending.isEllipsized || layout.lineCount > 5)) {
            // The body is measured again only when the text was just cut; on later passes
            // ellipsize returns false and the first measurement stands.
            if (pending.ellipsize(mainText, layout)) {
                mainText.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            }
            ellipsizeText.visibility = View.VISIBLE
            ellipsizeText.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            // For example, a 120 px body, a 10 px gap and a 20 px label give a height of 150.
            mainText.measuredHeight +
                    ellipsizeText.marginLayoutParams.topMargin +
                    ellipsizeText.measuredHeight
        } else {
            ellipsizeText.visibility = View.GONE
            mainText.measuredHeight
        }
        setMeasuredDimension(width, height)
    }

    /**
     * text is the full string; ellipsizedText is the up-front shortened string, or the full text;
     * ellipsized is the five-line cut made during measuring.
     */
    class ExpandableText(val text: CharSequence?, private val originalFuture: Future<PrecomputedTextCompat>, private val ellipsizedText: CharSequence?, private val cacheKey: CommentCacheKey?, private val cache: TextCache?) {

        private var ellipsized: CharSequence? = null

        val isEllipsized: Boolean get() = ellipsized != null

        fun release() {
            if (cacheKey != null && cache != null) {
                cache.putFuture(cacheKey, originalFuture)
            }
        }

        fun applyTo(textView: AppCompatTextView, ellipsized: Boolean) {
            if (ellipsized) {
                // The five-line cut, once made, takes priority over the up-front shortening.
                textView.text = this.ellipsized ?: ellipsizedText
            } else {
                try {
                    // A cached future for the key is preferred; otherwise this blocks on its own
                    // future and stores the finished text in the cache.
                    val cached = if (cacheKey != null && cache != null) {
                        cache.getCached(cacheKey)
                    } else {
                        null
                    }
                    val precomputedText = if (cached != null) {
                        cached.get()
                    } else {
                        val text = originalFuture.get()
                        if (cacheKey != null && cache != null) {
                            cache.putText(cacheKey, text)
                        }
                        text
                    }
                    // The metrics params are set first so that they match the precomputed text
                    // being applied.
                    textView.setTextMetricsParamsCompat(precomputedText.params)
                    TextViewCompat.setPrecomputedText(textView, precomputedText)
                } catch (e: InterruptedException) {
                    // the text view keeps its current text
                } catch (e: ExecutionException) {
                } catch (e: CancellationException) {
                }
            }
        }

        fun ellipsize(textView: AppCompatTextView, layout: Layout): Boolean {
            if (isEllipsized) {
                return false
            }
            // Line index 4 is the fifth line, and the minus one drops that line's last character;
            // for example, a line end of 200 gives subSequence(0, 199).
            val lineEnd = layout.getLineEnd(4) - 1
            ellipsized = text?.subSequence(0, lineEnd)
            applyTo(textView, true)
            return true
        }

        companion object Factory {

            fun create(textView: AppCompatTextView, text: CharSequence?, cacheKey: CommentCacheKey?, cache: TextCache?): ExpandableText {
                val params = TextViewCompat.getTextMetricsParams(textView)
                val widthLimit = textView.measuredWidth

                // A cached future takes priority; otherwise precomputing starts on the shared
                // pool, with null text treated as empty.
                val future = (if (cacheKey != null && cache != null) {
                    cache.getCached(cacheKey)
                } else {
                    null
                }
                        ?: PrecomputedTextCompat.getTextFuture(text ?: "", params, executor))
                val expandableText = ExpandableText(text, future, text, cacheKey, cache)

                // Very long texts are shortened up front to roughly seven widths of the view
                if (text != null && widthLimit != 0 && text.length >= 50) {
                    val width = textView.paint.measureText(text.toString())
                    val glW = width / widthLimit

                    if (glW > 7) {
                        val factor = 7 / glW
                        val len = min((text.length * factor).toInt(), text.length - 1)
                        val sub = text.subSequence(0, len)
                        return ExpandableText(text, future, sub, cacheKey, cache)
                    }
                }
                return expandableText
            }

        }
    }

    companion object {
        /**
         * The pool is created on first use and shared by every instance of the view.
         */
        private val executor by lazy { Executors.newFixedThreadPool(4) }
    }

}
