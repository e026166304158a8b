/*
 * Empty subclass of EditPlaylistHeaderView.ViewData that adds no members or behavior.
 */
package app.edit.playlist.track

class EditPlaylistTrackDefault : EditPlaylistHeaderView.ViewData()
