/*
 * Exposes the selected-track stream from SelectedTrackSource unchanged through invoke, so callers
 * receive every list that source emits.
 */
package app.editplaylist.state2

import app.editplaylist.state.SelectedTrackSource
import fm.awa.data.edit_playlist.dto.EditPlaylistSelectedTrack
import io.reactivex.rxjava3.core.Flowable

class SelectedTracksProviderImpl(
    editPlaylistSelectedTracksQuery: SelectedTrackSource
) : SelectedTracksProvider {

    private val selectedTracksQuery = editPlaylistSelectedTracksQuery

    override fun invoke(): Flowable<List<EditPlaylistSelectedTrack>> = selectedTracksQuery.getSelectedTracks()
}
