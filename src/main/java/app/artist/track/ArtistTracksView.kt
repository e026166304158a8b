/*
 * Passes the track list and the filtered result, either of which may be null, unchanged to the
 * view's updateTracks.
 */
package app.artist.track

import app.playback.track.PlaybackTrack
import fm.awa.data.artist.dto.FilteredArtistTracks
import fm.awa.liverpool.ui.artist.track.PortArtistTracksView

fun PortArtistTracksView.renderArtistTracks(
    newItem: List<PlaybackTrack>?,
    filter: FilteredArtistTracks?,
) {
    updateTracks(newItem, filter)
}
