/*
 * Hands out the repository stream unchanged, adding no scheduler, mapping or filtering, so each
 * emitted list is the one the repository pushed.
 */
package app.editplaylist.state

import app.editplaylist.store.SelectedTrackRepository
import fm.awa.data.edit_playlist.dto.EditPlaylistSelectedTrack
import io.reactivex.rxjava3.core.Flowable

class SelectedTrackSourceImpl(
    private val repository: SelectedTrackRepository
) : SelectedTrackSource {

    override fun getSelectedTracks(): Flowable<List<EditPlaylistSelectedTrack>> = repository.getSelectedTracks()
}
