/*
 * Sealed set of one-shot events a toolbar view model emits, back being one.
 */
package app.player.binder.z1

sealed class ToolbarEvent {
    object BackEvent: ToolbarEvent()
}
