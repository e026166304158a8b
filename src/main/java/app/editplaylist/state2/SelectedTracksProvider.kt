package app.editplaylist.state2

import fm.awa.data.edit_playlist.dto.EditPlaylistSelectedTrack
import g.a.u.b.j_2

/**
 * Returns the selected tracks as given by the selected-track source.
 */
interface SelectedTracksProvider {
    operator fun invoke(): j_2<List<EditPlaylistSelectedTrack>>
}
