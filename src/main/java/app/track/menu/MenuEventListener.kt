/*
 * Two optional callbacks, for track-menu events and navigation actions. Both default to doing
 * nothing.
 */
package app.track.menu

interface MenuEventListener {
  fun onMenuEvent(event: TrackMenuEvent) { }
  fun onMenuAction(event: NavigationEvent) { }
}
