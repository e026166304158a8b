/*
 * A closed set of outcomes for a track tap: open its menu, mark it as not available, or do
 * nothing.
 */
package app.playhistory

sealed class TrackAction {

    data class TrackMenu(val trackId: String) : TrackAction()

    data class NotAvailableTrack(val trackId: String) : TrackAction()

    object NoAction : TrackAction()
}
