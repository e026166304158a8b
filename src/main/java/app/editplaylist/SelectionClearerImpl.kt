/*
 * Clears both the selected tracks and the input tags by merging their two clear operations.
 */
package app.editplaylist

import app.editplaylist.state.PlaylistInputTagSource
import app.editplaylist.state.SelectedTrackCommands
import io.reactivex.rxjava3.core.Completable

class SelectionClearerImpl(
    editPlaylistSelectedTracksCommand: SelectedTrackCommands,
    editPlaylistInputTagCommand: PlaylistInputTagSource
) : SelectionClearer {
    private val selectedTracksCommand = editPlaylistSelectedTracksCommand
    private val tagCommand = editPlaylistInputTagCommand

    override fun invoke(): Completable {
        // Completable.merge subscribes to both clears together, with no order between them. It
        // completes once both finish, and an error from either one ends the merge with that error.
        return Completable.merge(
            listOf(
                selectedTracksCommand.clear(),
                tagCommand.clear()
            )
        )
    }

}
