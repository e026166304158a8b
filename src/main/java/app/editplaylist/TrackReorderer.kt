/*
 * Implements TrackReorderAction by passing both positions unchanged to
 * SelectedTrackCommands.moveTrack and returning its Completable.
 */
package app.editplaylist

import app.editplaylist.state.SelectedTrackCommands

class TrackReorderer(
    private val command: SelectedTrackCommands
) : TrackReorderAction {

    override fun reorderTracks(fromPosition: Int, toPosition: Int) =
        command.moveTrack(fromPosition, toPosition)
}
