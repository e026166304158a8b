/*
 * Sealed event type whose only case asks the screen to restart the app.
 */
package app.ui.screenevent

sealed class RebootEvent {
    object Reboot : RebootEvent()
}
