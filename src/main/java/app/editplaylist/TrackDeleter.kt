/*
 * Implements TrackDeleteAction by handing the unique key straight to the injected command and
 * returning what that call gives back.
 */
package app.editplaylist

import app.editplaylist.state.PlaylistInputTagSource as SelectedTrackDeleteCommand

class TrackDeleter(
    private val command: SelectedTrackDeleteCommand
) : TrackDeleteAction {

    override fun deleteTrack(uniqueKey: String) =
        command.getTags(uniqueKey)
}
