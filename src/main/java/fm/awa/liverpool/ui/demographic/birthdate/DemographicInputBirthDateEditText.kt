package fm.awa.liverpool.ui.demographic.birthdate

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import androidx.appcompat.widget.AppCompatEditText

/**
 * One digit field of the birth date input. It reports each press of the delete key, from a
 * hardware key or the soft keyboard, before the key acts, so the screen can move back to the
 * previous digit when this field is already empty.
 */
class DemographicInputBirthDateEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var onDeleteKeyPressedListener: (() -> Unit)? = null

    fun setOnDeleteKeyPressedListener(listener: (() -> Unit)?) {
        onDeleteKeyPressedListener = listener
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            onDeleteKeyPressedListener?.invoke()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        val connection = super.onCreateInputConnection(outAttrs) ?: return null
        return object : InputConnectionWrapper(connection, true) {
            // A delete key event sent through the connection reaches onKeyDown, so it is reported
            // there. Soft keyboards that delete one character with deleteSurroundingText(1, 0)
            // send no key event.
            override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
                if (beforeLength == 1 && afterLength == 0) {
                    onDeleteKeyPressedListener?.invoke()
                }
                return super.deleteSurroundingText(beforeLength, afterLength)
            }
        }
    }
}
