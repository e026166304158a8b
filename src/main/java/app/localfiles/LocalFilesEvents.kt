package app.localfiles

/**
 * The four rows of the local files screen; each click maps to one LocalFilesState in the view model.
 */
interface LocalFilesEvents {

    fun onLocalPlaylistsClicked()

    fun onLocalTracksClicked()

    fun onLocalArtistsClicked()

    fun onLocalAlbumsClicked()
}
