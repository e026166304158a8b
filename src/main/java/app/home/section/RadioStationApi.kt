/*
 * Declares fetching a radio StationSet by artist, by track, by station id, or by station plus a
 * track event; every call takes a track count and a highlight flag.
 */
package app.home.section

import fm.awa.data.radio.dto.StationSet
import io.reactivex.rxjava3.core.Single

interface RadioStationApi {
    fun getRadioByArtistId(artistId: String, trackCount: Int, isHighlight: Boolean): Single<StationSet>

    fun getRadioByTrackId(trackId: String, trackCount: Int, isHighlight: Boolean): Single<StationSet>

    fun getRadioDetail(stationId: String, trackCount: Int, isHighlight: Boolean): Single<StationSet>

    fun getRadioFromAction(stationId: String, radioTrackId: String, event: String, trackCount: Int, isHighlight: Boolean): Single<StationSet>
}
