/*
 * Base type for dialog events sent through the view model's SingleLiveEvent.
 */
package app.playlist.addpreview

abstract class EditPlaylistAddFromPlaylistDetailDialogEvent
