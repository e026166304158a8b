/*
 * A transparent view that can take focus in touch mode and hands its key events to a
 * KeyboardDetectKeyListener built around itself. A styled boolean attribute decides whether it
 * measures normally or stays at a fixed one-pixel size.
 */
package fm.awa.liverpool.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import commonview.KeyboardDetectKeyListener
import commonview.KeyboardDetectListener
import styleable.KeyboardDetectStyleable

/**
ソフトウェア・キーボードの検知ができる透明で最小サイズのビュー
 */
class KeyboardDetectView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    var listener: KeyboardDetectListener? = null
    private val measureEnabled: Boolean

    init {
        isFocusableInTouchMode = true
        setOnKeyListener(KeyboardDetectKeyListener(this))
        alpha = 0f

        val typedArray = context.obtainStyledAttributes(attrs, KeyboardDetectStyleable.ATTRS, 0, 0)
        // Index 0 is the position within KeyboardDetectStyleable.ATTRS. If the attribute is
        // absent, the view keeps the 1x1 size.
        measureEnabled = typedArray.getBoolean(0, false)
        typedArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (measureEnabled) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            // 計測しない場合は 1x1 に固定する
            setMeasuredDimension(1, 1)
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
