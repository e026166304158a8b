/*
 * Sealed base for dialog events sent from the user detail view model to its fragment.
 */
package fm.awa.liverpool.ui.edit_playlist.add.user.detail

sealed class EditPlaylistAddFromUserDetailDialogEvent
