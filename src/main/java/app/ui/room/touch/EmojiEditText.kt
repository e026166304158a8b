package app.ui.room.touch

import android.content.Context
import android.os.Build
import android.text.method.KeyListener
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

import c.m.b.a
import c.m.c.b_2

import c.b.q.k_2

open class EmojiEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null ,
    defStyle: Int = android.R.attr.editTextStyle
) : k_2(context, attrs, defStyle) {

    private var emojiEditTextHelperInstance: b_2? = null

    /**
     * Created on first use, then reused for every later call.
     */
    private val emojiEditTextHelper: b_2 get() {
        val result = emojiEditTextHelperInstance ?: b_2(this).also { emojiEditTextHelperInstance = it }
        return result
    }

    /**
     * False when the lookup throws IllegalStateException, returns null, or its value equals 2.
     */
    private val emojiCompatEnabled: Boolean
        get() = try { a.a()?.c()?.let { it != 2 } ?: false } catch (notInitialized: IllegalStateException) { false }

    /**
     * Wraps whatever key listener is present once the superclass constructor has run.
     */
    init {
        initKeyListener()
        when (Build.VERSION.SDK_INT) {
            Build.VERSION_CODES.O,
            Build.VERSION_CODES.O_MR1 ->
                // Software layer on API 26 and 27
                setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
    }

    private fun initKeyListener() {
        if (emojiCompatEnabled) {
            super.setKeyListener(emojiEditTextHelper.b(keyListener))
        }
    }

    /**
     * The helper wraps the connection only while emoji support is enabled; otherwise the platform
     * connection is returned unchanged.
     */
    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? =
        super.onCreateInputConnection(outAttrs).let {
            when {
                !emojiCompatEnabled -> it
                else -> emojiEditTextHelper.d(it, outAttrs)
            }
        }

    /**
     * Overridden so later listeners get the same wrapping as the initial one.
     */
    override fun setKeyListener(keyListener: KeyListener) {
        if (emojiCompatEnabled) super.setKeyListener(emojiEditTextHelper.b(keyListener))
        else super.setKeyListener(keyListener)
    }
}
