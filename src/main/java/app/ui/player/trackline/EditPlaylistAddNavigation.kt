/*
 * Requests from the view model to leave or close the screen.
 */
package app.ui.player.trackline

sealed class EditPlaylistAddNavigation {
    object PopBack: EditPlaylistAddNavigation()
    object Close: EditPlaylistAddNavigation()
}
