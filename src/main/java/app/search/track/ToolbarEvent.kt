/*
 * Two stateless toolbar signals, close and back, in a sealed hierarchy.
 */
package app.search.track

sealed class ToolbarEvent {
    object CloseEvent : ToolbarEvent()
    object BackEvent : ToolbarEvent()
}
