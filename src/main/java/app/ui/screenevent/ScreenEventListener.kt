/*
 * Callback pair through which screen and reboot events reach their handler.
 */
package app.ui.screenevent

interface ScreenEventListener {
    fun onScreenEvent(event: ScreenEvent)
    fun onRebootEvent(event: RebootEvent)
}
