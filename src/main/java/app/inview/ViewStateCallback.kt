/*
 * Callback that reports a view state together with an item position.
 */
package app.inview

interface ViewStateCallback {
    fun onStateAtPosition(state: InViewDetector.ViewState, position: Int)
}
