/*
 * Edit text that intercepts the back key ahead of the input method: on key release it notifies the
 * BackPressListener and consumes the event, otherwise normal pre-IME handling runs.
 */
package fm.awa.liverpool.ui.room.input

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent

import androidx.appcompat.widget.AppCompatEditText

class RoomInputEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatEditText(context, attrs, defStyleAttr) {

    var listener: BackPressListener? = null

    init {
        isFocusable = true
        isFocusableInTouchMode = true
    }

    interface BackPressListener {
        fun onBackPressed()
    }

    // The back key release is handed to the listener before the IME can consume it.
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        val isKeyBack = keyCode == KeyEvent.KEYCODE_BACK
        val isEventUp = event?.action == KeyEvent.ACTION_UP
        // Only the release is handled; the down event still goes to super. With no listener set,
        // the release is consumed anyway.
        if (isKeyBack && isEventUp) {
            listener?.onBackPressed()
            return true
        }
        return super.onKeyPreIme(keyCode, event)
    }
}
