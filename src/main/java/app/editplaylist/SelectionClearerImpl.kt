package app.editplaylist

import app.editplaylist.state.PlaylistInputTagSource
import app.editplaylist.state.SelectedTrackCommands
import g.a.u.b.c_2

class SelectionClearerImpl(
    editPlaylistSelectedTracksCommand: SelectedTrackCommands,
    editPlaylistInputTagCommand: PlaylistInputTagSource
) : SelectionClearer {
    private val selectedTracksCommand = editPlaylistSelectedTracksCommand
    private val tagCommand = editPlaylistInputTagCommand

    override fun invoke(): c_2 {
        // Clears the selected tracks and the input tags together, so a new edit starts with
        // neither left over from the last one.
        return c_2.B(
            listOf(
                selectedTracksCommand.clear(),
                tagCommand.clear()
            )
        )
    }

}
