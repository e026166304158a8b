/*
 * Lets the edit-playlist add view model act as the selected-tracks view's listener.
 */
package app.ui.player.trackline

import fm.awa.liverpool.ui.edit_playlist.add.selected_track.EditPlaylistSelectedTracksView

interface SelectedTracksListener : EditPlaylistSelectedTracksView.Listener
