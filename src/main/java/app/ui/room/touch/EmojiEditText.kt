/*
 * Wraps an AppCompat edit text so that its key listener and input connection go through
 * EmojiCompat's helper whenever EmojiCompat is initialized and has not failed to load. When
 * EmojiCompat is unavailable, both fall back to the plain superclass behaviour. The helper is
 * created on first use and cached. On API 26 and 27 the view draws on a software layer.
 */
package app.ui.room.touch

import android.content.Context
import android.os.Build
import android.text.method.KeyListener
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

import androidx.emoji.text.EmojiCompat
import androidx.emoji.widget.EmojiEditTextHelper

import androidx.appcompat.widget.AppCompatEditText

open class EmojiEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null ,
    defStyle: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyle) {

    private var emojiEditTextHelperInstance: EmojiEditTextHelper? = null

    private val emojiEditTextHelper: EmojiEditTextHelper get() {
        // Builds the helper on first access and keeps it, so the key listener and the input
        // connection are wrapped by the same instance.
        return emojiEditTextHelperInstance ?: EmojiEditTextHelper(this).also { emojiEditTextHelperInstance = it }
    }

    private val emojiCompatEnabled: Boolean
        get() = try { EmojiCompat.get()?.loadState?.let { it != EmojiCompat.LOAD_STATE_FAILED } ?: false } catch (notInitialized: IllegalStateException) { false }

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
            // Calls super directly so the listener is not wrapped a second time by the override
            // below.
            super.setKeyListener(emojiEditTextHelper.getKeyListener(keyListener))
        }
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? =
        super.onCreateInputConnection(outAttrs).let {
            when {
                !emojiCompatEnabled -> it
                else -> emojiEditTextHelper.onCreateInputConnection(it, outAttrs)
            }
        }

    override fun setKeyListener(keyListener: KeyListener?) {
        // The load state is checked on every call, so a change in EmojiCompat's state only affects
        // listeners set afterwards.
        if (emojiCompatEnabled) super.setKeyListener(emojiEditTextHelper.getKeyListener(keyListener))
        else super.setKeyListener(keyListener)
    }
}
