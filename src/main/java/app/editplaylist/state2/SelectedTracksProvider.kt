/*
 * Declares an invokable stream of the currently selected track lists.
 */
package app.editplaylist.state2

import fm.awa.data.edit_playlist.dto.EditPlaylistSelectedTrack
import io.reactivex.rxjava3.core.Flowable

interface SelectedTracksProvider {
    operator fun invoke(): Flowable<List<EditPlaylistSelectedTrack>>
}
