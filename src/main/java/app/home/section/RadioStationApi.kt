package app.home.section

import fm.awa.data.radio.dto.StationSet
import g.a.u.b.y

/**
 * Every call takes trackCount and isHighlight along with the station, track or artist id it starts
 * from.
 */
interface RadioStationApi {
    fun getRadioByArtistId(artistId: String, trackCount: Int, isHighlight: Boolean): y<StationSet>

    fun getRadioByTrackId(trackId: String, trackCount: Int, isHighlight: Boolean): y<StationSet>

    fun getRadioDetail(stationId: String, trackCount: Int, isHighlight: Boolean): y<StationSet>

    fun getRadioFromAction(stationId: String, radioTrackId: String, event: String, trackCount: Int, isHighlight: Boolean): y<StationSet>
}
