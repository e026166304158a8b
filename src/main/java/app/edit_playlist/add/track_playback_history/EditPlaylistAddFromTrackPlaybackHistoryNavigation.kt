/*
 * Sealed root type for one-shot navigation events the view model posts to the fragment.
 */
package app.edit_playlist.add.track_playback_history

internal sealed class EditPlaylistAddFromTrackPlaybackHistoryNavigation
