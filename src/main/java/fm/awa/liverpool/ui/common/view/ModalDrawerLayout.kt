/*
 * A DrawerLayout whose end-side drawer is locked closed from the start, so it cannot be swiped
 * open. It draws a dimmed scrim and registers a ModalDrawerCallback as its drawer listener.
 */
package fm.awa.liverpool.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import commonview.ModalDrawerListener
import drawer.ModalDrawerCallback
import fm.awa.liverpool.R

class ModalDrawerLayout(context: Context, attrs: AttributeSet?) : DrawerLayout(context, attrs) {

    private val gravity: Int = Gravity.END
    var listener: ModalDrawerListener? = null
    var gestureEnabled = true

    init {
        super.setDrawerLockMode(LOCK_MODE_LOCKED_CLOSED, gravity)
        super.setScrimColor(ContextCompat.getColor(context, R.color.black55))
        super.addDrawerListener(ModalDrawerCallback(this))
    }

    /**
     * Returning true in every case means the layout keeps the whole touch stream, even when
     * gestureEnabled is false and the drawer handling is skipped.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (gestureEnabled) {
            super.onTouchEvent(ev)
        }
        return true
    }
}
