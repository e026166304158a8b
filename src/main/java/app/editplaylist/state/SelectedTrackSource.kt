/*
 * Declares the read side for the selected track list as a stream.
 */
package app.editplaylist.state

import fm.awa.data.edit_playlist.dto.EditPlaylistSelectedTrack
import io.reactivex.rxjava3.core.Flowable

interface SelectedTrackSource {
    fun getSelectedTracks(): Flowable<List<EditPlaylistSelectedTrack>>
}
