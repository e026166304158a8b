/*
 * Pairs a radio station with its list of station tracks.
 */
package fm.awa.data.radio.dto

import app.station.model.Station

data class StationSet(
    val station: Station,
    val stationTracks: List<StationTrack>
)
