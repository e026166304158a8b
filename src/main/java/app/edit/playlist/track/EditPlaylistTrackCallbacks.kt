/*
 * Combines the header, track row, tag and tag-input listeners so one object can implement them
 * all.
 */
package app.edit.playlist.track

interface EditPlaylistTrackCallbacks : EditPlaylistHeaderBinder.HeaderListener, EditPlaylistTrackAdapter.EditPlaylistTrackCallback, DeletableTagListAdapter.OnDeletableTagClickListener, TagListAdapter.OnTagClickListener, EditPlaylistInputTagButtonBinder.InputTagListener
