/*
 * Declares the station requests. Each returns a Single that emits a GetStationProto. One picks a
 * station by audience type, era and genre, and the other three pick one by id. All take a limit
 * and a track-only flag.
 */
package app.station.api

import fm.awa.data.proto.GetStationProto
import io.reactivex.rxjava3.core.Single

interface StationApi {

  fun getStation(
    audienceTypeId: String,
    era: String,
    genre: String,
    limit: Int,
    includeTrackOnly: Boolean
  ): Single<GetStationProto>

  fun getStationById(
    id: String,
    limit: Int,
    includeTrackOnly: Boolean
  ): Single<GetStationProto>

  fun getRadioDetail(
    id: String,
    limit: Int,
    includeTrackOnly: Boolean
  ): Single<GetStationProto>

  fun getStationSummary(
    id: String,
    limit: Int,
    includeTrackOnly: Boolean
  ): Single<GetStationProto>

  companion object
}
