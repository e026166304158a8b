/*
 * Declares the four artist menu actions, implemented by ArtistMenuViewModel through
 * ArtistMenuDialog.Listener.
 */
package app.artist.menu.dialog

interface ArtistMenuListener {
    fun onRemoveFavorite()
    fun onShare()
    fun onAddFavorite()
    fun onPlayRadio()
}
