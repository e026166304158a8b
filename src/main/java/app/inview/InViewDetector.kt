/*
 * Tracks a view as IN_VIEW or OUT_VIEW and notifies one optional listener; hosts forward window
 * attach and detach calls.
 */
package app.inview

interface InViewDetector {

    enum class ViewState {
        IN_VIEW, OUT_VIEW
    }

    interface Listener {
        fun onStateChanged(state: ViewState)
    }

    fun setListener(listener: Listener?)
    fun onAttachedToWindow()
    fun onDetachedFromWindow()
}
