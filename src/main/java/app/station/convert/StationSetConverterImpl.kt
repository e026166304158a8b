/*
 * Pairs the Station built by the injected StationConverter with the proto's tracks. The tracks are
 * mapped in order to StationTrack values.
 */
package app.station.convert

import app.listOrEmpty
import app.stringOrEmpty
import fm.awa.data.proto.StationProto
import fm.awa.data.proto.StationTrackProto
import fm.awa.data.radio.dto.StationSet
import fm.awa.data.radio.dto.StationTrack

class StationSetConverterImpl(
  private val stationConverter: StationConverter
) : StationSetConverter {

  override fun convert(proto: StationProto): StationSet {
    val station = stationConverter.convert(proto)

    val tracks = proto.tracks.listOrEmpty().map { convertTrack(it) }

    return StationSet(
      station,
      tracks
    )
  }

  /**
   * The id is passed through unchanged; only radioTrackId goes through stringOrEmpty.
   */
  fun convertTrack(proto: StationTrackProto): StationTrack = StationTrack(
    proto.id,
    proto.radioTrackId.stringOrEmpty()
  )
}
