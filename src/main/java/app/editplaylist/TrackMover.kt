/*
 * Implements TrackMoveAction by forwarding the track id and target position unchanged to the
 * injected SelectedTrackCommands.
 */
package app.editplaylist

import app.editplaylist.state.SelectedTrackCommands

class TrackMover(
    private val command: SelectedTrackCommands
) : TrackMoveAction {

    override fun moveTrack(trackId: String, toPosition: Int) =
        command.deleteTrack(trackId, toPosition)
}
