package fm.awa.liverpool.ui.quick_discovery.genre_artists

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager

class ScrollLockableGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {
    /**
     * While true, both overrides return false whatever the superclass says.
     */
    var scrollLocked = false

    override fun Uda(): Boolean {
        return !scrollLocked && super.Uda()
    }

    override fun Tda(): Boolean {
        return !scrollLocked && super.Tda()
    }
}
