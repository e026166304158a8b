package app.editplaylist.state2

import app.editplaylist.state.SelectedTrackSource
import fm.awa.data.edit_playlist.dto.EditPlaylistSelectedTrack
import g.a.u.b.j_2

class SelectedTracksProviderImpl(
    editPlaylistSelectedTracksQuery: SelectedTrackSource
) : SelectedTracksProvider {

    private val selectedTracksQuery = editPlaylistSelectedTracksQuery

    /**
     * Returns selectedTracksQuery.observe() unchanged; each call asks the source again.
     */
    override fun invoke(): j_2<List<EditPlaylistSelectedTrack>> = selectedTracksQuery.observe()
}
