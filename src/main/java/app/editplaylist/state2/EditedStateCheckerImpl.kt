/*
 * Decides whether the current playlist state differs from its initial snapshot. isEdited2 reads
 * the current track and tag lists from their stores and adds the title, description and visibility
 * passed in. It hands the resulting EditPlaylist to isEdited, which compares it field by field
 * with the snapshot.
 */
package app.editplaylist.state2

import app.editplaylist.state.InputTagSource
import app.editplaylist.state.SelectedTrackSource
import fm.awa.data.edit_playlist.dto.EditPlaylist
import fm.awa.data.edit_playlist.dto.EditPlaylistMetadata
import fm.awa.data.edit_playlist.dto.InitialEditPlaylist
import io.reactivex.rxjava3.core.Single

class EditedStateCheckerImpl(
    editPlaylistSelectedTracksQuery: SelectedTrackSource,
    editPlaylistInputTagQuery: InputTagSource
) : EditedStateChecker {

    private val selectedTracksQuery = editPlaylistSelectedTracksQuery
    private val inputTagQuery = editPlaylistInputTagQuery

    /**
     * The zip emits only once, after both lists arrive, so later changes to the selection are not
     * reflected in that result.
     */
    override fun isEdited2(
        initialEditPlaylist: InitialEditPlaylist,
        playlistTitle: String,
        playlistDescription: String,
        isPublic: Boolean
    ) =
        // takes the first emission of each source, or an empty list when a source completes empty
        Single.zip(
            selectedTracksQuery.getSelectedTracks().first(emptyList()),
            inputTagQuery.getInputTags().first(emptyList())
        ) { selectedTracks, inputTags ->
            isEdited(
                currentEditPlaylist = EditPlaylist(
                    EditPlaylistMetadata(
                        playlistTitle = playlistTitle,
                        playlistDescription = playlistDescription,
                        isPublic = isPublic
                    ),
                    selectedTracks,
                    inputTags
                ),
                initialEditPlaylist = initialEditPlaylist
            )
        }

    /**
     * Returns true when any one field differs. The list checks also compare order, so initial
     * trackIds [a, b] against current [b, a] counts as edited, and so does a different count.
     */
    private fun isEdited(currentEditPlaylist: EditPlaylist, initialEditPlaylist: InitialEditPlaylist) =
        !initialEditPlaylist.run {
            playlistTitle == currentEditPlaylist.metadata.playlistTitle &&
                playlistDescription == currentEditPlaylist.metadata.playlistDescription &&
                isPublic == currentEditPlaylist.metadata.isPublic &&
                (trackIds == currentEditPlaylist.tracks.map { it.trackId }) &&
                (tagNames == currentEditPlaylist.tags.map { it.tagName })
        }
}
