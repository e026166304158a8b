/*
 * Sealed base type for the dialog events the playback-history fragment observes.
 */
package f.a.g.p.r.playbackhistory

sealed class EditPlaylistAddFromPlaybackHistoryDialogEvent
